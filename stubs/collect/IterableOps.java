package collect;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt under an invented name. */
public final class IterableOps {
    private IterableOps() {
    }

    /** collectionSizeOrDefault(items, defaultSize). */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
