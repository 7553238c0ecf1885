package g1;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.foundation.layout.BoxKt under its R8 name. */
public final class m_2 {
    private m_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static k3.n0_2 d(Alignment alignment, boolean propagateMinConstraints) {
        // An o2.j alignment goes to the library as its L; others pass unchanged.
        if (alignment instanceof o2.j) {
            alignment = ((o2.j) alignment).L;
        }
        return new k3.n0_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier): an empty box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
