/* Stand-in for the ads SDK, which cannot be had here: the ad's remote side; call 4 shows the (blank) ad, so it reports shown, then dismissed. */
package l2;

import android.os.Parcel;
import android.os.RemoteException;

public final class a_2 {
    public final Parcel W() {
        return Parcel.obtain();
    }

    public final void Y(Parcel parcel, int code) throws RemoteException {
        parcel.setDataPosition(0);
        parcel.readStrongBinder();
        g_2 callback = (g_2) parcel.readStrongBinder();
        parcel.recycle();
        if (code == 4 && callback.a != null) {
            callback.a.K();
            callback.a.I();
        }
    }
}
