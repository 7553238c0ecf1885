/*
 * Passes the message straight to InlineClassHelperKt.
 */
package h1;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/** Adapter: androidx.compose.foundation.layout.internal.InlineClassHelperKt under its R8 name. */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException(message). */
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
