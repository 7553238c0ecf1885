package graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** Adapter: Compose's BitmapPainter under an invented name, made from an Android bitmap; draws through the real one. */
class BitmapPainter(bitmap: Bitmap) : Painter() {
    private val painter = androidx.compose.ui.graphics.painter.BitmapPainter(bitmap.asImageBitmap())

    override val intrinsicSize get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        with(painter) { draw(size) }
    }
}
