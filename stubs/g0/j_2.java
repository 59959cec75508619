/* Stand-in for an androidx library piece, kept under the name the app calls it by: asks for runtime permissions with request code 10. */
package g0;

import android.app.Activity;

public final class j_2 {
    public static void l(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 10);
    }
}
