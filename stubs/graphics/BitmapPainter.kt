package graphics

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** Adapter: ui-graphics' BitmapPainter under an invented name, made from an Android bitmap. */
class BitmapPainter(bitmap: Bitmap) : Painter() {
    private val painter = androidx.compose.ui.graphics.painter.BitmapPainter(bitmap.asImageBitmap())

    override val intrinsicSize: Size get() = painter.intrinsicSize

    override fun DrawScope.onDraw() = with(painter) { draw(size) }
}
