/* Stand-in for the consent SDK, which cannot be had here: told that a consent form has closed. */
package k3;

public interface b_2 {
    void a();
}
