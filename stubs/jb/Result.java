package jb;

/** Adapter: the static members of kotlin.Result that the code calls on a boxed result value. */
public final class Result {
    private Result() {
    }

    /** The failure's exception, or null when the value is a success. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
