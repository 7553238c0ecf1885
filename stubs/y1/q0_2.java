package y1;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Adapter: androidx.compose.material3.DatePickerDialog_androidKt under its R8 name. */
public final class q0_2 {
    private q0_2() {
    }

    private static final MethodHandle DIALOG = c2.MangledCalls.find(androidx.compose.material3.DatePickerDialog_androidKt.class,
            "DatePickerDialog", Function0.class, Function2.class, Modifier.class, Function2.class, Shape.class, float.class,
            DatePickerColors.class, DialogProperties.class, Function3.class, Composer.class, int.class, int.class);

    /**
     * DatePickerDialog(onDismissRequest, confirmButton, modifier, dismissButton, tonalElevation,
     * colors, properties, content): R8 dropped the shape and the mask; the modifier, dismiss button,
     * shape, elevation and properties it passes empty keep the library's defaults.
     */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            float tonalElevation, DatePickerColors colors, DialogProperties properties, Function3 content, Composer composer,
            int changed) {
        try {
            DIALOG.invoke(onDismissRequest, confirmButton, modifier, dismissButton, (Shape) null, tonalElevation, colors, properties,
                    content, composer, changed, 0b10111100);
        } catch (Throwable error) {
            throw c2.MangledCalls.rethrow(error);
        }
    }
}
