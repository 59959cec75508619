/* Stand-in for the consent SDK, which cannot be had here: makes a form's page view; a is the activity the form shows on. */
package o2;

import android.app.Activity;

public final class o_2 {
    public final j_2 form;
    public Activity a;

    public o_2(j_2 form) {
        this.form = form;
    }

    public final n_2 c() {
        return new n_2(form.a, form);
    }
}
