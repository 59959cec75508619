/* Stand-in for the consent SDK, which cannot be had here: the parameters of a consent request. */
package k3;

public final class a_2 {
    public boolean d;

    public a_2() {
    }

    public a_2(a_2 other) {
        d = other.d;
    }
}
