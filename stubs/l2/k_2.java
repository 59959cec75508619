/* Stand-in for the ads SDK, which cannot be had here: a remote flag with its value. */
package l2;

public final class k_2 {
    public final Object value;

    public k_2(Object value) {
        this.value = value;
    }

    public final Object c() {
        return value;
    }
}
