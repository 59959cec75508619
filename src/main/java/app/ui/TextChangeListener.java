/*
 * Keeps TimeDurationCalculator's edit state in step with text fields as the user types, with one
 * behavior per mode. Mode 0 mirrors the note. Mode 1 sets the calendar year from a four-digit
 * entry. Mode 2 sets the day of month and shows the resulting month name. Mode 3 copies the event
 * name, and any other mode copies the edited name. Modes 1 and 2 also recompute timeInMillis, the
 * value TouchListener mode 4 saves. Only afterTextChanged acts; the other two callbacks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class TextChangeListener implements TextWatcher {
    public final int mode;
    public final TimeDurationCalculator calculator;
    public TextChangeListener(TimeDurationCalculator calculator, int mode) {
        this.mode = mode;
        this.calculator = calculator;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0 -> {
                TimeDurationCalculator builder = this.calculator;
                // TouchListener mode 4 saves noteInput as a new event's note; unlike the other
                // modes, an empty string is stored here as well.
                builder.noteInput = s.toString();
            }
            case 1 -> {
                try {
                    TimeDurationCalculator builder = this.calculator;
                    // Only a complete four-digit entry is applied, so a partial year such as 20 is
                    // ignored. Text like 20a5 throws NumberFormatException, which is caught below
                    // and leaves the calendar unchanged.
                    if (s.toString().length() == 4) {
                        int parseInt = Integer.parseInt(s.toString());
                        // Clamp the year to the allowed range
                        if (parseInt > builder.maxYear) {
                            // Example, if minYear were 1900 and maxYear 2100: typing 2500 sets
                            // 2100 and typing 1850 sets 1900. The text in the field stays as
                            // typed.
                            builder.calendar.set(Calendar.YEAR, builder.maxYear);
                        } else if (parseInt < builder.minYear) {
                            builder.calendar.set(Calendar.YEAR, builder.minYear);
                        } else {
                            builder.calendar.set(Calendar.YEAR, parseInt);
                        }
                        builder.timeInMillis = builder.calendar.getTimeInMillis();
                        builder.dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        builder.dateFormat.format(builder.calendar.getTime());
                        builder.dateFormat.format(builder.calendar.getTime());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 2 -> {
                try {
                    TimeDurationCalculator builder = this.calculator;
                    // The default Calendar is lenient, so a day past the month's end rolls
                    // forward: day 35 in January gives February 4. That is why the month name is
                    // read back from the calendar.
                    if (s.toString().length() > 0) {
                        // Empty text is skipped; non-numeric text throws NumberFormatException,
                        // which is printed and ignored.
                        int parseInt2 = Integer.parseInt(s.toString());
                        builder.calendar.set(Calendar.DATE, parseInt2);
                        builder.monthEdit.setText(builder.monthNames[builder.calendar.get(Calendar.MONTH)]);
                        builder.timeInMillis = builder.calendar.getTimeInMillis();
                        builder.dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        builder.dateFormat.format(builder.calendar.getTime());
                        builder.dateFormat.format(builder.calendar.getTime());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 3 -> {
                try {
                    TimeDurationCalculator builder = this.calculator;
                    if (s.toString().length() > 0) {
                        // The name is read from eventNameEdit, not from s. When the field is
                        // cleared, eventName keeps its last non-empty value.
                        builder.eventName = builder.eventNameEdit.getText().toString();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            default -> {
                try {
                    TimeDurationCalculator builder = this.calculator;
                    if (s.toString().length() > 0) {
                        // As in mode 3, editedName keeps its last non-empty value when nameEdit is
                        // cleared; TouchListener mode 9 saves this value.
                        builder.editedName = builder.nameEdit.getText().toString();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }
}
