package u3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.ui.semantics.SemanticsModifierKt under its R8 name. */
public final class o_2 {
    private o_2() {
    }

    /** Modifier.semantics(mergeDescendants, properties). */
    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /** Modifier.semantics(properties). */
    public static Modifier b(Modifier modifier, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return SemanticsModifierKt.semantics(modifier, false, properties);
    }
}
