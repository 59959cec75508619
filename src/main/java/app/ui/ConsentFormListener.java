/*
 * Shows a consent form over the TimeDurationCalculator activity in a full-screen transparent
 * dialog, but only when the stored consent_status is 2. The call must run on the main thread. Each
 * form may be shown once, because its h flag is flipped atomically. Lifecycle callbacks are
 * registered through the form's a field before the dialog is built. A ConsentDismissListener runs
 * on the failure paths and is stored in the form just before the dialog shows.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.Valrolio.timedurationcalculator.TimeDurationCalculator;

import o2.j0_2;

public final class ConsentFormListener implements k3.c_2 {
    public final TimeDurationCalculator calculator;
    public ConsentFormListener(TimeDurationCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void b(o2.j_2 consentForm) {
        TimeDurationCalculator builder = this.calculator;
        // Any other status, including the default 0 when the key is missing, returns without
        // showing or notifying anything.
        if (builder.consentManager.a.b.getInt("consent_status", 0) != 2) {
            return;
        }
        final ConsentDismissListener dismissCallback = new ConsentDismissListener(this);

        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }

        // compareAndSet lets only the first call for a form proceed; every later call reports an
        // error and runs the dismiss listener at once.
        if (!consentForm.h.compareAndSet(false, true)) {
            new j0_2(3, "ConsentForm#show can only be invoked once.").a();
            dismissCallback.a();
            return;
        }

        o2.h_2 lifecycleCallbacks = new o2.h_2(consentForm, builder);
        consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        consentForm.k.set(lifecycleCallbacks);
        consentForm.b.a = builder;

        // Attach consent form as content view.
        final Dialog dialog = new Dialog(builder, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(consentForm.g);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // When the dialog has no window, the listener runs and nothing is shown.
        if (window == null) {
            (new j0_2(3, "Activity with null windows is passed in.")).a();
            dismissCallback.a();
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        consentForm.j.set(dismissCallback);

        dialog.show();
        consentForm.f = dialog;
        consentForm.g.a("UMP_messagePresented", "");
    }
}
