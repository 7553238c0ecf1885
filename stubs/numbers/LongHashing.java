package numbers;

/** Adapter: Long.hashCode(long) under an invented name. */
public final class LongHashing {
    private LongHashing() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
