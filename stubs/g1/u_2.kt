package g1

import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: the Column measure policy (ColumnMeasurePolicy) under its R8 name; see k3.n0_2. */
class u_2(policy: MeasurePolicy) : k3.n0_2(policy)
