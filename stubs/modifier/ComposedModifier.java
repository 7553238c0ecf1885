package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.ComposedModifierKt (o2.a_2) under an invented name. */
public final class ComposedModifier {
    private ComposedModifier() {
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return o2.a_2.c(composer, modifier);
    }
}
