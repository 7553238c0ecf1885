package mathutil;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/** Adapter: an R8-merged static holder (kotlin.math.MathKt, CollectionsKt and others) under an invented name. */
public final class MathUtil {
    private MathUtil() {
    }

    /** CollectionsKt.getLastIndex(list). */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** MathKt.roundToInt(value). */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
