package kb;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt under an invented name with R8's member name. */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    /** firstOrNull(list). */
    public static <T> T j0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
