/*
 * Creates one EdgeEffect per scroll edge on its first request and caches it; all of them share one
 * color and take their size from the packed sizeBits. From API 31 the platform EdgeEffect is built
 * through EdgeEffectApi31, and below that a GlowEdgeEffect is used. The static checks treat a null
 * effect as inactive and as having no distance.
 */
package app.board;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import app.auth.ColorSource;
import geometry.PackedSizes;

public final class EdgeEffects {
    public EdgeEffect leftGlow;
    public final int color;
    public final Context context;
    public EdgeEffect rightGlow;
    public EdgeEffect topGlow;
    public EdgeEffect bottomGlow;
    /**
     * Packs two 32-bit sizes into its high and low halves. A value of 0 means no size is known,
     * and new effects are left unsized.
     */
    public long sizeBits;
    public EdgeEffect horizontalStartGlow;
    public EdgeEffect horizontalEndGlow;
    public EdgeEffect verticalStartGlow;
    public EdgeEffect verticalEndGlow;

    public EdgeEffects(Context context, int i) {
        this.context = context;
        this.color = i;
        this.sizeBits = 0;
    }

    public static boolean isEffectActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // Below API 31 the distance is taken as 0, so the result there is always false.
        return !((Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistanceSafe(edgeEffect) : 0.0f) == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(ColorSource colorSource) {
        EdgeEffect createEdgeEffect = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.createEdgeEffect(this.context) : new GlowEdgeEffect(this.context);
        createEdgeEffect.setColor(this.color);
        // Vertical effects take the high half as width and the low half as height, and horizontal
        // effects swap them. For example, (300L << 32) | 120 gives setSize(300, 120) vertically
        // and setSize(120, 300) horizontally. Size is set only here, so effects cached earlier
        // keep their old size when sizeBits changes.
        if (!PackedSizes.equal(this.sizeBits, 0L)) {
            if (colorSource == ColorSource.Vertical) {
                createEdgeEffect.setSize((int) (this.sizeBits >> 32), (int) (this.sizeBits & 4294967295L));
            } else {
                createEdgeEffect.setSize((int) (this.sizeBits & 4294967295L), (int) (this.sizeBits >> 32));
            }
        }
        return createEdgeEffect;
    }

    /**
     * Each getter returns the cached effect for its edge, creating and storing it on the first
     * call.
     */
    public final EdgeEffect getVerticalEffect() {
        EdgeEffect edgeEffect = this.verticalEndGlow;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(ColorSource.Vertical);
            this.verticalEndGlow = edgeEffect;
        }
        return edgeEffect;
    }
    public final EdgeEffect getHorizontalStartEffect() {
        EdgeEffect edgeEffect = this.horizontalStartGlow;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(ColorSource.Horizontal);
            this.horizontalStartGlow = edgeEffect;
        }
        return edgeEffect;
    }
    public final EdgeEffect getHorizontalEndEffect() {
        EdgeEffect edgeEffect = this.horizontalEndGlow;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(ColorSource.Horizontal);
            this.horizontalEndGlow = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getVerticalStartEffect() {
        EdgeEffect edgeEffect = this.verticalStartGlow;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(ColorSource.Vertical);
            this.verticalStartGlow = edgeEffect;
        }
        return edgeEffect;
    }

}
