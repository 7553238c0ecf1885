package a1;

/** Adapter: R8's string outlines under their merged holder's name (only the members the build calls). */
public final class l_2 {
    private l_2() {
    }

    /** builder + number + text. */
    public static String A(StringBuilder builder, int number, String text) {
        return builder.append(number).append(text).toString();
    }

    /** builder + a + b. */
    public static String C(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** a + b + c. */
    public static String y(String a, String b, Object c) {
        return a + b + c;
    }

    /** rowScope.weight(modifier, 1f, fill = true), the outline of RowScope.weight(Modifier.Companion, 1f). */
    public static androidx.compose.ui.Modifier L(androidx.compose.foundation.layout.RowScope rowScope, androidx.compose.ui.Modifier modifier) {
        return rowScope.weight(modifier, 1.0f, true);
    }
}
