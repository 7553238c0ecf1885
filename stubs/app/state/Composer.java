package app.state;

/** Adapter: the composer (c2.s_2) under an invented name. */
public class Composer extends s_2 {
    protected Composer(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }
}
