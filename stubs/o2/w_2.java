/* Stand-in for the ads SDK, which cannot be had here: the full-screen content callback, and its main-thread check. */
package o2;

import android.os.Looper;

import androidx.activity.result.d_2;

public abstract class w_2 {
    public w_2(int kind) {
    }

    public abstract void I();

    public abstract void J(d_2 error);

    public abstract void K();

    public static void d() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
