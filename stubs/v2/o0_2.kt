package v2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Adapter: androidx.compose.ui.graphics.SolidColor under its R8 name (L is the library's brush). */
class o0_2(color: Long) {
    @JvmField val L: Brush = SolidColor(Color(color.toULong()))
}
