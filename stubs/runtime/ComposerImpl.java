package runtime;

import androidx.compose.runtime.Composer;

/**
 * Adapter: the composer (c2.s_2) under an invented name; the class of every composer adapter, so
 * that it can be cast to each name the code gives the composer.
 */
public final class ComposerImpl extends ComposerHandle {
    public ComposerImpl(Composer delegate) {
        super(delegate);
    }
}
