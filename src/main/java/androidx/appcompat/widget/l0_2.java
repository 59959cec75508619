package androidx.appcompat.widget;

import android.icu.util.Calendar;

/**
 * Reads of an android.icu Calendar: a the day of the month, A and B the month, C and q the year.
 */
public final class l0_2 {
    public static int a(Calendar calendar) {
        return calendar.get(Calendar.DATE);
    }

    public static int A(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    public static int B(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    public static int C(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    public static int q(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }
}
