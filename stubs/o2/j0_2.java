/* Stand-in for the consent SDK, which cannot be had here: a form error, logged by a(). */
package o2;

import android.util.Log;

public final class j0_2 {
    public final int code;
    public final String message;

    public j0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final j0_2 a() {
        Log.w("Consent", message);
        return this;
    }
}
