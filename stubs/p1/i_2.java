/* Stand-in for the ads SDK, which cannot be had here: the banner view; a loaded banner is a plain "Ad" label. */
package p1;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import v1.e1_2;
import v1.z_2;

public class i_2 extends FrameLayout {
    public final e1_2 d = new e1_2();

    public i_2(Context context) {
        super(context);
    }

    /** Loads the banner. */
    public final void a(e_2 request) {
        d.i = new z_2();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        removeAllViews();
        addView(label);
    }
}
