package res;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: an R8-merged static holder under an invented name: the app's texts (app.i18n.Strings) and foundation's scroll state. */
public final class Strings {
    private Strings() {
    }

    /** The app's text for key (app.i18n.Strings). */
    public static String get(String key, Object... args) {
        return app.i18n.Strings.text(key, args);
    }

    /** The app's text for key (app.i18n.Strings). */
    public static String localized(String key, Object... args) {
        return app.i18n.Strings.text(key, args);
    }

    /** rememberScrollState() (initial 0). */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** rememberScrollState() (initial 0). */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
