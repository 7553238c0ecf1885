package graphics;

import androidx.compose.ui.graphics.ColorKt;

/** Adapter: ui-graphics colour statics under an invented name. */
public final class ColorFactory {
    private ColorFactory() {
    }

    /** ColorKt.Color(long): the packed colour of an ARGB value. */
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
