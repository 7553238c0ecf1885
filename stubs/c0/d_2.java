package c0;

/** Adapter: an R8-merged static holder (kotlin.enums.EnumEntriesKt and others); one member per call. */
public final class d_2 {
    private d_2() {
    }

    /** kotlin.enums.EnumEntriesKt.enumEntries(values). */
    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> t(E[] values) {
        return kotlin.enums.EnumEntriesKt.enumEntries(values);
    }
}
