package com.Valrolio.timedurationcalculator;

import android.app.Application;

import app.ui.AppOpenAdManager;

/**
 * Holds the app-open ad manager and starts loading an ad as the app starts.
 */
public class TimeDurCle extends Application {
	public AppOpenAdManager adManager;

	@Override
	public void onCreate() {
		super.onCreate();
		adManager = new AppOpenAdManager();
		adManager.loadAd(this);
	}
}
