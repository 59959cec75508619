/*
 * Drives TimeDurationCalculator's main screen and its dialogs through one touch handler, with mode
 * choosing the behavior. Button modes show a pressed drawable on ACTION_DOWN and act on ACTION_UP.
 * Mode 0 builds the new-event dialog and wires its fields to further listeners, mode 4 inserts the
 * event into TabDtCd, mode 10 builds the rename dialog, mode 9 saves the rename, and mode 11
 * deletes the selected rows. The remaining button modes toggle panels or start activities. Modes 5
 * to 8 clear placeholder text on touch and return false. Every database change here is followed by
 * refreshList.
 */
package app.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.Valrolio.timedurationcalculator.ExplorerExport;
import com.Valrolio.timedurationcalculator.ExplorerImport;
import com.Valrolio.timedurationcalculator.R;
import com.Valrolio.timedurationcalculator.Set;
import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

import java.util.ArrayList;
import java.util.Calendar;

import data.DbAdapter;

public final class TouchListener implements View.OnTouchListener {
    public final int mode;
    public final TimeDurationCalculator calculator;
    public TouchListener(TimeDurationCalculator calculator, int mode) {
        this.mode = mode;
        this.calculator = calculator;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0 -> {
                TimeDurationCalculator builder = this.calculator;
                // Returning true consumes the whole gesture, so the view gets no click events and
                // the action must happen here on ACTION_UP.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    builder.addLayout.setBackgroundResource(R.drawable.addk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    builder.addLayout.setBackgroundResource(R.drawable.add);
                    builder.codeDialog = new Dialog(builder.activity);
                    builder.codeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    builder.codeDialog.setContentView(R.layout.dlgcode);
                    builder.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ColorDrawable c = new ColorDrawable(Color.BLACK);
                    c.setAlpha(130);
                    builder.codeDialog.getWindow().setBackgroundDrawable(c);
                    // A fresh Calendar at the current time is the base that the day, year and
                    // month listeners modify and that timeInMillis is computed from.
                    Calendar calendar = Calendar.getInstance();
                    builder.calendar = calendar;
                    builder.eventNameEdit = builder.codeDialog.findViewById(R.id.editevname);
                    builder.monthEdit = builder.codeDialog.findViewById(R.id.monthEdt);
                    builder.dayEdit = builder.codeDialog.findViewById(R.id.dateEdt);
                    builder.yearEdit = builder.codeDialog.findViewById(R.id.yearEdt);
                    builder.noteEdit = builder.codeDialog.findViewById(R.id.editnote);
                    builder.validateButton = builder.codeDialog.findViewById(R.id.layvld);
                    builder.pickButton = builder.codeDialog.findViewById(R.id.laypik);
                    // Both note fields are reset so that a note from a previously tapped row is
                    // not carried into the new event.
                    builder.selectedNote = "";
                    builder.noteInput = "";
                    // setOnClickListener below makes the view clickable again, so taps still reach
                    // MonthClickListener while setFocusable(false) blocks typing.
                    builder.monthEdit.setFocusable(false);
                    builder.monthEdit.setClickable(false);
                    builder.validateButton.setBackgroundResource(R.drawable.vldk);
                    // A disabled view does not pass touches to its OnTouchListener, so mode 4
                    // cannot run until a month is picked or the pick button is used.
                    builder.validateButton.setEnabled(false);
                    builder.noteEdit.addTextChangedListener(new TextChangeListener(builder, 0));
                    builder.pickButton.setOnTouchListener(new TouchListener(builder, 3));
                    builder.validateButton.setOnTouchListener(new TouchListener(builder, 4));
                    builder.monthEdit.setOnClickListener(new MonthClickListener(builder));
                    builder.yearEdit.addTextChangedListener(new TextChangeListener(builder, 1));
                    builder.yearEdit.setOnFocusChangeListener(new YearFocusListener(builder));
                    builder.dayEdit.addTextChangedListener(new TextChangeListener(builder, 2));
                    builder.dayEdit.setOnTouchListener(new TouchListener(builder, 5));
                    builder.yearEdit.setOnTouchListener(new TouchListener(builder, 6));
                    builder.eventNameEdit.setOnTouchListener(new TouchListener(builder, 7));
                    builder.eventNameEdit.addTextChangedListener(new TextChangeListener(builder, 3));
                    // This transparent background replaces the half-transparent black one set
                    // above.
                    builder.codeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    builder.codeDialog.show();
                }
                return true;
            }
            case 1 -> {
                TimeDurationCalculator builder = this.calculator;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    builder.settingsLayout.setBackgroundResource(R.drawable.setk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    builder.settingsLayout.setBackgroundResource(R.drawable.set);
                    // dbLayout is made visible only for the fade and is then set INVISIBLE.
                    builder.dbLayout.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(builder.activity, R.anim.fade);
                    builder.dbLayout.startAnimation(animation);
                    builder.dbLayout.setVisibility(View.INVISIBLE);
                }
                return true;
            }
            case 2 -> {
                TimeDurationCalculator builder = this.calculator;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    builder.slideLayout.setBackgroundResource(R.drawable.slidk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    builder.slideLayout.setBackgroundResource(R.drawable.slid);
                    // setSlideShown receives the current open state.
                    if (builder.slideVisible) {
                        builder.setSlideShown(true);
                    } else {
                        builder.setSlideShown(false);
                    }
                }
                return true;
            }
            case 3 -> {
                TimeDurationCalculator builder = this.calculator;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    builder.pickButton.setBackgroundResource(R.drawable.pikk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    builder.pickButton.setBackgroundResource(R.drawable.pik);
                    // Setting the day and year text fires TextChangeListener modes 2 and 1, which
                    // recompute timeInMillis. The month is shown as a number, month index + 1 (2 +
                    // 1 = 3 for March), and no watcher reads monthEdit.
                    builder.dayEdit.setText(String.valueOf(builder.calendar.get(Calendar.DATE)));
                    builder.monthEdit.setText(String.valueOf(builder.calendar.get(Calendar.MONTH) + 1));
                    builder.yearEdit.setText(String.valueOf(builder.calendar.get(Calendar.YEAR)));
                    builder.validateButton.setBackgroundResource(R.drawable.vld);
                    builder.validateButton.setEnabled(true);
                }
                return true;
            }
            case 4 -> {
                TimeDurationCalculator builder = this.calculator;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    builder.validateButton.setBackgroundResource(R.drawable.vldk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    builder.validateButton.setBackgroundResource(R.drawable.vld);
                    String sname = builder.defaultName,
                            dayHint = builder.defaultDay,
                            yearHint = builder.defaultYear;
                    // If any field still shows its default text, the event is not saved and focus
                    // goes to the event name, even when only the day or year is still the default.
                    if (builder.eventNameEdit.getText().toString().equals(sname) || builder.dayEdit.getText().toString().equals(dayHint) || builder.yearEdit.getText().toString().equals(yearHint)) {
                        builder.eventNameEdit.requestFocus();
                    } else {
                        DbAdapter db = builder.dbAdapter;
                        db.open();
                        // New events start unselected (sel0), the state that ItemLongClickListener
                        // toggles from.
                        builder.image = String.valueOf(R.drawable.sel0);
                        builder.info = new Info();
                        builder.info.name = builder.eventName;
                        // TCode stores the event date as epoch milliseconds in decimal.
                        // timeInMillis is set only by the watchers, the month list and the pick
                        // button, not when the dialog opens.
                        builder.info.code = String.valueOf(builder.timeInMillis);
                        // noteInput is saved rather than selectedNote, because only
                        // TextChangeListener mode 0 fills it from the note field.
                        builder.info.note = builder.noteInput;
                        builder.info.image = builder.image;
                        ContentValues values = new ContentValues();
                        values.put("Name", builder.info.name);
                        values.put("TCode", builder.info.code);
                        values.put("Note", builder.info.note);
                        values.put("Img", builder.info.image);
                        // The row goes straight into the database field instead of through a
                        // DbAdapter method, and no ID value is supplied.
                        db.database.insert("TabDtCd", null, values);
                        builder.refreshList();
                        builder.codeDialog.dismiss();
                    }
                }
                return true;
            }
            case 5 -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TimeDurationCalculator builder = this.calculator;
                    // The day field's default text is wiped on first touch; returning false lets
                    // the EditText still take focus and place the cursor.
                    if (builder.dayEdit.getText().toString().equals(builder.defaultDay)) {
                        builder.dayEdit.setText("");
                    }
                }
                return false;
            }
            case 6 -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TimeDurationCalculator builder = this.calculator;
                    if (builder.yearEdit.getText().toString().equals(builder.defaultYear)) {
                        builder.yearEdit.setText("");
                    }
                }
                return false;
            }
            case 7 -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TimeDurationCalculator builder = this.calculator;
                    if (builder.eventNameEdit.getText().toString().equals(builder.defaultName)) {
                        builder.eventNameEdit.setText("");
                        // The text color changes at the moment the placeholder is cleared, so
                        // typed names look different from the default text.
                        builder.eventNameEdit.setTextColor(Color.parseColor("#FF4500"));
                    }
                }
                return false;
            }
            case 8 -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TimeDurationCalculator builder = this.calculator;
                    if (builder.nameEdit.getText().toString().equals(builder.defaultName)) {
                        builder.nameEdit.setText("");
                        builder.nameEdit.setTextColor(Color.parseColor("#FF4500"));
                    }
                }
                return false;
            }
            case 9 -> {
                TimeDurationCalculator builder = this.calculator;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    builder.nameConfirmButton.setBackgroundResource(R.drawable.vldk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    builder.nameConfirmButton.setBackgroundResource(R.drawable.vld);
                    // Only an empty field blocks the save; the saved value is editedName, which
                    // holds the last non-empty text of nameEdit.
                    if (builder.nameEdit.getText().length() == 0) {
                        builder.nameEdit.requestFocus();
                    } else {
                        DbAdapter db = builder.dbAdapter;
                        db.open();
                        builder.info = new Info();
                        // Id, code, note and image come from the last tapped row
                        // (ItemClickListener mode 0), so the rename applies to that row and
                        // changes only its name.
                        builder.info.id = builder.selectedId;
                        builder.info.name = builder.editedName;
                        builder.info.code = builder.selectedCode;
                        builder.info.note = builder.selectedNote;
                        builder.info.image = builder.image;
                        db.update(builder.info);
                        builder.refreshList();
                        builder.editDialog.dismiss();
                    }
                }
                return true;
            }
            case 10 -> {
                TimeDurationCalculator builder = this.calculator;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    builder.atzLayout.setBackgroundResource(R.drawable.atzk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    builder.atzLayout.setBackgroundResource(R.drawable.atz);
                    // atzLayout is enabled by a row tap in ItemClickListener, and a disabled view
                    // gets no touch callback, so a row is selected before this dialog can open.
                    builder.editDialog = new Dialog(builder.activity);
                    builder.editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    builder.editDialog.setContentView(R.layout.dlgedit);
                    builder.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ColorDrawable colorDrawable = new ColorDrawable(Color.GRAY);
                    colorDrawable.setAlpha(130);
                    builder.editDialog.getWindow().setBackgroundDrawable(colorDrawable);
                    // Back press does not close this dialog; in this code it closes only after a
                    // non-empty confirm in mode 9.
                    builder.editDialog.setCancelable(false);
                    builder.nameConfirmButton = builder.editDialog.findViewById(R.id.layedtnme);
                    builder.nameEdit = builder.editDialog.findViewById(R.id.editname);
                    builder.nameEdit.setOnTouchListener(new TouchListener(builder, 8));
                    builder.nameEdit.addTextChangedListener(new TextChangeListener(builder, 4));
                    builder.nameConfirmButton.setOnTouchListener(new TouchListener(builder, 9));
                    builder.editDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    builder.editDialog.show();
                }
                return true;
            }
            case 11 -> {
                TimeDurationCalculator builder = this.calculator;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    builder.deleteLayout.setBackgroundResource(R.drawable.delk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    builder.deleteLayout.setBackgroundResource(R.drawable.del);
                    DbAdapter db = builder.dbAdapter;
                    db.open();
                    // Each Id in selected is deleted through a bound argument. An Id with no row
                    // deletes nothing, and an empty list only refreshes.
                    for (String id : (ArrayList<String>) builder.selected) {
                        db.database.delete("TabDtCd", "ID = ?", new String[]{id});
                    }
                    builder.refreshList();
                }
                return true;
            }
            case 12 -> {
                TimeDurationCalculator builder = this.calculator;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    builder.abbLayout.setBackgroundResource(R.drawable.abbk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    builder.abbLayout.setBackgroundResource(R.drawable.abb);
                    // Set, ExplorerImport and ExplorerExport are all started with request code 0,
                    // so their results cannot be told apart by request code.
                    builder.startActivityForResult(new Intent(builder.activity, Set.class), 0);
                }
                return true;
            }
            case 13 -> {
                TimeDurationCalculator builder = this.calculator;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    builder.openLayout.setBackgroundResource(R.drawable.openk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    builder.openLayout.setBackgroundResource(R.drawable.open);
                    builder.startActivityForResult(new Intent(builder.activity, ExplorerImport.class), 0);
                }
                return true;
            }
            // Any mode not listed above, including values above 13, uses saveLayout and opens
            // ExplorerExport.
            default -> {
                TimeDurationCalculator builder = this.calculator;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    builder.saveLayout.setBackgroundResource(R.drawable.savek);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    builder.saveLayout.setBackgroundResource(R.drawable.save);
                    builder.startActivityForResult(new Intent(builder.activity, ExplorerExport.class), 0);
                }
                return true;
            }
        }
    }
}
