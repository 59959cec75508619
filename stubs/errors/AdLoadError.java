/* Stand-in for the ads SDK, which cannot be had here: why an ad did not load. */
package errors;

public final class AdLoadError {
    public String message;
}
