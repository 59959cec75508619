/* Stand-in for the ads SDK, which cannot be had here: wraps the activity an ad shows on. */
package j2;

import android.app.Activity;
import android.os.Binder;

public final class b_2 extends Binder {
    public final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }
}
