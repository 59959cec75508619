package app.ui;

import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

import p1.e_2;
import p1.g_2;

/**
 * mode 0 hides the slide panel; any other value puts the banner into adContainer and loads it.
 */
public final class PanelRunnable implements Runnable {
    public final int mode;
    public final TimeDurationCalculator calculator;
    public PanelRunnable(TimeDurationCalculator calculator, int mode) {
        this.mode = mode;
        this.calculator = calculator;
    }

    @Override
    public final void run() {
        TimeDurationCalculator builder = this.calculator;
        if (this.mode == 0) {
            builder.setSlideShown(false);
        } else {
            builder.adPanel = new g_2(builder);
            builder.adContainer.removeAllViews();
            builder.adContainer.addView(builder.adPanel);
            builder.adPanel.a(new e_2(new l1.f_2(14)));
        }
    }
}
