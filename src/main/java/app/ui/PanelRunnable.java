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
        if (this.mode == 0) {
            calculator.setSlideShown(false);
        } else {
            calculator.adPanel = new g_2(calculator);
            calculator.adContainer.removeAllViews();
            calculator.adContainer.addView(calculator.adPanel);
            calculator.adPanel.a(new e_2(new l1.f_2(14)));
        }
    }
}
