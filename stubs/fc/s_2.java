package fc;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt (StringsKt__StringsJVMKt, StringNumberConversionsKt) under its R8 name. */
public final class s_2 {
    private s_2() {
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean q0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith(text, suffix, ignoreCase). */
    public static boolean j0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(text, oldValue, newValue, ignoreCase = false). */
    public static String o0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** toIntOrNull(text). */
    public static Integer r0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
