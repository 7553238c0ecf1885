package graphics;

import androidx.compose.ui.graphics.Shape;

/** Adapter: the shapes of ui-graphics and foundation (v2.j0_2, n1.e_2) under an invented name. */
public final class Shapes {
    private Shapes() {
    }

    /** RectangleShape. */
    public static final Shape rectangle = v2.j0_2.a;

    /** RectangleShape. */
    public static final Shape RECTANGLE = v2.j0_2.a;

    /** RectangleShape. */
    public static final Shape Rectangle = v2.j0_2.a;
}
