package collections;

/** Adapter: kotlin.collections.CollectionsKt.joinToString under an invented name (R8 kept three of its arguments). */
public final class Joining {
    private Joining() {
    }

    /** joinToString; mask 62 leaves everything but the separator default. */
    public static String join(Iterable<?> items, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return kb.m_2.n0(items, separator, null, null, transform, mask);
    }
}
