package o2

import androidx.compose.ui.Alignment

/** Adapter: androidx.compose.ui.Alignment under its R8 name (and the invented ones); it aligns with the library's alignment. */
class j(@JvmField val L: Alignment) : Alignment by L, ui.Alignment3, ui.BoxAlignment, ui.Alignment
