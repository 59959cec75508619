/* Stand-in for the ads SDK, which cannot be had here: the callback of an app-open ad load. */
package loading;

import errors.AdLoadError;

public abstract class AdCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
