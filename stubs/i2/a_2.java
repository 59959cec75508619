/* Stand-in for the ads SDK, which cannot be had here: its start-up. */
package i2;

import android.content.Context;

import core.Keyed;

public final class a_2 {
    public static boolean started;

    public static void x(Context context, Keyed listener) {
        started = true;
    }
}
