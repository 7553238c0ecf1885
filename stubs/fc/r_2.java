package fc;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt (StringNumberConversionsJVMKt) under its R8 name. */
public final class r_2 {
    private r_2() {
    }

    /** toDoubleOrNull(text). */
    public static Double i0(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
