package app.ui;

/**
 * Told when the app-open ad is done with, shown or not.
 */
public interface ShowAdCallback {
    void onShowAdComplete();
}
