/* Stand-in for the ads SDK, which cannot be had here: the remote flag for loading on a background thread, off here. */
package l2;

public final class t_2 {
    public static final k_2 d = new k_2(Boolean.FALSE);
}
