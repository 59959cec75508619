/* Stand-in for the ads SDK, which cannot be had here: an app-open ad load; it always serves a blank ad, on the main thread. */
package l2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import l1.f_2;
import loading.AdCallback;

public final class j_2 {
    public final AdCallback callback;

    public j_2(Context context, String adUnitId, f_2 request, int orientation, AdCallback callback) {
        this.callback = callback;
    }

    public final void a() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new l2.f_2()));
    }
}
