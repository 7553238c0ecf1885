package preconditions;

/** Adapter: compose-foundation's throwIllegalArgumentException under an invented name (a failed weight check). */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
