package f0;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Adapter: kotlin.LazyKt under its R8 name. */
public final class d_2 {
    private d_2() {
    }

    public static <T> kotlin.Lazy<T> F(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> kotlin.Lazy<T> G(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
