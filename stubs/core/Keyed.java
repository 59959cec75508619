/* Stand-in for the ads SDK, which cannot be had here: told when the SDK has started. */
package core;

public interface Keyed {
}
