package k3

import androidx.compose.ui.layout.MeasurePolicy

/**
 * Adapter: androidx.compose.ui.layout.MeasurePolicy under its R8 name. It holds the library's
 * policy and measures with it; the node setter (c2.c0_2.A) gets the real policy back.
 */
open class n0_2(@JvmField val L: MeasurePolicy) : MeasurePolicy by L {
    override fun equals(other: Any?): Boolean = if (other is n0_2) L == other.L else L == other

    override fun hashCode(): Int = L.hashCode()
}
