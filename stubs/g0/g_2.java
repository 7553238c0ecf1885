package g0;

/** Adapter: an R8-merged static holder (kotlin.ResultKt and others); one member per call. */
public final class g_2 {
    private g_2() {
    }

    /** kotlin.ResultKt.createFailure: a boxed failed Result. */
    public static Object p(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure: throws the exception of a boxed failed Result. */
    public static void U(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The app's text for key (app.i18n.Strings, the project's texts under this R8 name). */
    public static String c(String key, Object... args) {
        return app.i18n.Strings.text(key, args);
    }

    /** androidx.compose.foundation rememberScrollState() (initial 0). */
    public static androidx.compose.foundation.ScrollState N(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** androidx.compose.foundation Modifier.verticalScroll(state, enabled). */
    public static androidx.compose.ui.Modifier P(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state,
            boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** androidx.compose.foundation Modifier.verticalScroll(state). */
    public static androidx.compose.ui.Modifier Y(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** androidx.compose.ui.draw Modifier.alpha(alpha). */
    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha);
    }
}
