package indices;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt under an invented name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CollectionsKt.getLastIndex(list). */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
