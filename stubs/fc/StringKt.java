package fc;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under an invented name with R8's member name. */
public final class StringKt {
    private StringKt() {
    }

    /** toIntOrNull(text). */
    public static Integer r0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
