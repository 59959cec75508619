/* Stand-in for the consent SDK, which cannot be had here: a consent request. A first run finds the status unknown and stores 2 (required); while it
 * is 2, a form is loaded and handed to the success listener. */
package l1;

import android.app.Activity;

import androidx.appcompat.widget.p3;

import b0.e_2;
import c1.k_2;
import k3.a_2;
import k3.c_2;
import o2.d_2;
import o2.f0_2;
import o2.j_2;
import o2.l;
import o2.o_2;

public final class n_2 implements Runnable {
    public final k_2 loader;
    public final Activity activity;
    public final a_2 parameters;
    public final c_2 success;
    public final e_2 failure;

    public n_2(k_2 loader, Activity activity, a_2 parameters, c_2 success, e_2 failure) {
        this.loader = loader;
        this.activity = activity;
        this.parameters = parameters;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public final void run() {
        int status = loader.b.getInt("consent_status", 0);
        if (status == 0) {
            status = 2;
            loader.b.edit().putInt("consent_status", status).apply();
        }
        if (status != 2) {
            return;
        }
        d_2 component = d_2.a(activity);
        l page = new l(null, "<html><body><p>This app shows ads. Agree to go on.</p></body></html>");
        ((o2.k_2) component.e.c()).b.set(page);
        j_2 form = (j_2) ((f0_2) new p3(component, page).e).c();
        form.g = ((o_2) form.e).c();
        form.g.loadDataWithBaseURL(page.a, page.b, "text/html", "UTF-8", null);
        success.b(form);
    }
}
