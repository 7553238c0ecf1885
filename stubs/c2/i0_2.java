package c2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: a dynamic CompositionLocal (compositionLocalOf, structural equality) under its R8 name;
 * a real ProvidableCompositionLocal.
 */
public class i0_2<T> extends ProvidableCompositionLocal<T> {
    /** compositionLocalOf(defaultFactory). */
    public i0_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    /** The provided value of a dynamic local (DynamicProvidableCompositionLocal's). */
    @Override
    public ProvidedValue<T> defaultProvidedValue$androidx_compose_runtime_runtime(T value) {
        return new ProvidedValue<>(this, value, value == null, SnapshotStateKt.structuralEqualityPolicy(), null, null, true);
    }
}
