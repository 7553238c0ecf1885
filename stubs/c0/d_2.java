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

    /** kotlin.comparisons.ComparisonsKt.maxOf(a, b). */
    public static <T extends Comparable<? super T>> T m(T a, T b) {
        return ComparisonsKt.maxOf(a, b);
    }

    /** kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum) on comparables. */
    public static <T extends Comparable<? super T>> T r(T value, T minimum, T maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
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
}
