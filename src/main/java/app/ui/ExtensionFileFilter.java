/*
 * Filters a directory listing for the file browsers, letting folders through and keeping files
 * whose extension appears in an owner's extensions list. The kind chosen at construction says how
 * to reach that list from target.
 */
package app.ui;

import com.Valrolio.timedurationcalculator.ExplorerExport;
import com.Valrolio.timedurationcalculator.ExplorerImport;

import java.io.File;
import java.io.FileFilter;

public final class ExtensionFileFilter implements FileFilter {
  /**
   * 0 is an ExplorerExport, 1 an ExplorerTouchListener, 2 an ExplorerClickListener and any other
   * value an ExplorerImport; a target of another type makes accept throw ClassCastException.
   */
  public final int kind;
  public final Object target;

  // Directories always pass; files pass when their extension is in the owner's list.
  @Override
  public final boolean accept(File file) {
    boolean allow = true;
    // The extension runs from the last dot and keeps it: report.v2.tmdc yields .tmdc, and a name
    // without a dot is rejected.
    switch (this.kind) {
      case 0:
        if (file.isDirectory()) {
          allow = true;
        } else if (file.getName().contains(".") && ((ExplorerExport) this.target)
        		.extensions.contains(file.getName()
                .substring(file
                        .getName().lastIndexOf(".")))) {
          allow = true;
        } else{
          allow = false;
        }
        break;
      case 1:
        if (file.isDirectory()) {
          allow = true;
        } else if (file.getName().contains(".") && ((ExplorerTouchListener) this.target).explorer.extensions.contains(file
                .getName().substring(file
                        .getName().lastIndexOf(".")))) {
          allow = true;
        } else{
          allow = false;
        }
        break;
      case 2:
        if (file.isDirectory()) {
          allow = true;
        } else if (file.getName().contains(".") && ((ExplorerClickListener) this.target).explorer.extensions.contains(file
                .getName().substring(file
                        .getName().lastIndexOf(".")))) {
          allow = true;
        } else{
          allow = false;
        }
        break;
      default:
        if (file.isDirectory()) {
          allow = true;
        } else if (file.getName().contains(".") && ((ExplorerImport) this.target)
        		.extensions.contains(file.getName()
                		.substring(file
                        		.getName().lastIndexOf(".")))) {
          allow = true;
        } else{
          allow = false;
        }
        break;
    }
    return allow;
  }

  public ExtensionFileFilter(int kind, Object target) {
  	this.kind = kind;
  	this.target = target;
  }

}
