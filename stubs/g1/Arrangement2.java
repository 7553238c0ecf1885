package g1;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter: androidx.compose.foundation.layout.Arrangement (g1.i_2) under an invented name. */
public final class Arrangement2 {
    private Arrangement2() {
    }

    /** spacedBy(space.dp). */
    public static g1.f_2 spacedBy(float space) {
        return g1.i_2.g(space);
    }
}
