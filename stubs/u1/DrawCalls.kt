@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/** Helper of u1.a_2: DrawScope's drawing calls, whose arguments (colours, offsets, sizes) come packed. */
internal object DrawCalls {
    /** drawLine(color, start, end, strokeWidth, pathEffect). */
    fun line(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, pathEffect: PathEffect?) =
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, pathEffect = pathEffect)

    /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
    fun roundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: x2.h_2?) =
        scope.drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style?.L ?: Fill)
}
