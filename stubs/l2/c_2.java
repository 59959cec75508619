/* Stand-in for the ads SDK, which cannot be had here: writes a binder into a call's parcel. */
package l2;

import android.os.IBinder;
import android.os.Parcel;

public final class c_2 {
    public static void e(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
