package app.ui;

import android.util.Log;

import java.util.Date;

import errors.AdLoadError;
import l2.f_2;
import loading.AdCallback;

public final class AppOpenAdCallback extends AdCallback {
  public final AppOpenAdManager adManager;

  @Override
  /**
   * Method invoked when an app open ad has failed to load.
   */
  public final void onAdFailedToLoad(AdLoadError loadAdError) {
    // isLoadingAd is cleared on both outcomes, so another load can start.
    this.adManager.isLoadingAd = false;
    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError
    		.message);
  }

  @Override
  /**
   * Method invoked when an app open ad has loaded successfully.
   */
  public final void onAdLoaded(Object ad) {
  	// Any object other than an f_2 throws ClassCastException here.
  	f_2 ad2 = (f_2) ad;
    this.adManager.ad = ad2;
    this.adManager.isLoadingAd = false;
    // Records when the ad arrived, in epoch milliseconds.
    this.adManager.loadTime = (new Date()).getTime();
    Log.d("AppOpenAdManager", "onAdLoaded.");
  }

  public AppOpenAdCallback(AppOpenAdManager adManager) {
    super();
    this.adManager = adManager;
  }

}
