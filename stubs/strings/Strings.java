package strings;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

/** Adapter: an R8-merged static holder (kotlin.text.StringsKt, kotlin.ResultKt) under an invented name. */
public final class Strings {
    private Strings() {
    }

    /** StringsKt.capitalize(text). */
    @SuppressWarnings("deprecation")
    public static String capitalize(String text) {
        return StringsKt.capitalize(text);
    }

    /** ResultKt.createFailure(exception): a boxed failed Result. */
    public static Object fromThrowable(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
