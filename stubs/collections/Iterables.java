package collections;

import kotlin.jvm.functions.Function1;

/** Adapter: kotlin.collections.CollectionsKt.joinToString under an invented name. */
public final class Iterables {
    private Iterables() {
    }

    /** joinToString; mask bits (from bit 0) mark separator, prefix, postfix, limit, truncated, transform as default. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return kb.m_2.n0(items, separator, prefix, postfix, transform, mask);
    }
}
