/* Stand-in for the ads SDK, which cannot be had here: the builder of an ad request. */
package l1;

public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
