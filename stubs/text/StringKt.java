package text;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under an invented name. */
public final class StringKt {
    private StringKt() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
