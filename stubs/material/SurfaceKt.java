package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function3;

/** Adapter: material3's NavigationBar under an invented name (the code calls it surface). */
@SuppressWarnings("rawtypes")
public final class SurfaceKt {
    private SurfaceKt() {
    }

    private static final MethodHandle NAVIGATION_BAR = c2.MangledCalls.find(androidx.compose.material3.NavigationBarKt.class,
            "NavigationBar", Modifier.class, long.class, long.class, float.class, WindowInsets.class, Function3.class, Composer.class,
            int.class, int.class);

    /**
     * NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content).
     * R8 dropped the (constant) mask; the code passes only the container colour, so the others take
     * their defaults.
     */
    public static void surface(Modifier modifier, long containerColor, long contentColor, float tonalElevation, WindowInsets windowInsets,
            Function3 content, Composer composer, int changed) {
        try {
            NAVIGATION_BAR.invoke(modifier, containerColor, contentColor, tonalElevation, windowInsets, content, composer, changed,
                    1 | 4 | 8 | 16);
        } catch (Throwable error) {
            throw c2.MangledCalls.rethrow(error);
        }
    }
}
