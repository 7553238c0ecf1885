package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adapter: androidx.compose.foundation.layout.PaddingKt under its R8 name. Sizes come as Dp values
 * (floats); a set bit of mask means that argument was left out and takes the library's default.
 */
object c_2 {
    /** Modifier.padding(start, top, end, bottom), with the mask of the arguments left out. */
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** Modifier.padding(horizontal, vertical), with the mask of the arguments left out. */
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Modifier.padding(start = start), on the empty Modifier. */
    @JvmStatic fun f(start: Float): Modifier = Modifier.padding(start = start.dp)

    /** Modifier.padding(all). */
    @JvmStatic fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** PaddingValues(start, top, end, bottom) (its R8 class g1.p0_2), with the mask of the arguments left out. */
    @JvmStatic fun b(start: Float, top: Float, end: Float, bottom: Float, mask: Int): g1.p0_2 =
        g1.p0_2(
            if (mask and 1 != 0) 0f else start,
            if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom,
        )
}
