package graphics;

import androidx.compose.ui.graphics.Shape;

/** Adapter: the shapes of ui-graphics and foundation (v2.j0_2, n1.e_2) under an invented name. */
public final class ColorFactory {
    private ColorFactory() {
    }

    /** RectangleShape. */
    public static final Shape defaultShape = v2.j0_2.a;

    /** RectangleShape. */
    public static final Shape RECTANGLE = v2.j0_2.a;

    /** RectangleShape. */
    public static final Shape shape = v2.j0_2.a;

    /** Color(argb): a colour as its packed long. */
    public static long fromArgb(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Color(argb) for an ARGB value given as a long: a colour as its packed long. */
    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
