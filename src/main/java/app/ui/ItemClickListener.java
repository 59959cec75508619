/*
 * Handles item taps for two lists in TimeDurationCalculator, chosen by mode. Mode 0 copies the
 * tapped saved event into the activity's selection fields, shows its note and enables the atz
 * button. Any other mode treats the position as a month: it writes that month into the calendar
 * being edited, recomputes timeInMillis and closes the month dialog. All state lives in the
 * activity's public fields, which the other listeners in this package read and write.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.Valrolio.timedurationcalculator.R;
import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final TimeDurationCalculator calculator;
    public ItemClickListener(TimeDurationCalculator calculator, int mode) {
        this.mode = mode;
        this.calculator = calculator;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.mode) {
            case 0 -> {
                TimeDurationCalculator builder = this.calculator;
                // Each row is a HashMap keyed by Id, Note, Img, Name and TCode; if a key is
                // missing, the toString call throws NullPointerException.
                builder.selectedItem = (HashMap<String, String>) builder.listView.getItemAtPosition(position);
                builder.dbAdapter.open();
                builder.selectedId = ((String) builder.selectedItem.get("Id")).toString();
                builder.selectedNote = ((String) builder.selectedItem.get("Note")).toString();
                // The row's stored Img goes into image, and the rename confirm in TouchListener
                // mode 9 writes that value back unchanged.
                builder.image = ((String) builder.selectedItem.get("Img")).toString();
                builder.selectedName = ((String) builder.selectedItem.get("Name")).toString();
                builder.selectedCode = ((String) builder.selectedItem.get("TCode")).toString();
                // An empty note leaves noteOutput showing whatever it showed before.
                if (builder.selectedNote.length() > 0) {
                    Animation animation = AnimationUtils.loadAnimation(builder.activity, R.anim.fade);
                    builder.noteLayout.startAnimation(animation);
                    builder.noteLayout.setVisibility(View.INVISIBLE);
                    builder.noteOutput.setText(builder.selectedNote);
                }
                builder.atzLayout.setEnabled(true);
                builder.atzLayout.setBackgroundResource(R.drawable.atz);
            }
            default -> {
                TimeDurationCalculator builder = this.calculator;
                // position is 0-based, matching Calendar.MONTH (0 = January). monthNames needs an
                // entry for every list position.
                builder.monthEdit.setText(builder.monthNames[position]);
                // Example: tapping position 3 sets April. The lenient default Calendar can move
                // the day: a date of 31 with February chosen resolves to early March when
                // timeInMillis is read below.
                builder.calendar.set(Calendar.MONTH, position);
                // Picking a month is one of the two ways the validate button becomes usable; the
                // other is the pick button in TouchListener mode 3.
                builder.validateButton.setBackgroundResource(R.drawable.vld);
                builder.validateButton.setEnabled(true);
                // timeInMillis is the value TouchListener mode 4 saves as the new event's TCode.
                builder.timeInMillis = builder.calendar.getTimeInMillis();
                builder.dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                builder.dateFormat.format(builder.calendar.getTime());
                builder.dateFormat.format(builder.calendar.getTime());
                builder.monthDialog.dismiss();
            }
        }
    }
}
