package camera;

import kotlin.ranges.RangesKt;

/** Adapter: kotlin.ranges.RangesKt under an invented name. */
public final class RangeUtil {
    private RangeUtil() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
