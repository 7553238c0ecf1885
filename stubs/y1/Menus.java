package y1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Adapter: material3's DropdownMenu and DropdownMenuItem (y1.o_2) under an invented name. */
@SuppressWarnings("rawtypes")
public final class Menus {
    private Menus() {
    }

    /** DropdownMenuItem(...), as y1.o_2.b. */
    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed) {
        // o_2.b's fixed mask swaps modifier, enabled, colors and contentPadding for defaults, so,
        // unlike material3, these arguments do nothing.
        y1.o_2.b(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, composer, changed);
    }

    /** DropdownMenu(...), as y1.o_2.a. */
    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Function3 content,
            Composer composer, int changed, int defaults) {
        y1.o_2.a(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                shadowElevation, content, composer, changed, defaults);
    }
}
