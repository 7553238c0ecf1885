package app.state;

/** Adapter: the composer (c2.s_2) under an invented name. */
public class ComposerImpl extends Composer {
    protected ComposerImpl(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }
}
