/* Stand-in for the ads SDK, which cannot be had here: a loaded banner, which follows the activity's pause, resume and destroy. */
package v1;

public final class z_2 {
    public String state = "resumed";

    public final void K() {
        state = "destroyed";
    }

    public final void B() {
        state = "paused";
    }

    public final void p() {
        state = "resumed";
    }
}
