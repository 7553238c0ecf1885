package shape;

import androidx.compose.ui.graphics.Shape;

/** Adapter: the shapes of ui-graphics and foundation (v2.j0_2, n1.e_2) under an invented name. */
public final class Shapes {
    private Shapes() {
    }

    /** CircleShape. */
    public static final n1.d_2 circle = n1.e_2.a;
}
