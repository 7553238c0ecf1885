package app.auth;

/** Adapter: the empty stack trace that compose-runtime's optimized cancellation exceptions set (a private value there). */
public final class StackTraces {
    public static final StackTraceElement[] DEFAULT = new StackTraceElement[0];
}
