package x3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Adapter: androidx.compose.ui.text.TextStyle under its R8 name. It holds the library's TextStyle
 * (L), which the Text adapter hands on. Colours and text units come as their packed longs.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class o0_2(@JvmField val L: TextStyle) {
    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight), the
     * constructor R8 trimmed to these; a set bit of mask (by the library's parameter index) leaves
     * that argument to its default.
     */
    constructor(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, mask: Int,
    ) : this(
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (mask and 4 != 0) null else fontWeight,
            fontFamily = if (mask and 0x20 != 0) null else fontFamily,
            letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
            textAlign = if (mask and 0x8000 != 0) TextAlign.Unspecified else TextAlign(textAlign),
            lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
        ),
    )

    companion object {
        /** style.copy(color), the copy R8 trimmed; the other arguments keep the style's values. */
        @JvmStatic
        fun a(
            style: o0_2, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
            textDecoration: Any?, lineHeight: Long, textAlign: Any?, mask: Int,
        ): o0_2 = o0_2(style.L.copy(color = if (mask and 1 != 0) style.L.color else Color(color.toULong())))
    }
}
