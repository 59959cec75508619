/* Stand-in for the consent SDK, which cannot be had here: its parts for one application: h the consent information, e the form loader. */
package o2;

import android.app.Application;
import android.content.Context;

public final class d_2 {
    private static d_2 current;
    public final Application a;
    public final f0_2 h;
    public final f0_2 e;

    private d_2(Application application) {
        a = application;
        k0_2 information = new k0_2(new c1.k_2(application));
        k_2 loader = new k_2(this);
        h = () -> information;
        e = () -> loader;
    }

    public static synchronized d_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (current == null || current.a != application) {
            current = new d_2(application);
        }
        return current;
    }
}
