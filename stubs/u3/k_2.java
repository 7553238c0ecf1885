package u3;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function0;

/** Adapter: androidx.compose.ui.semantics.SemanticsActions under its R8 name. */
public final class k_2 {
    private k_2() {
    }

    /** SemanticsActions.OnClick. */
    public static final SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> b = SemanticsActions.INSTANCE.getOnClick();
}
