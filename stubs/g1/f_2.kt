package g1

import androidx.compose.foundation.layout.Arrangement

/** Adapter: an Arrangement.HorizontalOrVertical (spacedBy) under its R8 name; it arranges with the library's. */
class f_2(@JvmField val L: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by L, layout.SpacedArrangement
