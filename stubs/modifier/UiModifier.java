package modifier;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: a Modifier under an invented name. Wraps the real modifier and hands each call on, so it
 * stands wherever Compose takes a Modifier; equal to the modifier it wraps.
 */
public final class UiModifier implements Modifier {
    public final Modifier modifier;

    private UiModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public static UiModifier of(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier(modifier);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return modifier.then(other);
    }

    @Override
    public boolean equals(Object other) {
        return modifier.equals(other instanceof UiModifier ? ((UiModifier) other).modifier : other);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }
}
