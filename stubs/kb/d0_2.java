package kb;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Adapter: kotlin.collections.SetsKt under its R8 name. */
public final class d0_2 {
    private d0_2() {
    }

    /** setOf(vararg elements). */
    public static <T> Set<T> P(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
