package app.unit;

import androidx.compose.ui.graphics.Shape;

/** Adapter: the shapes of ui-graphics and foundation (v2.j0_2, n1.e_2) under an invented name. */
public final class Dp {
    private Dp() {
    }

    /** RoundedCornerShape(size.dp). */
    public static n1.d_2 rounded(float size) {
        return n1.e_2.a(size);
    }
}
