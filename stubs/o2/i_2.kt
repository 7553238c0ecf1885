package o2

import androidx.compose.ui.Alignment

/** Adapter: Alignment.Vertical under its R8 name (and the invented ones); it aligns with the library's alignment. */
class i_2(@JvmField val L: Alignment.Vertical) : Alignment.Vertical by L, ui.Alignment2, ui.VerticalAlignment, modifier.VerticalAlignment
