/*
 * Exposes Arrangement.Top under three names and Arrangement.Start under two.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter: androidx.compose.foundation.layout.Arrangement (g1.i_2) under an invented name. */
public final class Arrangement2 {
    private Arrangement2() {
    }

    /** spacedBy(space.dp). */
    public static g1.f_2 spacedBy(float space) {
        return g1.i_2.g(space);
    }

    /** Arrangement.Top. */
    public static final g1.b_2 top = g1.i_2.c;

    /** Arrangement.Top. */
    public static final g1.b_2 Top = g1.i_2.c;

    /** Arrangement.Top. */
    public static final g1.b_2 DEFAULT = g1.i_2.c;

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal start = g1.i_2.a;

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal Start = g1.i_2.a;
}
