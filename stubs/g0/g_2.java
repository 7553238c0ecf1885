package g0;

/** Adapter: an R8-merged static holder (kotlin.ResultKt and others); one member per call. */
public final class g_2 {
    private g_2() {
    }

    /** kotlin.ResultKt.createFailure: a boxed failed Result. */
    public static Object p(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure: throws the exception of a boxed failed Result. */
    public static void U(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The app's text for a key (its localisation function, which R8 merged into this holder). */
    public static String c(String key, Object... args) {
        return app.i18n.Strings.get(key, args);
    }
}
