package y1;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.util.Arrays;

/** Adapter: androidx.compose.material3.DatePickerDefaults under its R8 name (a = the instance). */
public final class n0_2 {
    public static final n0_2 a = new n0_2();

    private static final int COLOR_COUNT = 24;
    private static final MethodHandle COLORS;

    static {
        Class<?>[] types = new Class<?>[COLOR_COUNT + 6];
        Arrays.fill(types, 0, COLOR_COUNT, long.class);
        types[COLOR_COUNT] = TextFieldColors.class;
        types[COLOR_COUNT + 1] = Composer.class;
        Arrays.fill(types, COLOR_COUNT + 2, COLOR_COUNT + 6, int.class);
        COLORS = c2.MangledCalls.find(DatePickerDefaults.class, "colors", types);
    }

    private n0_2() {
    }

    /**
     * DatePickerDefaults.colors(...): R8 kept the colours that the mask does not default; they go,
     * in order, to the parameters whose mask bit is clear, and the rest keep the library's defaults.
     */
    public static DatePickerColors c(long color1, long color2, long color3, long color4, long color5, Composer composer, int defaults) {
        long[] given = {color1, color2, color3, color4, color5};
        Object[] arguments = new Object[COLOR_COUNT + 7];
        arguments[0] = DatePickerDefaults.INSTANCE;
        int next = 0;
        for (int i = 0; i < COLOR_COUNT; i++) {
            arguments[i + 1] = (defaults & (1 << i)) == 0 && next < given.length ? given[next++] : 0L;
        }
        arguments[COLOR_COUNT + 1] = null;
        arguments[COLOR_COUNT + 2] = composer;
        arguments[COLOR_COUNT + 3] = 0;
        arguments[COLOR_COUNT + 4] = 0;
        arguments[COLOR_COUNT + 5] = 0;
        arguments[COLOR_COUNT + 6] = defaults;
        try {
            return (DatePickerColors) COLORS.invokeWithArguments(arguments);
        } catch (Throwable error) {
            throw c2.MangledCalls.rethrow(error);
        }
    }
}
