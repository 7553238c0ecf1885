package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Adapter: a measure policy (k3.n0_2) under an invented name, and the functions that make Row and
 * Column policies (g1.t0_2, g1.s_2).
 */
public interface RowMeasure extends androidx.compose.ui.layout.MeasurePolicy {

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    static k3.n0_2 measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return g1.t0_2.a(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    static k3.n0_2 measure(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return g1.t0_2.a(arrangement, alignment, composer, changed);
    }
}
