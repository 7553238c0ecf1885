package g1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Adapter: PaddingValues(start, top, end, bottom) (PaddingValuesImpl) under its R8 name; sizes come as Dp floats. */
class p0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
