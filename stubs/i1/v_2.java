package i1;

/** Adapter: R8's string outlines under their merged holder's name (only the members the build calls). */
public final class v_2 {
    private v_2() {
    }

    /** str + int. */
    public static String E(String str, int value) {
        return str + value;
    }

    /** a + b + c. */
    public static String F(String a, Object b, String c) {
        return a + b + c;
    }
}
