package a1;

/** Adapter: R8's outlines under their merged holder's name (only the members the build calls). */
public final class l_2 {
    private l_2() {
    }

    /** builder + a + b. */
    public static String C(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** a + b + c. */
    public static String y(String a, String b, Object c) {
        return a + b + c;
    }
}
