package strings;

import java.util.List;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt.split under an invented name. */
public final class StringSplits {
    private StringSplits() {
    }

    /** split(text, delimiters, ignoreCase = false, limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
