/* Stand-in for the consent SDK, which cannot be had here: told that a consent request or form failed; it logs the error. */
package b0;

import android.util.Log;

import o2.j0_2;

public final class e_2 {
    public final void a(j0_2 error) {
        Log.w("Consent", error.message);
    }
}
