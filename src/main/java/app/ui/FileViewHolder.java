package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one file row, so FileListAdapter finds them once per inflated row.
 */
public final class FileViewHolder {
    public ImageView icon;
    public TextView name;
}
