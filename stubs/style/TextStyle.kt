package style

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** Adapter: androidx.compose.ui.text.TextStyle (x3.o0_2) under an invented name. */
class TextStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
    mask: Int,
) : x3.o0_2(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask)
