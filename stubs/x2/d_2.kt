@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x2

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Adapter: androidx.compose.ui.graphics.drawscope.DrawScope under its R8 name: y = toPx of a Dp, e = size (packed). */
interface d_2 : DrawScope {
    /** dp.toPx(). */
    fun y(dp: Float): Float = dp.dp.toPx()

    /** size, as its packed long. */
    fun e(): Long = size.packedValue
}
