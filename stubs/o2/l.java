/* Stand-in for the consent SDK, which cannot be had here: a form page: a its base address, b its HTML. */
package o2;

public final class l {
    public final String a;
    public final String b;

    public l(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
