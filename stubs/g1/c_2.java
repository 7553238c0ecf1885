/*
 * Each method passes its arguments straight to SpacerKt or WindowInsetsPadding_androidKt.
 */
package g1;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: an R8-merged holder of foundation-layout functions (SpacerKt, WindowInsetsPadding) under its R8 name. */
public final class c_2 {
    private c_2() {
    }

    /** Spacer(modifier). */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier.systemBarsPadding(). */
    public static Modifier e(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }

    /** Modifier.navigationBarsPadding(). */
    public static Modifier g(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** Modifier.statusBarsPadding(). */
    public static Modifier h(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
