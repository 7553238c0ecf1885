package fc;

import kotlin.text.Regex;

/** Adapter: kotlin.text.Regex under its R8 name; a(text) is matches(text). */
public final class k_2 {
    private final Regex regex;

    public k_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean a(CharSequence text) {
        return regex.matches(text);
    }
}
