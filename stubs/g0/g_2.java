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
}
