package i1;

/** Adapter: R8's string outlines under their merged holder's name (only the members the build calls). */
public final class v_2 {
    private v_2() {
    }

    /** ComposeNode's applier check: the composer's applier is an Applier. */
    public static boolean L(Object applier) {
        return applier instanceof androidx.compose.runtime.Applier;
    }

    /** str + int. */
    public static String E(String str, int value) {
        return str + value;
    }

    /** str + text. */
    public static String E(String str, String text) {
        return str + text;
    }

    /** a + b + c. */
    public static String F(String a, Object b, String c) {
        return a + b + c;
    }

    /** (hash + text.hashCode()) * factor: a data class's hash step. */
    public static int A(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

    /** locale.getLanguage(), with Kotlin's null check and its message. */
    public static String G(java.util.Locale locale, String message) {
        String language = locale.getLanguage();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(language, message);
        return language;
    }

    /** Locale.getDefault().getLanguage(), with Kotlin's null check and its message. */
    public static String D(String message) {
        return G(java.util.Locale.getDefault(), message);
    }

    /** LazyListScope.item(key, contentType = null, content) (the mask leaves the left-out arguments to their defaults). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void z(androidx.compose.foundation.lazy.LazyListScope scope, Object key, kotlin.jvm.functions.Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** FocusManager.clearFocus() (force = false). */
    public static void y(androidx.compose.ui.focus.FocusManager focusManager) {
        focusManager.clearFocus(false);
    }
}
