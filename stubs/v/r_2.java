package v;

/** Adapter: R8's string-concat outline under its holder's name. */
public final class r_2 {
    private r_2() {
    }

    /** a + int + c. */
    public static String c(String a, int b, String c) {
        return a + b + c;
    }

    /** A StringBuilder holding a, b, c, d and e. */
    public static StringBuilder e(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
