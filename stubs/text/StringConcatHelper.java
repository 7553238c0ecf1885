package text;

/** Adapter: R8 string outlines under an invented name. */
public final class StringConcatHelper {
    private StringConcatHelper() {
    }

    /** a + int + c. */
    public static String concatWithInt(String a, int b, String c) {
        return a + b + c;
    }

    /** A builder holding a, b, c, d and e. */
    public static StringBuilder concatStrings(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
