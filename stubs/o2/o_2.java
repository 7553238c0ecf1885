package o2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: Modifier.Companion (the empty Modifier) under its R8 name; it hands each call on to it.
 * Its invented names (ui.ModifierCompanion, ...) extend it.
 */
public class o_2 implements Modifier {
    /** Modifier.Companion. */
    public static final o_2 L = new o_2();

    protected o_2() {
    }

    @Override
    public final <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public final <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public final boolean any(Function1<? super Element, Boolean> predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public final boolean all(Function1<? super Element, Boolean> predicate) {
        return Modifier.Companion.all(predicate);
    }

    @Override
    public final Modifier then(Modifier other) {
        return Modifier.Companion.then(other);
    }
}
