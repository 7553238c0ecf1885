package results;

import kotlin.ResultKt;

/** Adapter: kotlin.ResultKt under an invented name. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): a boxed failed Result. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
