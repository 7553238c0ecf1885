package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Adapter: an Arrangement.HorizontalOrVertical (spacedBy) under its R8 name; it arranges with the library's. */
class f_2(@JvmField val L: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by L, layout.SpacedArrangement {
    /** Arrangement.spacedBy(space.dp, alignment) (the library's SpacedAligned, a HorizontalOrVertical). */
    constructor(space: Float, rtlMirror: Boolean, alignment: h_2) :
        this(Arrangement.spacedBy(space.dp, alignment.alignment) as Arrangement.HorizontalOrVertical)
}
