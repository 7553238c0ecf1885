package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.ComposedModifierKt (o2.a_2) under an invented name. */
public final class ComposedModifier {
    private ComposedModifier() {
    }

    /** materializeModifier(composer, modifier), as the code's UiModifier. */
    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return UiModifier.of(o2.a_2.c(composer, modifier));
    }
}
