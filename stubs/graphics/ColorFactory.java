package graphics;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

/** Adapter: ui-graphics colour and shape statics (v2.j0_2) under an invented name; colours come as packed longs. */
public final class ColorFactory {
    private ColorFactory() {
    }

    /** RectangleShape. */
    public static final Shape defaultShape = v2.j0_2.a;

    /** RectangleShape. */
    public static final Shape RECTANGLE = v2.j0_2.a;

    /** RectangleShape. */
    public static final Shape shape = v2.j0_2.a;

    /** ColorKt.Color(int): the packed colour of an ARGB value. */
    public static long fromArgb(int argb) {
        return ColorKt.Color(argb);
    }

    /** ColorKt.Color(long): the packed colour of an ARGB value. */
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
