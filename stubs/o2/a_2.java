package o2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.ComposedModifierKt under its R8 name. */
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier.composed(factory), without inspector info. */
    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function3<? super Modifier, ? super Composer, ? super Integer,
            ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
