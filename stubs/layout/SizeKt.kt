package layout

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier

/**
 * Adapter: androidx.compose.foundation.layout.SizeKt as the code calls it, with R8's letters,
 * unmangled names and its private fields (androidx.compose.foundation.layout.d_2 under other names).
 */
object SizeKt {
    /** fillMaxWidth() (the library's FillWholeMaxWidth). */
    @JvmField val FillWholeMaxWidth: Modifier = androidx.compose.foundation.layout.d_2.a
    @JvmField val FILL_MAX_WIDTH: Modifier = androidx.compose.foundation.layout.d_2.a
    @JvmField val a: Modifier = androidx.compose.foundation.layout.d_2.a

    /** fillMaxSize() (the library's FillWholeMaxSize). */
    @JvmField val FillWholeMaxSize: Modifier = androidx.compose.foundation.layout.d_2.c
    @JvmField val FILL_MAX_SIZE: Modifier = androidx.compose.foundation.layout.d_2.c

    /** fillMaxHeight(fraction). */
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** width(width.dp). */
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = androidx.compose.foundation.layout.d_2.q(modifier, width)

    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = width(modifier, width)

    /** size(size.dp). */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = androidx.compose.foundation.layout.d_2.m(modifier, size)

    /** heightIn(min, max), with the mask of the arguments left out. */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        androidx.compose.foundation.layout.d_2.h(modifier, min, max, mask)
}
