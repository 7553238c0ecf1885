package y1;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import java.lang.invoke.MethodHandle;
import kotlin.ranges.IntRange;

/** Adapter: androidx.compose.material3.DatePickerKt under its R8 name. */
public final class t1 {
    private t1() {
    }

    private static final MethodHandle REMEMBER_STATE = c2.MangledCalls.find(androidx.compose.material3.DatePickerKt.class,
            "rememberDatePickerState", Long.class, Long.class, IntRange.class, int.class, SelectableDates.class, Composer.class,
            int.class, int.class);

    /**
     * rememberDatePickerState(initialSelectedDateMillis, selectableDates = ...): R8 dropped the
     * defaulted displayed month, year range and display mode, which the mask (bits 1 to 3) leaves to
     * the library's defaults.
     */
    public static DatePickerState o(long initialSelectedDateMillis, SelectableDates selectableDates, Composer composer) {
        try {
            return (DatePickerState) REMEMBER_STATE.invoke((Long) initialSelectedDateMillis, (Long) null, (IntRange) null, 0,
                    selectableDates, composer, 0, 14);
        } catch (Throwable error) {
            throw c2.MangledCalls.rethrow(error);
        }
    }

    /**
     * DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors): R8 dropped
     * the focus requester; the mask leaves it, a null modifier and a null formatter to the library's
     * defaults (a null title or headline shows none).
     */
    public static void b(DatePickerState state, Modifier modifier, DatePickerFormatter dateFormatter, Function2 title, Function2 headline,
            boolean showModeToggle, DatePickerColors colors, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (dateFormatter == null ? 4 : 0) | 128;
        DatePickerKt.DatePicker(state, modifier, dateFormatter, colors, title, headline, showModeToggle, null, composer, changed, defaults);
    }
}
