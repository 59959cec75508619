package app.ui;

import core.Keyed;

/**
 * The constructor argument is ignored; instances carry no state.
 */
public final class Marker implements Keyed {
    public Marker(int i) {}
}
