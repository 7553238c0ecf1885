package inspection;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContext;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;

/** Adapter: compose-runtime tooling's LocalCompositionErrorContext (a null-default local) under an invented name. */
public final class ModeLocals {
    private ModeLocals() {
    }

    public static final CompositionLocal<CompositionErrorContext> LOCAL = CompositionErrorContextKt.getLocalCompositionErrorContext();
}
