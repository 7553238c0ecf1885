package kb;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Adapter: kotlin.collections.MapsKt under its R8 name. */
public final class y_2 {
    private y_2() {
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> C0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
