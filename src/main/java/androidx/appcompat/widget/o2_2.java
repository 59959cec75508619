package androidx.appcompat.widget;

import android.view.View;

import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

import java.util.Calendar;

/**
 * When the year field loses focus it shows the calendar's year, which the year watcher has
 * already clamped to minYear..maxYear.
 */
public final class o2_2 implements View.OnFocusChangeListener {
    public final int kind;
    public final TimeDurationCalculator calculator;
    public o2_2(int kind, TimeDurationCalculator calculator) {
        this.kind = kind;
        this.calculator = calculator;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            calculator.yearEdit.setText(String.valueOf(calculator.calendar.get(Calendar.YEAR)));
        }
    }
}
