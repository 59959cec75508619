/* Stand-in for the ads SDK, which cannot be had here: the binder that carries the app's full-screen callback. */
package l2;

import android.os.Binder;

import o2.w_2;

public final class g_2 extends Binder {
    public w_2 a;
}
