package v2;

import androidx.compose.ui.graphics.Shape;

/** Adapter: the shapes of ui-graphics and foundation (v2.j0_2, n1.e_2) under an invented name. */
public final class ColorFactory {
    private ColorFactory() {
    }

    /** RectangleShape. */
    public static final Shape DEFAULT = v2.j0_2.a;
}
