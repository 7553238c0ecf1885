package collect;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt under an invented name. */
public final class ListOps {
    private ListOps() {
    }

    /** plus(collection, elements). */
    public static <T> ArrayList<T> plusAll(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    /** plus(collection, element). */
    public static <T> ArrayList<T> plus(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.plus(collection, element);
    }

    /** minus(collection, element): without the element's first occurrence. */
    public static <T> ArrayList<T> minus(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.minus(collection, element);
    }
}
