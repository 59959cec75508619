/*
 * Robolectric tests of the main screen: adding events through the code dialog, the day, month and
 * year counts and colours of rows, clamping of the year, the note panel, renaming, multi-select
 * delete and the animated panels. Expected counts are computed from today's date with java.time,
 * so the tests pass on any day they run. Ui helpers start the screen, add events and read row
 * views by id.
 */
package com.Valrolio.timedurationcalculator;

import static com.Valrolio.timedurationcalculator.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.ui.DbHelper;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Reads the years cell of the given row.
     */
    private static String years(TimeDurationCalculator main, int row) {
        return text(row(main, row), R.id.txtvyers).getText().toString();
    }

    @Test
    public void addedEventsShowTheirCountsInTheirColours() {
        TimeDurationCalculator main = startMain();
        assertEquals(View.INVISIBLE, main.listLayout.getVisibility());
        // Month index 2 shows as 3 in the row's date, so this event falls on the tenth of the
        // third month of 2020.
        addEvent(main, "Past", "10", 2, "2020", "old");
        addEvent(main, "Future", "10", 2, "2035", "");
        // Only a name is typed before the pick and save taps; this row is expected to show ">>" in
        // its days cell and an orange name.
        tap(main.addLayout);
        type(main.codeDialog, R.id.editevname, "Today");
        tap(main.codeDialog.findViewById(R.id.laypik));
        tap(main.codeDialog.findViewById(R.id.layvld));

        assertEquals(View.VISIBLE, main.listLayout.getVisibility());
        assertEquals(3, rows(main));
        LocalDate today = LocalDate.now();
        LocalDate[] dates = {LocalDate.of(2020, 3, 10), LocalDate.of(2035, 3, 10)};
        String[] names = {"Past", "Future"};
        int[] nameColours = {Color.parseColor("#696969"), Color.parseColor("#00008B")};
        for (int i = 0; i < 2; i++) {
            View row = row(main, i);
            // Past dates use the negated period from the date to today, so both counts go
            // negative: an event 5 years and 3 months back shows -5 and -3.
            Period p = dates[i].isBefore(today) ? Period.between(dates[i], today).negated() : Period.between(today, dates[i]);
            assertEquals(names[i], text(row, R.id.textView1).getText().toString());
            assertEquals("10-3-" + dates[i].getYear(), text(row, R.id.textView2).getText().toString());
            // The day count is signed the same way, because ChronoUnit.DAYS.between(today, date)
            // is negative for a past date.
            assertEquals(String.valueOf(ChronoUnit.DAYS.between(today, dates[i])), text(row, R.id.txtvdefdys).getText().toString());
            assertEquals(String.valueOf(p.getMonths()), text(row, R.id.txtvmonth).getText().toString());
            assertEquals(String.valueOf(p.getYears()), text(row, R.id.txtvyers).getText().toString());
            assertEquals(nameColours[i], text(row, R.id.textView1).getCurrentTextColor());
        }
        View todayRow = row(main, 2);
        assertEquals(">>", text(todayRow, R.id.txtvdefdys).getText().toString());
        assertEquals(Color.parseColor("#FF6600"), text(todayRow, R.id.textView1).getCurrentTextColor());
    }

    @Test
    public void saveRefusesAFieldStillAtItsHint() {
        TimeDurationCalculator main = startMain();
        tap(main.addLayout);
        Dialog dialog = main.codeDialog;
        // With the name still at its hint, saving is refused: the dialog stays open, no row is
        // added and focus moves to the name field.
        tap(dialog.findViewById(R.id.laypik));
        tap(dialog.findViewById(R.id.layvld));
        assertTrue(dialog.isShowing());
        assertEquals(0, rows(main));
        assertTrue(dialog.findViewById(R.id.editevname).hasFocus());
    }

    @Test
    public void yearIsClampedTo1900Through2100() {
        TimeDurationCalculator main = startMain();
        // A year of 2500 or 1200 is stored as 2100 or 1900, the ends of the allowed range.
        addEvent(main, "Far", "10", 2, "2500", "");
        addEvent(main, "Old", "10", 2, "1200", "");
        assertEquals("10-3-2100", text(row(main, 0), R.id.textView2).getText().toString());
        assertEquals("10-3-1900", text(row(main, 1), R.id.textView2).getText().toString());
        // Leaving the year field shows the clamped year.
        tap(main.addLayout);
        type(main.codeDialog, R.id.yearEdt, "2500");
        // Moving focus to the name field makes the year field lose focus, and the field is then
        // rewritten with the clamped calendar year.
        main.codeDialog.findViewById(R.id.editevname).requestFocus();
        assertEquals("2100", main.yearEdit.getText().toString());
    }

    @Test
    public void tappingARowShowsItsNoteAndEnablesEdit() {
        TimeDurationCalculator main = startMain();
        addEvent(main, "A", "10", 2, "2020", "first note");
        addEvent(main, "B", "10", 2, "2021", "");
        assertFalse(main.atzLayout.isEnabled());
        main.listView.performItemClick(null, 0, 0);
        assertEquals("first note", main.noteOutput.getText().toString());
        // A non-null animation shows that the note panel was animated in.
        assertNotNull(main.noteLayout.getAnimation());
        assertTrue(main.atzLayout.isEnabled());
        // A row without a note leaves the note panel as it was.
        main.listView.performItemClick(null, 1, 1);
        assertEquals("first note", main.noteOutput.getText().toString());
    }

    @Test
    public void renameChangesTheTappedRowButNotToAnEmptyName() {
        TimeDurationCalculator main = startMain();
        addEvent(main, "A", "10", 2, "2020", "note");
        addEvent(main, "B", "10", 2, "2021", "");
        main.listView.performItemClick(null, 0, 0);
        tap(main.atzLayout);
        Dialog edit = main.editDialog;
        type(edit, R.id.editname, "");
        tap(edit.findViewById(R.id.layedtnme));
        // An empty name is refused and the edit dialog stays open.
        assertTrue(edit.isShowing());
        ((EditText) edit.findViewById(R.id.editname)).setText("Renamed");
        tap(edit.findViewById(R.id.layedtnme));
        assertFalse(edit.isShowing());
        assertEquals("Renamed", text(row(main, 0), R.id.textView1).getText().toString());
        // Renaming changes only the name; the date and the other row are unchanged.
        assertEquals("10-3-2020", text(row(main, 0), R.id.textView2).getText().toString());
        assertEquals("B", text(row(main, 1), R.id.textView1).getText().toString());
    }

    @Test
    public void longPressSelectsRowsAndDeleteRemovesJustThose() {
        TimeDurationCalculator main = startMain();
        addEvent(main, "A", "10", 2, "2020", "");
        addEvent(main, "B", "10", 2, "2021", "");
        addEvent(main, "C", "10", 2, "2022", "");
        assertFalse(main.deleteLayout.isEnabled());
        // A second long press deselects.
        for (int i : new int[]{0, 1, 1, 2}) {
            main.listView.getOnItemLongClickListener().onItemLongClick(main.listView, null, i, i);
        }
        // Selection is kept in each row map's Img value, sel when selected and sel0 when not; row
        // 1 was pressed twice, so only rows 0 and 2 end selected.
        assertEquals(String.valueOf(R.drawable.sel), ((java.util.Map) main.listView.getItemAtPosition(0)).get("Img"));
        assertEquals(String.valueOf(R.drawable.sel0), ((java.util.Map) main.listView.getItemAtPosition(1)).get("Img"));
        assertTrue(main.deleteLayout.isEnabled());
        tap(main.deleteLayout);
        assertEquals(1, rows(main));
        assertEquals("B", text(row(main, 0), R.id.textView1).getText().toString());
        // Also counts the table rows, which shows the delete reached the database and not only the
        // adapter.
        try (Cursor c = new DbHelper(main).getReadableDatabase().rawQuery("SELECT Name FROM TabDtCd", null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void settingsAndSlideButtonsAnimateTheirPanels() {
        TimeDurationCalculator main = startMain();
        tap(main.settingsLayout);
        // The settings tap starts an animation on dbLayout, and the panel is invisible afterwards.
        assertNotNull(main.dbLayout.getAnimation());
        assertEquals(View.INVISIBLE, main.dbLayout.getVisibility());
        // The slide panel shown at start hides itself after 4 s; the slide button shows it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A hidden slide panel is translated 180 down; a shown one is at 0.
        assertEquals(180f, main.slideAllLayout.getTranslationY(), 0.1f);
        tap(main.slideLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, main.slideAllLayout.getTranslationY(), 0.1f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(180f, main.slideAllLayout.getTranslationY(), 0.1f);
    }
}
