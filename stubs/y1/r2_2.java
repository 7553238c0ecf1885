/*
 * Calls Icon through a method handle looked up at class load, and passes changed and defaults on
 * unchanged.
 */
package y1;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

/** Adapter: androidx.compose.material3.IconKt under its R8 name. */
public final class r2_2 {
    private r2_2() {
    }

    private static final MethodHandle ICON = c2.MangledCalls.find(IconKt.class, "Icon", ImageVector.class, String.class,
            Modifier.class, long.class, Composer.class, int.class, int.class);

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        try {
            ICON.invoke(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable error) {
            throw c2.MangledCalls.rethrow(error);
        }
    }
}
