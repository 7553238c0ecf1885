/*
 * One method passing Modifier.semantics arguments unchanged to the library.
 */
package semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.ui.semantics.SemanticsModifierKt (u3.o_2) under an invented name. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** Modifier.semantics(mergeDescendants, properties). */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return u3.o_2.a(modifier, mergeDescendants, properties);
    }
}
