package y1;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

/** Adapter: an R8-merged holder of material3 functions (ButtonKt, AlertDialogKt, SwitchDefaults) under its R8 name. */
public final class v4_2 {
    private v4_2() {
    }

    private static final MethodHandle SWITCH_COLORS;

    static {
        Class<?>[] parameters = new Class<?>[16 + 4];
        java.util.Arrays.fill(parameters, 0, 16, long.class);
        parameters[16] = Composer.class;
        parameters[17] = int.class;
        parameters[18] = int.class;
        parameters[19] = int.class;
        SWITCH_COLORS = c2.MangledCalls.find(SwitchDefaults.class, "colors", parameters);
    }

    /**
     * SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor,
     * uncheckedTrackColor); R8 dropped the other colours, which keep their defaults.
     */
    public static SwitchColors g(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor,
            Composer composer) {
        // The mask leaves every colour but these four (parameters 0, 1, 4 and 5) to its default.
        try {
            return (SwitchColors) SWITCH_COLORS.invoke(SwitchDefaults.INSTANCE, checkedThumbColor, checkedTrackColor, 0L, 0L,
                    uncheckedThumbColor, uncheckedTrackColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 0xffcc);
        } catch (Throwable error) {
            throw c2.MangledCalls.rethrow(error);
        }
    }
}
