package checks;

/** Adapter: compose-foundation's precondition helpers (throwIllegalArgumentException) under an invented name. */
public final class ComposePreconditions {
    private ComposePreconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throwIllegalArgumentException(message) (a failed weight check). */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throwIllegalArgumentException(message) (a failed require). */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
