package v2

import androidx.compose.ui.graphics.PathEffect

/** Adapter: PathEffect's Companion under its R8 name. */
object h0_2 {
    /** PathEffect.dashPathEffect(intervals) (phase 0). */
    @JvmStatic fun a(intervals: FloatArray): PathEffect = PathEffect.dashPathEffect(intervals, 0f)
}
