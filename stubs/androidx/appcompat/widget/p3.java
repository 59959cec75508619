/* Stand-in for an androidx library piece, kept under the name the app calls it by (a share-intent builder), and for the consent SDK a form maker: with (Context, int) a holds
 * the context, b the SEND intent, c the chooser title, d to g the recipient and stream lists;
 * with (d_2, l) e makes the form. */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import o2.d_2;
import o2.f0_2;
import o2.j_2;
import o2.l;

public final class p3 {
    public Object a, b, c, d, e, f, g;

    public p3(Context context, int kind) {
        a = context;
        b = new Intent(Intent.ACTION_SEND);
    }

    public p3(d_2 component, l page) {
        e = (f0_2) () -> new j_2(component, page);
    }

    public final void a(String key, ArrayList list) {
        ((Intent) b).putExtra(key, (String[]) list.toArray(new String[0]));
    }
}
