package app.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one list row, as DurationListAdapter fills them.
 */
public final class DurationViewHolder {
    public TextView nameText, codeText, defaultDaysText, yearsText, monthText, idText;
    public RelativeLayout dayLayout, monthLayout, yearLayout;
    public ImageView selectedImage;
}
