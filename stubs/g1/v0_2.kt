package g1

import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: the Row measure policy (RowMeasurePolicy) under its R8 name; see k3.n0_2. */
class v0_2(policy: MeasurePolicy) : k3.n0_2(policy)
