package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Adapter: the measure policies of foundation-layout's Box, Row and Column (g1.m_2, g1.t0_2, g1.s_2) under an invented name. */
public final class BoxDefaults {
    private BoxDefaults() {
    }

    /** The default Box policy: maybeCachedBoxMeasurePolicy(TopStart, false). */
    public static final k3.n0_2 MEASURE_POLICY = g1.m_2.d(o2.c_2.L, false);
}
