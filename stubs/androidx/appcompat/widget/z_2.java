/* Stand-in for the consent SDK, which cannot be had here: a form builder: e its SDK parts, f the page to build from. */
package androidx.appcompat.widget;

public final class z_2 {
    public final Object e;
    public o2.l f;

    public z_2(Object e) {
        this.e = e;
    }
}
