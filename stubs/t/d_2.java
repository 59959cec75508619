/* Stand-in for an androidx library piece, kept under the name the app calls it by: the permission helpers' lock. */
package t;

public final class d_2 {
    public static final Object a = new Object();
}
