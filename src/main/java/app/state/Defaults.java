/*
 * Supplies the shared scope value that ScreenHost.getScope returns by default.
 */
package app.state;

public abstract class Defaults {
    public static final c2.y1_2 defaultScope = k2.h_2.O;
}
