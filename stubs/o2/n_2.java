/* Stand-in for the consent SDK, which cannot be had here: a form's page view, a WebView with the page's one control, Agree. The page counts as
 * loaded once its HTML is set, as a WebView reports it to its client. */
package o2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import org.json.JSONObject;

public final class n_2 extends WebView {
    public final j_2 form;

    public n_2(Context context, j_2 form) {
        super(context);
        this.form = form;
        Button agree = new Button(context);
        agree.setText("Agree");
        agree.setOnClickListener(v -> form.c());
        addView(agree);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            if (client != null) {
                client.onPageFinished(this, baseUrl);
            }
        });
    }

    /** Passes an event to the page's script. */
    public final void a(String event, String args) {
        evaluateJavascript(event + "(" + JSONObject.quote(args) + ")", null);
    }
}
