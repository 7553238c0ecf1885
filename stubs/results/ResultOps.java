package results;

import kotlin.ResultKt;

/** Adapter: kotlin.ResultKt under an invented name. */
public final class ResultOps {
    private ResultOps() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): a boxed failed Result. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
