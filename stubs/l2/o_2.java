/* Stand-in for the ads SDK, which cannot be had here: the remote flags; there is no server, so each keeps its value (off). */
package l2;

import android.content.Context;

public final class o_2 {
    public static final k_2 g = new k_2(Boolean.FALSE);

    public static void a(Context context) {
    }

    public final Object a(k_2 flag) {
        return flag.c();
    }
}
