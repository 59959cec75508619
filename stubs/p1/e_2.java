/* Stand-in for the ads SDK, which cannot be had here: an ad request. */
package p1;

import l1.f_2;

public final class e_2 {
    public final f_2 a;

    public e_2(f_2 builder) {
        this.a = builder;
    }
}
