/*
 * Computes fling constants once at class load: the platform scroll friction, and
 * log(0.78)/log(0.9), about 2.358, minus one.
 */
package app.board;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction;
    public static final double flingDeceleration = Math.log(0.78d) / Math.log(0.9d);
    public static final double flingDecelerationOffset = flingDeceleration - 1.0d;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }
}
