package a1;

/** Adapter: R8's string-concat outline under its merged holder's name. */
public final class l_2 {
    private l_2() {
    }

    /** a + b + c. */
    public static String y(String a, String b, Object c) {
        return a + b + c;
    }
}
