/* Stand-in for the consent SDK, which cannot be had here: the page view's client; a finished page hands the form to its load listener. */
package o2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class m_2 extends WebViewClient {
    public final n_2 view;

    public m_2(n_2 view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        i_2 listeners = view.form.i.getAndSet(null);
        if (listeners != null) {
            listeners.a.b(view.form);
        }
    }
}
