package a1;

/** Adapter: R8's string-concat outline under its merged holder's name. */
public final class l_2 {
    private l_2() {
    }

    /** a + b + c. */
    public static String y(String a, String b, Object c) {
        return a + b + c;
    }

    /** builder + a + b. */
    public static String C(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
