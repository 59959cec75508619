/* Stand-in for the ads SDK, which cannot be had here: a loaded banner, which follows the activity's pause, resume and destroy. */
package v1;

import android.os.RemoteException;

public final class z_2 {
    public String state = "resumed";

    public final void K() throws RemoteException {
        state = "destroyed";
    }

    public final void B() throws RemoteException {
        state = "paused";
    }

    public final void p() throws RemoteException {
        state = "resumed";
    }
}
