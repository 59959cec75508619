/*
 * Robolectric tests of the export and import screens, working in the emulated external storage
 * root. Each test opens a screen from a main-screen button through the intent that button started,
 * then drives taps and checks files on disk, listed names, toasts and dialogs. Ui helpers build
 * the main screen and add and read its rows. The import test keeps one controller, so the main
 * screen can be cycled through restart after the database is replaced.
 */
package com.Valrolio.timedurationcalculator;

import static com.Valrolio.timedurationcalculator.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExplorerTest {
    /**
     * This is the folder both screens open first, so files created here appear in their first
     * listing.
     */
    private final File ROOT = Environment.getExternalStorageDirectory();

    /**
     * Checks that the button started the expected class, then sets up that class from the same
     * intent so its extras reach onCreate.
     */
    private static <T extends Activity> T open(TimeDurationCalculator main, android.view.View button, Class<T> screen) {
        tap(button);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Builds each row's view from the adapter and reads its name, so no layout pass of the list is
     * needed.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /**
     * Adds two events before export opens, so the database has two rows to save and, in the import
     * test, to restore.
     */
    private static ExplorerExport exportWithTwoEvents(TimeDurationCalculator main) {
        addEvent(main, "A", "10", 2, "2020", "");
        addEvent(main, "B", "10", 2, "2030", "");
        return open(main, main.saveLayout, ExplorerExport.class);
    }

    @Test
    public void saveWritesTheDatabaseAsATmdcFile() throws Exception {
        ExplorerExport export = exportWithTwoEvents(startMain());
        export.fileNameText.setText("backup");
        tap(export.saveButton);
        // The typed name gets .tmdc appended, and the file lands in the shown folder, here ROOT.
        File backup = new File(ROOT, "backup.tmdc");
        assertArrayEquals(java.nio.file.Files.readAllBytes(export.databaseFile.toPath()), java.nio.file.Files.readAllBytes(backup.toPath()));
        // The toast appends the target folder on a new line after saveMsg.
        assertEquals(TimeDurationCalculator.saveMsg + "\n" + ROOT, ShadowToast.getTextOfLatestToast());
        assertTrue(names(export.fileList).contains("backup.tmdc"));
        // An empty name falls back to timedurationcalculator.tmdc.
        export.fileNameText.setText("");
        tap(export.saveButton);
        assertTrue(new File(ROOT, "timedurationcalculator.tmdc").exists());
    }

    @Test
    public void onlyFoldersAndTmdcFilesAreListedFoldersFirst() throws Exception {
        new File(ROOT, "Sub").mkdirs();
        // x.txt and noext should be filtered out, and in.tmdc sits inside Sub, so it appears only
        // after browsing into Sub.
        for (String name : new String[]{"b.tmdc", "A.tmdc", "x.txt", "noext", "Sub/in.tmdc"}) {
            new File(ROOT, name).createNewFile();
        }
        ExplorerExport export = open(startMain(), startMain().saveLayout, ExplorerExport.class);
        // ".." comes first because ROOT has a parent, then the folder, then the files with A.tmdc
        // before b.tmdc.
        assertEquals(Arrays.asList("..", "Sub", "A.tmdc", "b.tmdc"), names(export.fileList));
        // Rows 0, 1 and 2 are the parent, the folder and a file, so they expect the back, folder
        // and db drawables in that order.
        int[] icons = {R.drawable._back, R.drawable.folder, R.drawable.db};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = export.fileList.getAdapter().getView(i, null, export.fileList).findViewById(android.R.id.icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Position 1 is Sub; tapping it browses in, and position 0 there is "..", which leads back
        // to ROOT.
        export.fileList.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("..", "in.tmdc"), names(export.fileList));
        export.fileList.performItemClick(null, 0, 0);
        assertEquals(ROOT, export.currentDir);
    }

    @Test
    public void shareSendsTheDatabaseOrTheTappedFile() throws Exception {
        new File(ROOT, "old.tmdc").createNewFile();
        ExplorerExport export = exportWithTwoEvents(startMain());
        tap(export.shareButton);
        Intent send = shadowOf(export).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Before any file is tapped, the shared stream is the database file itself.
        assertEquals(Uri.parse("file://" + export.databaseFile), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Row 1 is old.tmdc after ".."; tapping it makes that file the share target in place of
        // the database.
        export.fileList.performItemClick(null, 1, 1);
        tap(export.shareButton);
        send = shadowOf(export).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("file://" + new File(ROOT, "old.tmdc")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheTappedFileOnlyOnceConfirmed() throws Exception {
        File old = new File(ROOT, "old.tmdc");
        old.createNewFile();
        TimeDurationCalculator main = startMain();
        ExplorerExport export = open(main, main.saveLayout, ExplorerExport.class);
        // Delete stays disabled until a file has been tapped.
        assertFalse(export.deleteButton.isEnabled());
        export.fileList.performItemClick(null, 1, 1);
        export.deleteButton.performClick();
        assertEquals(TimeDurationCalculator.deleteConfirmMsg, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView1)).getText().toString());
        export.cancelButton.performClick();
        assertTrue(old.exists());
        // Cancel keeps the file and disables delete again, so the file has to be tapped once more
        // before confirming.
        assertFalse(export.deleteButton.isEnabled());
        export.fileList.performItemClick(null, 1, 1);
        export.deleteButton.performClick();
        export.confirmButton.performClick();
        assertFalse(old.exists());
        assertEquals(TimeDurationCalculator.deleteFileMsg, ShadowToast.getTextOfLatestToast());
        // The list is refreshed after the delete and only ".." is left.
        assertEquals(Arrays.asList(".."), names(export.fileList));
    }

    @Test
    public void importReadsASavedFileBack() {
        ActivityController<TimeDurationCalculator> controller = mainScreen();
        TimeDurationCalculator main = controller.get();
        ExplorerExport export = exportWithTwoEvents(main);
        export.fileNameText.setText("backup");
        tap(export.saveButton);
        // A long press selects row 0 and delete removes it, so the later count of two rows can
        // come only from the import.
        main.listView.getOnItemLongClickListener().onItemLongClick(main.listView, null, 0, 0);
        tap(main.deleteLayout);
        assertEquals(1, rows(main));

        ExplorerImport importer = open(main, main.openLayout, ExplorerImport.class);
        List<String> listed = names(importer.fileList);
        // The backup is found by name, because its row index depends on what else the folder
        // holds.
        importer.fileList.performItemClick(null, listed.indexOf("backup.tmdc"), 0);
        assertEquals(TimeDurationCalculator.importMsg, ShadowToast.getTextOfLatestToast());
        assertTrue(importer.isFinishing());
        // Cycling the main screen through restart runs its onStart, which reloads the list from
        // the replaced database.
        controller.pause().stop().restart().start().resume();
        assertEquals(2, rows(main));
        assertEquals("A", text(row(main, 0), R.id.textView1).getText().toString());
    }
}
