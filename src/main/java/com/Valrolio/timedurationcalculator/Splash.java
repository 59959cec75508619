package com.Valrolio.timedurationcalculator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import app.ui.SplashTimer;

/**
 * The launcher: a progress bar moves for three seconds, then the ad and the main screen follow.
 */
public class Splash extends Activity {
	public int progress;
	public ProgressBar progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		new SplashTimer(this, 3000).start();
	}
}
