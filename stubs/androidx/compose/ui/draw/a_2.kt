package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Adapter: androidx.compose.ui.draw.DrawModifierKt under its R8 name; the block gets the DrawScope as x2.d_2. */
object a_2 {
    /** Modifier.drawBehind(onDraw). */
    @JvmStatic fun a(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier =
        modifier.drawBehind {
            val scope: DrawScope = this
            onDraw(scope as? x2.d_2 ?: object : x2.d_2, DrawScope by scope {})
        }
}
