package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.EmptyList under an invented name; EMPTY is the real empty list. */
public final class CollectionsDefaults {
    public static final List<Object> EMPTY = CollectionsKt.emptyList();

    private CollectionsDefaults() {
    }
}
