package c0;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;

/** Adapter: an R8-merged static holder (kotlin.enums.EnumEntriesKt and others); one member per call. */
public final class d_2 {
    private d_2() {
    }

    /** kotlin.enums.EnumEntriesKt.enumEntries(values). */
    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> t(E[] values) {
        return kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    /** kotlin.comparisons.ComparisonsKt.maxOf(a, b) on comparables (the code passes boxed Dp values). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object m(Object a, Object b) {
        return ComparisonsKt.maxOf((Comparable) a, (Comparable) b);
    }

    /** kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum) on comparables. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object r(Object value, Object minimum, Object maximum) {
        return RangesKt.coerceIn((Comparable) value, (Comparable) minimum, (Comparable) maximum);
    }

    /** kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum). */
    public static double n(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** androidx.compose.ui.unit value.sp: a TextUnit as its packed long. */
    public static long z(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** androidx.compose.ui.unit value.sp: a TextUnit as its packed long. */
    public static long y(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** The text at key (app/json/JsonFields.kt getString; c0.JsonFields.L under this holder's name). */
    public static String L(kotlinx.serialization.json.JsonObject json, String key) {
        return app.json.JsonFieldsKt.getString(json, key);
    }

    /** The boolean at key (app/json/JsonFields.kt getBoolean). */
    public static Boolean h(kotlinx.serialization.json.JsonObject json, String key) {
        return app.json.JsonFieldsKt.getBoolean(json, key);
    }
}
