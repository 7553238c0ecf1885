package text;

/** Adapter: R8 string-concatenation outlines under an invented name. */
public final class StringConcatHelper {
    private StringConcatHelper() {
    }

    /** A StringBuilder holding a, b, c, d and e. */
    public static StringBuilder concatStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** a + int + c. */
    public static String concatWithInt(String a, int b, String c) {
        return a + b + c;
    }
}
