package indices;

/** Adapter: kotlin.collections.CollectionsKt under an invented name: arrays.ArrayUtils' members. */
public final class ArrayUtils extends arrays.ArrayUtils {
    private ArrayUtils() {
    }
}
