package c2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: a static CompositionLocal (staticCompositionLocalOf) under its R8 name. It is a real
 * ProvidableCompositionLocal, read in Kotlin with .current and through the composer adapter's j();
 * one made from a library's own local (the code's name for LocalColorScheme) stands for that one.
 */
public class f3_2<T> extends ProvidableCompositionLocal<T> {
    /** The local that this one stands for: itself, or the library's. */
    public final CompositionLocal<T> L;

    /** staticCompositionLocalOf(defaultFactory). */
    public f3_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
        L = this;
    }

    /** The code's name for a library's local. */
    public f3_2(CompositionLocal<T> local) {
        super(() -> {
            throw new IllegalStateException("read through the library's local");
        });
        L = local;
    }

    /** The local to read: the library's one where this stands for it. */
    public static <T> CompositionLocal<T> of(CompositionLocal<T> local) {
        return local instanceof f3_2 ? ((f3_2<T>) local).L : local;
    }

    /** provides(value). */
    public final ProvidedValue<T> a(T value) {
        return L == this ? provides(value) : ((ProvidableCompositionLocal<T>) L).provides(value);
    }

    /** The provided value of a static local (StaticProvidableCompositionLocal's). */
    @Override
    public ProvidedValue<T> defaultProvidedValue$androidx_compose_runtime_runtime(T value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
