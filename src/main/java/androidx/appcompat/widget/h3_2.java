package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.ui.ItemClickListener;

import com.Valrolio.timedurationcalculator.R;
import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

/**
 * Tapping the month field opens a list of the month names; ItemClickListener mode 1 takes the
 * picked one.
 */
public final class h3_2 implements View.OnClickListener {
    public final int kind;
    public final TimeDurationCalculator calculator;
    public h3_2(int kind, TimeDurationCalculator calculator) {
        this.kind = kind;
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View v) {
        TimeDurationCalculator builder = this.calculator;
        builder.monthDialog = new Dialog(builder.activity);
        builder.monthDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.monthDialog.setContentView(R.layout.monthlist);
        ListView list = builder.monthDialog.findViewById(R.id.listmonth);
        list.setAdapter(new ArrayAdapter<String>(builder.activity, android.R.layout.simple_list_item_1, builder.monthNames));
        list.setOnItemClickListener(new ItemClickListener(builder, 1));
        builder.monthDialog.show();
    }
}
