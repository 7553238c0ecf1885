package u3;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Adapter: androidx.compose.ui.semantics.SemanticsPropertiesKt under its R8 name. */
public final class y_2 {
    private y_2() {
    }

    /** heading(). */
    public static void b(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.heading(receiver);
    }

    /** contentDescription = text. */
    public static void c(SemanticsPropertyReceiver receiver, String text) {
        SemanticsPropertiesKt.setContentDescription(receiver, text);
    }

    /** selected = value. */
    public static void e(SemanticsPropertyReceiver receiver, boolean value) {
        SemanticsPropertiesKt.setSelected(receiver, value);
    }
}
