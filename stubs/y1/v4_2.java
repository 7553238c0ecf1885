package y1;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Adapter: an R8-merged holder of material3 functions (ButtonKt, AlertDialogKt, SwitchDefaults) under its R8 name. */
@SuppressWarnings("rawtypes")
public final class v4_2 {
    private v4_2() {
    }

    private static final MethodHandle SWITCH_COLORS;

    private static final MethodHandle ALERT_DIALOG = c2.MangledCalls.find(androidx.compose.material3.AndroidAlertDialog_androidKt.class,
            "AlertDialog", Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class,
            Function2.class, Shape.class, long.class, long.class, long.class, long.class, float.class,
            androidx.compose.ui.window.DialogProperties.class, Composer.class, int.class, int.class, int.class);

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

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, content). R8 dropped border,
     * contentPadding and interactionSource, which the mask always leaves to their defaults.
     */
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, defaults);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
     * properties). R8 dropped icon (left to its default, as the mask says) and the second changed
     * flags (0); colours come as packed longs.
     */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 title,
            Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Composer composer, int changed, int defaults) {
        try {
            ALERT_DIALOG.invoke(onDismissRequest, confirmButton, modifier, dismissButton, (Function2) null, title, text, shape,
                    containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                    (androidx.compose.ui.window.DialogProperties) properties, composer, changed, 0, defaults);
        } catch (Throwable error) {
            throw c2.MangledCalls.rethrow(error);
        }
    }
}
