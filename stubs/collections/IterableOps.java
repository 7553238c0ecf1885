package collections;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt under an invented name. */
public final class IterableOps {
    private IterableOps() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
