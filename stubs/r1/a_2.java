/* Stand-in for the ads SDK, which cannot be had here: a load on the background executor. */
package r1;

import android.content.Context;

import loading.AdCallback;
import p1.e_2;

public final class a_2 implements Runnable {
    public final Context context;
    public final e_2 request;
    public final AdCallback callback;

    public a_2(Context context, e_2 request, AdCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new l2.j_2(context, null, request.a, 1, callback).a();
    }
}
