package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Adapter: kotlin.collections.ArraysKt under an invented name. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** fill(array, null): clears every slot. */
    public static <T> void fillNull(T[] array) {
        ArraysKt.fill(array, null, 0, array.length);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
