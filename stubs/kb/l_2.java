package kb;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Adapter: kotlin.collections.ArraysKt under its R8 name. */
public final class l_2 {
    private l_2() {
    }

    /** ArraysKt.getOrNull(array, index), with the index first as the code passes it. */
    public static <T> T p0(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** ArraysKt.filterNotNull(array). */
    public static <T> List<T> m0(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** ArraysKt.toList(array). */
    public static <T> List<T> t0(T[] array) {
        return ArraysKt.toList(array);
    }
}
