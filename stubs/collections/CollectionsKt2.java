package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Adapter: kotlin.collections.CollectionsKt under an invented name. */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** joinToString; mask bits (from bit 0) mark separator, prefix, postfix, limit, truncated, transform as default. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return kb.m_2.n0(items, separator, prefix, postfix, transform, mask);
    }

    /** plus(collection, elements). */
    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }
}
