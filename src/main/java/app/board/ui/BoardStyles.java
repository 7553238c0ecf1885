/*
 * Builds two c2.i0_2 values once, in the static initializer, each from its own DefaultProvider,
 * alongside two fixed float sizes.
 */
package app.board.ui;

/**
 * The two locals differ only by the app.state.DefaultProvider argument, 26 versus 27.
 */
public abstract class BoardStyles {
    public static final c2.i0_2 primaryLocal;
    public static final float smallSize = 88;
    public static final float largeSize = 380;
    public static final c2.i0_2 secondaryLocal;

    static {
        // Each provider is created just before its wrapper, so both locals are set as soon as the
        // class initializes.
        app.state.DefaultProvider defaultProvider = new app.state.DefaultProvider(26);
        primaryLocal = new c2.i0_2(defaultProvider);
        app.state.DefaultProvider secondaryProvider = new app.state.DefaultProvider(27);
        secondaryLocal = new c2.i0_2(secondaryProvider);
    }
}
