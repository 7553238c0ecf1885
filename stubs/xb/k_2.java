/*
 * a, b, d and e forward to Intrinsics' areEqual, checkNotNull, checkNotNullExpressionValue and
 * checkNotNullParameter.
 */
package xb;

/** Adapter: kotlin.jvm.internal.Intrinsics under its R8 name. */
public final class k_2 {
    private k_2() {
    }

    /** areEqual(first, second). */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull(value). */
    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter(value, name). */
    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
