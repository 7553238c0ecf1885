package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.EmptyList under an invented name; INSTANCE is the real empty list. */
public final class EmptyItems {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
