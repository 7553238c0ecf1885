package util;

/** Adapter: androidx.compose.ui.unit.TextUnitKt (c0.d_2) under an invented name; text units come as packed longs. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** value.sp. */
    public static long sp(int value) {
        return c0.d_2.z(value);
    }

    /** kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum) on Dp values. */
    public static <T extends Comparable<? super T>> T coerceIn(T value, T minimum, T maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The text at key of a JSON object (c0.d_2.L, app/json/JsonFields.kt getString). */
    public static String stringField(kotlinx.serialization.json.JsonObject json, String key) {
        return c0.d_2.L(json, key);
    }
}
