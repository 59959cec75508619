/*
 * Drives the splash screen countdown: each one-second tick advances the splash's progress value
 * and bar. On finish, when the application is a TimeDurCle, its adManager.showAd runs with a
 * SplashCallback wrapping this timer; otherwise an error is logged and TimeDurationCalculator
 * starts directly.
 */
package app.ui;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.Valrolio.timedurationcalculator.Splash;
import com.Valrolio.timedurationcalculator.TimeDurCle;
import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

import callbacks.SplashCallback;

public final class SplashTimer extends CountDownTimer {
  public final Splash splash;

  @Override
  public final void onFinish() {
    Application apps = this.splash.getApplication();
    if (!(apps instanceof TimeDurCle)) {
      Log.e("Splash", "Failed to cast application to MyApplication.");
      Intent it = new Intent(this.splash, TimeDurationCalculator.class);
      this.splash.startActivity(it);
    } else {
      TimeDurCle apptd = (TimeDurCle) apps;
      apptd.adManager.showAd(this.splash, new SplashCallback(this));
    }
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Progress grows by one per tick from whatever value the splash already holds.
    this.splash.progress = (this.splash.progress + 1);
    this.splash.progressBar.setProgress(this
            .splash.progress);
  }

  public SplashTimer(Splash splash, long millisInFuture) {
    super(millisInFuture, 1000);
    this.splash = splash;
  }

}
