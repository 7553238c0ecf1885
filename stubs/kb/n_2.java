package kb;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt) under its R8 name. */
public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault(items, defaultSize). */
    public static int b0(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
