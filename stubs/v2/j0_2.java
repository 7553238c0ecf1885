package v2;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Adapter: an R8-merged holder of ui-graphics functions (RectangleShapeKt, ColorKt) under its R8 name. */
public final class j0_2 {
    private j0_2() {
    }

    /** RectangleShape. */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    /** Color(argb): a colour as its packed long. */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
