package kb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Adapter: kotlin.collections.CollectionsKt (___CollectionsKt) under its R8 name. */
public final class m_2 {
    private m_2() {
    }

    /** joinToString; mask bits (from bit 0) mark separator, prefix, postfix, limit, truncated, transform as default. */
    public static String n0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** firstOrNull(list). */
    public static <T> T j0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** lastOrNull(list). */
    public static <T> T p0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(collection, elements). */
    public static <T> ArrayList<T> r0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    /** plus(collection, element). */
    public static <T> ArrayList<T> s0(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.plus(collection, element);
    }

    /** sortedWith(items, comparator). */
    public static <T> List<T> u0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** getOrNull(list, index), with the index first as the code passes it. */
    public static <T> T k0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** first(list). */
    public static <T> T i0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** toSet(items). */
    public static <T> Set<T> A0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
