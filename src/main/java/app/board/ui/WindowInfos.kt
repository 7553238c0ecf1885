package app.board.ui

import androidx.compose.ui.unit.Dp

/*
 * WindowInfo under the names that BoardContent gives it (BoardWindowInfo): built from a width in
 * dp, its width class, and its copies with a hinge.
 */

fun BoardWindowInfo(width: Dp, widthClass: LayoutMode): WindowInfo = WindowInfo(width.value, widthClass)

val WindowInfo.widthClass: LayoutMode get() = cls

/**
 * A copy with a vertical hinge (hingeStart, hingeWidth) or a horizontal one (hingeTop,
 * hingeHeight); as WindowInfo.copy$default, a horizontal hinge makes the layout tabletop.
 */
fun WindowInfo.copy(hingeStart: Dp? = null, hingeWidth: Dp? = null, hingeTop: Dp? = null, hingeHeight: Dp? = null): WindowInfo {
    var keep = 0
    if (hingeStart == null) keep = keep or 4
    if (hingeWidth == null) keep = keep or 8
    if (hingeTop == null) keep = keep or (16 or 32)
    if (hingeHeight == null) keep = keep or 64
    return WindowInfo.`copy$default`(this, hingeStart?.let { j4.f_2(it.value) }, hingeWidth?.value ?: 0f,
        hingeTop?.let { j4.f_2(it.value) }, hingeHeight?.value ?: 0f, keep)
}
