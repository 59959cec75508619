/* Stand-in for an androidx library piece, kept under the name the app calls it by: before API 23 answers a permission request with what the process already holds. */
package t;

import android.app.Activity;
import android.os.Process;

public final class a_2 implements Runnable {
    public final String[] permissions;
    public final Activity activity;
    public final int requestCode;

    public a_2(String[] permissions, Activity activity, int requestCode, int kind) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = activity.checkPermission(permissions[i], Process.myPid(), Process.myUid());
        }
        ((b_2) activity).onRequestPermissionsResult(requestCode, permissions, results);
    }
}
