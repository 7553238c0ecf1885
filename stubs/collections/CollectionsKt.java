package collections;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** Adapter: kotlin.collections.ArraysKt.filterNotNull under an invented name (the code keeps the ArrayList). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> ArrayList<T> filterNotNull(T[] array) {
        return (ArrayList<T>) ArraysKt.filterNotNull(array);
    }
}
