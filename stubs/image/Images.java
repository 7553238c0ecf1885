package image;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Adapter: androidx.compose.foundation.ImageKt under an invented name. */
public final class Images {
    private Images() {
    }

    /** Image(painter, contentDescription); R8 dropped the other arguments, which keep their defaults. */
    public static void image(Painter painter, String contentDescription, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, null, null, null, 0f, null, composer, changed, defaults | 0x7c);
    }

    /** Image(painter, null, modifier); R8 dropped the description and the other arguments, which keep their defaults. */
    public static void image(Painter painter, Modifier modifier, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, null, modifier, null, null, 0f, null, composer, changed, defaults | 0x78);
    }
}
