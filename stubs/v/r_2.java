package v;

/** Adapter: R8's string outlines under their merged holder's name (only the members the build calls). */
public final class r_2 {
    private r_2() {
    }

    /** A StringBuilder holding a, b, c, d and e. */
    public static StringBuilder e(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** a + int + c. */
    public static String c(String a, int b, String c) {
        return a + b + c;
    }

    /** a + b. */
    public static String d(String a, String b) {
        return a + b;
    }
}
