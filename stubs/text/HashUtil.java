package text;

/** Adapter: R8's string outlines (i1.v_2) under an invented name. */
public final class HashUtil {
    private HashUtil() {
    }

    /** str + int. */
    public static String concat(String str, int value) {
        return i1.v_2.E(str, value);
    }
}
