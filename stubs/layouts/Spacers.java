package layouts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: foundation-layout's Spacer (g1.c_2) under an invented name. */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier), the composer first. */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
