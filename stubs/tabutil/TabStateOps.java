package tabutil;

import androidx.compose.ui.focus.FocusManager;

/** Adapter: FocusManager.clearFocus() (force = false) under an invented name. */
public final class TabStateOps {
    private TabStateOps() {
    }

    public static void touch(FocusManager focusManager) {
        focusManager.clearFocus(false);
    }
}
