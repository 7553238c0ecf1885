package g1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.RowKt under its R8 name. */
public final class t0_2 {
    private t0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static v0_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // f_2 arrangements and o2.i_2 alignments go to the library as their L.
        if (arrangement instanceof f_2) {
            arrangement = ((f_2) arrangement).L;
        }
        if (alignment instanceof o2.i_2) {
            alignment = ((o2.i_2) alignment).L;
        }
        return new v0_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
