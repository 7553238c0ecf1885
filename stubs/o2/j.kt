package o2

import androidx.compose.ui.Alignment

/** Adapter: androidx.compose.ui.Alignment under its R8 name; it aligns with the library's alignment. */
class j(@JvmField val L: Alignment) : Alignment by L
