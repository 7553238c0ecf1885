package text;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under an invented name. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
