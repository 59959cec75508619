/*
 * Handles the delete flow of the ExplorerExport screen, with kind choosing the role. Kind 0 builds
 * and shows a confirmation dialog and wires its two buttons to new instances of kind 1 and 2; kind
 * 1 deletes the selected file and refreshes the listing, and any other kind dismisses the dialog.
 * Kinds 1 and 2 rely on the dialog that kind 0 stores in the explorer.
 */
package app.ui;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Valrolio.timedurationcalculator.ExplorerExport;
import com.Valrolio.timedurationcalculator.R;
import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

import java.io.File;

public final class ExplorerClickListener implements OnClickListener {
    /**
     * 0 opens the dialog, 1 confirms, any other value cancels.
     */
    public final int kind;
    public final ExplorerExport explorer;

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
            	explorer.confirmDialog = new Dialog(ExplorerExport.context);
                explorer.confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                explorer.confirmDialog.setContentView(R.layout.dlgconf);
                explorer.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ColorDrawable dim = new ColorDrawable(Color.BLACK);
                dim.setAlpha(130);
                explorer.confirmDialog.getWindow().setBackgroundDrawable(dim);
                explorer.confirmButton = (RelativeLayout)explorer.confirmDialog.findViewById(R.id.button1);
                explorer.cancelButton = (RelativeLayout)explorer.confirmDialog.findViewById(R.id.button2);
                TextView text = (TextView)explorer.confirmDialog.findViewById(R.id.textView1);
                text.setText(TimeDurationCalculator.deleteConfirmMsg);
                // The new listeners share this explorer, so the confirm and cancel handlers act on
                // the dialog and selected file stored there.
                explorer.confirmButton.setOnClickListener(new ExplorerClickListener(this.explorer, 1));
                explorer.cancelButton.setOnClickListener(new ExplorerClickListener(this.explorer, 2));
                explorer.confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                explorer.confirmDialog.show();
                break;
            }
            case 1: {
            	// Only .tmdc files are deleted; for other names nothing is removed, the dialog
            	// stays open and only the delete button is disabled.
            	if(explorer.selectedFile.getName()
            			.endsWith(".tmdc")) {
                    explorer.selectedFile.delete();
                    explorer.fileNameText.setText("");
                    Bundle extras = explorer.getIntent()
                            .getExtras();
                    // Reloads the extension list from the intent when one is given; the kind 2
                    // filter reaches it through this listener's explorer field.
                    if(extras != null && extras.getStringArrayList("EXTENSIONS") != null) {
                        explorer.extensions = extras
                        		.getStringArrayList("EXTENSIONS");
                        explorer.fileFilter = new ExtensionFileFilter(2, this);
                    }
                    // Browsing restarts at the external storage root, so the deleted file no
                    // longer appears in the list.
                    explorer.currentDir = new File(Environment.getExternalStorageDirectory()
                            .getAbsolutePath());
                    explorer.browseTo(explorer.currentDir);
                    explorer.confirmDialog.dismiss();
                    Toast.makeText(ExplorerExport.context, TimeDurationCalculator.deleteFileMsg, Toast.LENGTH_LONG)
                            .show();
                }
                explorer.deleteButton.setEnabled(false);
                break;
            }
            default: {
                explorer.confirmDialog.dismiss();
                explorer.deleteButton.setEnabled(false);
            }
        }
    }

    public ExplorerClickListener(ExplorerExport outerInstance, int kind) {
        super();
        this.kind = kind;
        explorer = outerInstance;
    }

}
