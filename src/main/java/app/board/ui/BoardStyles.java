package app.board.ui;

/**
 * The two locals differ only by the c2.h0_2 argument, 26 versus 27.
 */
public abstract class BoardStyles {
    public static final c2.i0_2 primaryLocal;
    public static final float smallSize = 88;
    public static final float largeSize = 380;
    public static final c2.i0_2 secondaryLocal;

    static {
        c2.h0_2 defaultProvider = new c2.h0_2(26);
        primaryLocal = new c2.i0_2(defaultProvider);
        c2.h0_2 secondaryProvider = new c2.h0_2(27);
        secondaryLocal = new c2.i0_2(secondaryProvider);
    }
}
