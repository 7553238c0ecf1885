package runtime;

import androidx.compose.runtime.Composer;

/** Adapter: the composer (c2.s_2) under an invented name. */
public class ComposerHandle extends app.state.ComposerImpl {
    protected ComposerHandle(Composer delegate) {
        super(delegate);
    }
}
