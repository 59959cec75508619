/*
 * Resets an AppOpenAdManager once a shown ad's outcome is reported: the two handlers whose log
 * lines name dismissal and failure to show both clear the manager's ad and isShowingAd, tell the
 * waiting ShowAdCallback it is done, and start loading a replacement. The third handler only logs.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.d_2;

import o2.w_2;

public final class AppOpenAdContentCallback extends w_2 {
    public final AppOpenAdManager manager;
    public final ShowAdCallback callback;
    public final Activity activity;
    public AppOpenAdContentCallback(Activity activity, AppOpenAdManager manager, ShowAdCallback callback) {
        super(0);
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void I() {
        // ad has to be null before loadAd runs, because loadAd returns at once while isAdAvailable
        // is still true.
        manager.ad = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        callback.onShowAdComplete();
        manager.loadAd(activity);
    }

    @Override
    public final void J(d_2 error) {
        manager.ad = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.c);
        callback.onShowAdComplete();
        manager.loadAd(activity);
    }

    @Override
    public final void K() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
