/*
 * Touch handling for the save and share buttons of the ExplorerExport screen, with kind 0 meaning
 * save and any other value share. Each handler swaps in a pressed drawable on ACTION_DOWN and acts
 * on ACTION_UP. Saving copies the explorer's database file into a .tmdc file in the directory
 * being browsed, then returns the listing to the external storage root; sharing sends the
 * explorer's share file through a chooser. Every event returns true, so the listener consumes all
 * touches on these buttons.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Toast;

import com.Valrolio.timedurationcalculator.ExplorerExport;
import com.Valrolio.timedurationcalculator.R;
import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

import java.io.File;
import java.io.IOException;

public final class ExplorerTouchListener implements OnTouchListener {
    public final int kind;
    public final ExplorerExport explorer;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch(this.kind) {
            case 0: {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    explorer.saveButton.setBackgroundResource(R.drawable.savek);
                    return true;
                }
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    explorer.saveButton.setBackgroundResource(R.drawable.save);
                    ExplorerExport.saveDir = new File(explorer.currentDir, "");
                    // Example: an empty field gives timedurationcalculator.tmdc, and typing backup
                    // gives backup.tmdc.
                    explorer.fileName = explorer.fileNameText.getText()
                            .length() == 0
                    		? "timedurationcalculator.tmdc"
                            : explorer.fileNameText.getText()
                            .toString() + ".tmdc";
                    File dbdump = new File(ExplorerExport.saveDir, explorer.fileName);
                    try {
                        // createNewFile returns false instead of throwing when the file already
                        // exists, so an existing file with that name is still handed to copyFile.
                        dbdump.createNewFile();
                        explorer.copyFile(explorer.databaseFile, dbdump);
                        Toast.makeText(ExplorerExport.context, TimeDurationCalculator.saveMsg + "\n" + explorer.currentDir, Toast.LENGTH_LONG)
                                .show();
                    }
                    catch(IOException e) {
                        // Any IOException from creating or copying the file is shown as a toast in
                        // place of the success message; the refresh below still runs.
                        Toast.makeText(ExplorerExport.context, e.getMessage()
                        		.toString(), Toast.LENGTH_LONG)
                                .show();
                    }
                    Bundle extras = explorer.getIntent()
                            .getExtras();
                    if(extras != null && extras.getStringArrayList("EXTENSIONS") != null) {
                        explorer.extensions = extras
                        		.getStringArrayList("EXTENSIONS");
                        // Kind 1 of the filter reads the extensions through this listener's
                        // explorer field.
                        explorer.fileFilter = new ExtensionFileFilter(1, this);
                    }
                    explorer.currentDir = new File(Environment.getExternalStorageDirectory()
                            .getAbsolutePath());
                    explorer.browseTo(explorer.currentDir);
                    return true;
                }
                return true;
            }
        	default: {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                	explorer.shareButton.setBackgroundResource(R.drawable.dbsharek);
                    return true;
                }
                if(event.getAction() == MotionEvent.ACTION_UP) {
                	explorer.shareButton.setBackgroundResource(R.drawable.dbshare);
                    //share the database file through a selected app...
                    Intent it = new Intent("android.intent.action.SEND");
                    // If the share file is missing, the button only restores its drawable and
                    // nothing is sent.
                    if(explorer.shareFile.exists()) {
                        it.setType("application/db");
                        it.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + explorer.shareFile));
                        it.putExtra("android.intent.extra.SUBJECT", TimeDurationCalculator.shareText);
                        it.putExtra("android.intent.extra.TEXT", TimeDurationCalculator.shareText);
                        explorer.startActivity(Intent.createChooser(it, TimeDurationCalculator.shareText));
                    }
                    return true;
                }
                return true;
            }
        }
    }

    public ExplorerTouchListener(ExplorerExport outerInstance, int kind) {
        super();
        this.kind = kind;
        explorer = outerInstance;
    }

}
