package text;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under an invented name. */
public final class StringSplitKt {
    private StringSplitKt() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(text, other, ignoreCase = false). */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
