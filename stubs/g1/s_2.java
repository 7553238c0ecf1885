package g1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.ColumnKt under its R8 name. */
public final class s_2 {
    private s_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static u_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // f_2 and b_2 arrangements and o2.h_2 alignments reach the library as their wrapped L
        // values.
        if (arrangement instanceof f_2) {
            arrangement = ((f_2) arrangement).L;
        } else if (arrangement instanceof b_2) {
            arrangement = ((b_2) arrangement).L;
        }
        if (alignment instanceof o2.h_2) {
            alignment = ((o2.h_2) alignment).L;
        }
        return new u_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
