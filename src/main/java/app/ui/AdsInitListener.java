/*
 * A stateless Keyed implementation; the constructor ignores its int argument.
 */
package app.ui;

import core.Keyed;

public final class AdsInitListener implements Keyed {
    public AdsInitListener(int i) {}
}
