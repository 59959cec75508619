/* Stand-in for the consent SDK, which cannot be had here: the consent information, its store and its request loader. */
package o2;

import c1.k_2;

public final class k0_2 {
    public final k_2 a;
    public final k_2 b;

    public k0_2(k_2 store) {
        a = store;
        b = store;
    }
}
