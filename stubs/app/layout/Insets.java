package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Adapter: foundation-layout's window-insets padding lambda (g1.g1_2) under an invented name. */
public final class Insets implements Function3<Modifier, Composer, Integer, Modifier> {
    private final g1.g1_2 padding;

    public Insets(int kind, int insets) {
        padding = new g1.g1_2(kind, insets);
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return padding.invoke(modifier, composer, changed);
    }
}
