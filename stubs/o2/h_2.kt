package o2

import androidx.compose.ui.Alignment

/** Adapter: Alignment.Horizontal under its R8 name (and the invented ones); it aligns with the library's alignment. */
class h_2(@JvmField val L: Alignment.Horizontal) : Alignment.Horizontal by L, ui.HorizontalAlignment, app.ui.HorizontalAlignment,
    modifier.HorizontalAlignment
