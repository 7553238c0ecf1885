package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter: androidx.compose.foundation.layout.Arrangement (g1.i_2) under an invented name. */
public final class Arrangements {
    private Arrangements() {
    }

    /** spacedBy(space.dp). */
    public static g1.f_2 spacedBy(float space) {
        return g1.i_2.g(space);
    }
}
