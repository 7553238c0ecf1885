package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Adapter: androidx.compose.foundation.layout.SizeKt under its R8 name; sizes come as Dp values (floats). */
object d_2 {
    /** fillMaxWidth() (the library's FillWholeMaxWidth). */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    /** fillMaxSize() (the library's FillWholeMaxSize). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxSize(). */
    @JvmStatic fun d(): Modifier = Modifier.fillMaxSize()

    /** Modifier.heightIn(min, max), with the mask of the arguments left out. */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
            max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** Modifier.fillMaxHeight(fraction). */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** Modifier.fillMaxWidth(). */
    @JvmStatic fun e(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.height(height). */
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.width(width). */
    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.size(size). */
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.wrapContentHeight() (the method after width and widthIn). */
    @JvmStatic fun s(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
