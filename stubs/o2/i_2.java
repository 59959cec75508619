/* Stand-in for the consent SDK, which cannot be had here: a form load's success and failure listeners. */
package o2;

import b0.e_2;
import k3.c_2;

public final class i_2 {
    public final c_2 a;
    public final e_2 b;

    public i_2(c_2 a, e_2 b) {
        this.a = a;
        this.b = b;
    }
}
