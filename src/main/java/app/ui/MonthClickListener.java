/*
 * Each tap builds a new untitled dialog from the monthlist layout and fills its list with
 * calculator.monthNames as plain one-line rows. Item taps go to an ItemClickListener in mode 1.
 * The dialog is stored in calculator.monthDialog, which replaces any earlier one.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.Valrolio.timedurationcalculator.R;
import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

/**
 * Tapping the month field opens a list of the month names; ItemClickListener mode 1 takes the
 * picked one.
 */
public final class MonthClickListener implements View.OnClickListener {
    public final TimeDurationCalculator calculator;
    public MonthClickListener(TimeDurationCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View v) {
        calculator.monthDialog = new Dialog(calculator.activity);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content has been set.
        calculator.monthDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        calculator.monthDialog.setContentView(R.layout.monthlist);
        ListView list = calculator.monthDialog.findViewById(R.id.listmonth);
        list.setAdapter(new ArrayAdapter<String>(calculator.activity, android.R.layout.simple_list_item_1, calculator.monthNames));
        list.setOnItemClickListener(new ItemClickListener(calculator, 1));
        calculator.monthDialog.show();
    }
}
