package layout

import androidx.compose.ui.Modifier

/**
 * Adapter: androidx.compose.foundation.layout.PaddingKt as the code calls it, with R8's letters and
 * unmangled names (androidx.compose.foundation.layout.c_2 under other names); sizes come as Dp floats.
 */
object PaddingKt {
    /** padding(start, top, end, bottom), with the mask of the arguments left out. */
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        androidx.compose.foundation.layout.c_2.l(modifier, start, top, end, bottom, mask)

    @JvmStatic fun `padding$default`(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        l(modifier, start, top, end, bottom, mask)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        l(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        l(modifier, start, top, end, bottom, mask)

    /** padding(horizontal, vertical), with the mask of the arguments left out. */
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        androidx.compose.foundation.layout.c_2.j(modifier, horizontal, vertical, mask)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = j(modifier, horizontal, vertical, mask)

    @JvmStatic fun `padding$default`(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = j(modifier, horizontal, vertical, mask)

    @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        j(modifier, horizontal, vertical, mask)

    /** padding(horizontal, vertical). */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        androidx.compose.foundation.layout.c_2.i(modifier, horizontal, vertical)

    /** padding(all). */
    @JvmStatic fun h(modifier: Modifier, all: Float): Modifier = androidx.compose.foundation.layout.c_2.h(modifier, all)

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = h(modifier, all)
}
