package borders;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Adapter: androidx.compose.foundation.BorderKt (a.a_2.W) under an invented name; the colour comes as its packed long. */
public final class Borders {
    private Borders() {
    }

    /** Modifier.border(width.dp, color, shape). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return a.a_2.W(modifier, width, color, shape);
    }
}
