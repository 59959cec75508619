package callbacks;

import android.content.Intent;

import app.ui.ShowAdCallback;
import app.ui.SplashTimer;

import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

/**
 * After the app-open ad, opens the main screen and closes the splash.
 */
public final class SplashCallback implements ShowAdCallback {
    public final SplashTimer timer;
    public SplashCallback(SplashTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onShowAdComplete() {
        timer.splash.startActivity(new Intent(timer.splash, TimeDurationCalculator.class));
        timer.splash.finish();
    }
}
