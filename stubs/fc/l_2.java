package fc;

import java.util.List;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt (StringsKt__StringsKt) under its R8 name. */
public final class l_2 {
    private l_2() {
    }

    /** isBlank(text). */
    public static boolean C0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim(text). */
    public static CharSequence T0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** take(text, n). */
    public static String S0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** split(text, delimiters); mask bit 1 and 2 leave ignoreCase false and limit 0. */
    public static List<String> N0(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trimEnd(text, vararg chars). */
    public static String U0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
