package app.layout;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter: androidx.compose.foundation.layout.Arrangement (g1.i_2) under an invented name. */
public final class Arrangement2 {
    private Arrangement2() {
    }

    /** Arrangement.Top. */
    public static final g1.b_2 vertical = g1.i_2.c;
}
