/*
 * Sets zeroPadding to 0 at class load, calls v2.j0_2.d once, and checks that a zero padding value
 * is non-negative, which always passes.
 */
package app.board;

import checks.ComposePreconditions;

public abstract class PaddingDefaults {
    public static final int zeroPadding;

    static {
        zeroPadding = 0;
        v2.j0_2.d(4284900966L);
        float v = 0;
        if (!((v >= 0.0f) & (v >= 0.0f) & (v >= 0.0f) & (v >= 0.0f))) {
            ComposePreconditions.throwIllegalArgument("Padding must be non-negative");
        }
    }
}
