/* Stand-in for the consent SDK, which cannot be had here: a consent form; its page's Agree control calls c(). */
package o2;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final Application a;
    public final o_2 b;
    public final l d;
    public final Object e;
    public Dialog f;
    public n_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<i_2> i = new AtomicReference<i_2>();
    public final AtomicReference<k3.b_2> j = new AtomicReference<k3.b_2>();
    public final AtomicReference<h_2> k = new AtomicReference<h_2>();
    public final SharedPreferences status;

    public j_2(d_2 component, l data) {
        a = component.a;
        d = data;
        b = new o_2(this);
        e = b;
        status = ((k0_2) component.h.c()).a.b;
    }

    /** Agree: consent is obtained, the form closes and its dismiss listener is told. */
    public final void c() {
        status.edit().putInt("consent_status", 3).apply();
        if (f != null) {
            f.dismiss();
        }
        h_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        k3.b_2 listener = j.getAndSet(null);
        if (listener != null) {
            listener.a();
        }
    }
}
