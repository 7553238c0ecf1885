package k3

import androidx.compose.ui.layout.MeasurePolicy

/**
 * Adapter: androidx.compose.ui.layout.MeasurePolicy under its R8 name (and the invented ones). It
 * holds the library's policy and measures with it; the node setter (c2.c0_2.A) gets the real
 * policy back.
 */
open class n0_2(@JvmField val L: MeasurePolicy) : MeasurePolicy by L, measure.MeasurePolicy, k3.MeasurePolicy,
    layout.BoxMeasurePolicy, layout.RowMeasurePolicy, layout.RowPolicy, g1.ColumnArrangement, app.layout.ColumnArrangement,
    layout.ColumnArrangement, layout.ColumnMeasurePolicy, layout.ColumnPolicy, layout.ColumnMeasure, layout.RowMeasure {
    override fun equals(other: Any?): Boolean = if (other is n0_2) L == other.L else L == other

    override fun hashCode(): Int = L.hashCode()
}
