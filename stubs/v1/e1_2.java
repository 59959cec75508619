/* Stand-in for the ads SDK, which cannot be had here: the banner's core, holding the loaded ad. */
package v1;

public final class e1_2 {
    public z_2 i;
}
