package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Adapter: the measure policies of foundation-layout's Box, Row and Column (g1.m_2, g1.t0_2, g1.s_2) under an invented name. */
public final class RowFn {
    private RowFn() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static k3.n0_2 rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return g1.t0_2.a(arrangement, alignment, composer, changed);
    }
}
