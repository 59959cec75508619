/* Stand-in for the ads SDK, which cannot be had here: a loaded app-open ad. */
package l2;

public final class f_2 {
    public final a_2 a = new a_2();
    public final g_2 b = new g_2();
}
