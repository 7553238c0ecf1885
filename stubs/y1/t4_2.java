/*
 * Calls CircularProgressIndicator through a method handle looked up at class load, and passes
 * changed and defaults on unchanged.
 */
package y1;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

/** Adapter: androidx.compose.material3.ProgressIndicatorKt under its R8 name. */
public final class t4_2 {
    private t4_2() {
    }

    private static final MethodHandle CIRCULAR = c2.MangledCalls.find(ProgressIndicatorKt.class, "CircularProgressIndicator",
            Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed,
            int defaults) {
        try {
            CIRCULAR.invoke(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
        } catch (Throwable error) {
            throw c2.MangledCalls.rethrow(error);
        }
    }
}
