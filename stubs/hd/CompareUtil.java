package hd;

import kotlin.comparisons.ComparisonsKt;

/** Adapter: kotlin.comparisons.ComparisonsKt under an invented name. */
public final class CompareUtil {
    private CompareUtil() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
