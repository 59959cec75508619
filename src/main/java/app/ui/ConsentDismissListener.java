package app.ui;

/**
 * When the consent form closes, the form is asked for again; it shows only while consent is
 * still required.
 */
public final class ConsentDismissListener implements k3.b_2 {
    public final ConsentFormListener listener;
    public ConsentDismissListener(ConsentFormListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a() {
        listener.calculator.loadConsentForm();
    }
}
