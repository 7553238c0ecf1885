package strings;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under an invented name. */
public final class StringSplitKt {
    private StringSplitKt() {
    }

    /** contains(text, other, ignoreCase = false). */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
