package app.state;

import androidx.compose.runtime.ComposerKt;

/** Adapter: compose-runtime's composeRuntimeError under an invented name. */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void report(String message) {
        ComposerKt.composeRuntimeError(message);
    }
}
