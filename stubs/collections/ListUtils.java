package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt under an invented name. */
public final class ListUtils {
    private ListUtils() {
    }

    /** toMutableList(collection): a new ArrayList. */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** take(items, n), with n first as the code passes it. */
    public static <T> List<T> take(int n, Iterable<? extends T> items) {
        return CollectionsKt.take(items, n);
    }
}
