package com.Valrolio.timedurationcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Instant;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What a user does on the screens: taps, types, reads. */
final class Ui {
    /** The main screen, on a device whose clock shows the real date. */
    static ActivityController<TimeDurationCalculator> mainScreen() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        return Robolectric.buildActivity(TimeDurationCalculator.class).setup();
    }

    static TimeDurationCalculator startMain() {
        return mainScreen().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up on the view. */
    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Taps the field (which clears its hint) and types the text. */
    static void type(Dialog dialog, int id, String text) {
        EditText field = dialog.findViewById(id);
        tap(field);
        field.setText(text);
    }

    /** The add dialog filled in as a user would, the month picked from the list; then save. */
    static void addEvent(TimeDurationCalculator main, String name, String day, int month, String year, String note) {
        tap(main.addLayout);
        Dialog dialog = main.codeDialog;
        type(dialog, R.id.editevname, name);
        type(dialog, R.id.dateEdt, day);
        dialog.findViewById(R.id.monthEdt).performClick();
        ListView months = main.monthDialog.findViewById(R.id.listmonth);
        months.performItemClick(null, month, month);
        type(dialog, R.id.yearEdt, year);
        ((EditText) dialog.findViewById(R.id.editnote)).setText(note);
        tap(dialog.findViewById(R.id.layvld));
    }

    static int rows(TimeDurationCalculator main) {
        return main.listView.getAdapter() == null ? 0 : main.listView.getAdapter().getCount();
    }

    static View row(TimeDurationCalculator main, int i) {
        return main.listView.getAdapter().getView(i, null, main.listView);
    }

    static TextView text(View row, int id) {
        return row.findViewById(id);
    }
}
