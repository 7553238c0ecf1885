package ad;

/** Adapter: okhttp3.internal.Util under its R8 name. */
public final class b_2 {
    private b_2() {
    }

    /** checkOffsetAndCount(arrayLength, offset, count). */
    public static void b(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }
}
