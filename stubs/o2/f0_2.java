/* Stand-in for the consent SDK, which cannot be had here: hands out one of its parts. */
package o2;

public interface f0_2 {
    Object c();
}
