package u1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Adapter: an R8 outline holder of Compose code under its R8 name; one member per outline. */
public final class a_2 {
    private a_2() {
    }

    /**
     * The outline of Updater.set for a node's composite key hash: remembers the hash and applies
     * the setter (SetCompositeKeyHash) with it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** DrawScope.drawLine(color, start, end, strokeWidth, pathEffect); the mask leaves alpha, colour filter and blend mode to their defaults. */
    public static void h(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, long start, long end, float strokeWidth,
            androidx.compose.ui.graphics.PathEffect pathEffect, int mask) {
        DrawCalls.INSTANCE.line(scope, color, start, end, strokeWidth, pathEffect);
    }

    /** DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style); a set style bit of the mask draws a fill. */
    public static void l(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, long topLeft, long size, long cornerRadius,
            x2.h_2 style, int mask) {
        DrawCalls.INSTANCE.roundRect(scope, color, topLeft, size, cornerRadius, (mask & 16) != 0 ? null : style);
    }

    /** A data class's hash step (R8 outline): (hash + Float.hashCode(value)) * multiplier. */
    public static int m(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
