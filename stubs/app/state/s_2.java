package app.state;

import androidx.compose.runtime.Composer;

/** Adapter: the composer (c2.s_2) as the code names it from package app.state. */
public class s_2 extends c2.s_2 {
    protected s_2(Composer delegate) {
        super(delegate);
    }
}
