/* Stand-in for the consent SDK, which cannot be had here: told that a consent form has loaded. */
package k3;

public interface c_2 {
    void b(o2.j_2 form);
}
