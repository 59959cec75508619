/* Stand-in for the ads SDK, which cannot be had here: why an ad did not show. */
package androidx.activity.result;

public final class d_2 {
    public String c;
}
