/* Stand-in for the ads SDK, which cannot be had here: its error log. */
package l2;

import android.util.Log;

public final class e3_2 {
    public static void g(Exception e) {
        Log.w("Ads", e);
    }
}
