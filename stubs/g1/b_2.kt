package g1

import androidx.compose.foundation.layout.Arrangement

/** Adapter: Arrangement.Vertical under its R8 name; it arranges with the library's. */
class b_2(@JvmField val L: Arrangement.Vertical) : Arrangement.Vertical by L, layout.ArrangementVertical
