package draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;

/** Adapter: androidx.compose.ui.draw.RotateKt under an invented name. */
public final class BoxKt {
    private BoxKt() {
    }

    /** Modifier.rotate(degrees). */
    public static Modifier rotate(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }
}
