package app.ui;

import android.view.View;

import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

import java.util.Calendar;

/**
 * When the year field loses focus it shows the calendar's year, which the year watcher has
 * already clamped to minYear..maxYear.
 */
public final class YearFocusListener implements View.OnFocusChangeListener {
    public final TimeDurationCalculator calculator;
    public YearFocusListener(TimeDurationCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            calculator.yearEdit.setText(String.valueOf(calculator.calendar.get(Calendar.YEAR)));
        }
    }
}
