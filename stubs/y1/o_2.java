package y1;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Adapter: androidx.compose.material3.AndroidMenu_androidKt (DropdownMenu, DropdownMenuItem) under its R8 name. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class o_2 {
    private o_2() {
    }

    private static final MethodHandle MENU = c2.MangledCalls.find(AndroidMenu_androidKt.class, "DropdownMenu", boolean.class,
            Function0.class, Modifier.class, long.class, androidx.compose.foundation.ScrollState.class,
            androidx.compose.ui.window.PopupProperties.class, androidx.compose.ui.graphics.Shape.class, long.class, float.class,
            float.class, androidx.compose.foundation.BorderStroke.class, Function3.class, Composer.class, int.class, int.class,
            int.class);

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding). R8
     * dropped trailingIcon, interactionSource and the (constant) mask; the mask here leaves
     * modifier, trailingIcon, enabled, colors, contentPadding and interactionSource to their
     * defaults (the callers' false for enabled is the placeholder of a defaulted argument: the item
     * is enabled).
     */
    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, null, enabled, null, null, null, composer, changed,
                4 | 16 | 32 | 64 | 128 | 256);
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, shadowElevation, content). R8 dropped border (left to its
     * default) and the second changed flags (0).
     */
    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Function3 content,
            Composer composer, int changed, int defaults) {
        try {
            MENU.invoke(expanded, onDismissRequest, modifier, offset, (androidx.compose.foundation.ScrollState) scrollState,
                    (androidx.compose.ui.window.PopupProperties) properties, (androidx.compose.ui.graphics.Shape) shape, containerColor,
                    tonalElevation, shadowElevation, (androidx.compose.foundation.BorderStroke) null, content, composer, changed, 0,
                    defaults | 1 << 10);
        } catch (Throwable error) {
            throw c2.MangledCalls.rethrow(error);
        }
    }
}
