package concat;

/** Adapter: R8's string outline a + b under its invented holder's name. */
public final class StringConcatHelper {
    private StringConcatHelper() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
