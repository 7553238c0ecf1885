package hd;

import java.util.Iterator;

import kotlin.comparisons.ComparisonsKt;

/** Adapter: an R8-merged static holder (kotlin.comparisons.ComparisonsKt, SequencesKt, compose-ui's RotateKt and others). */
public final class l_2 {
    private l_2() {
    }

    /** ComparisonsKt.compareValues(a, b). */
    public static <T extends Comparable<?>> int e(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Modifier.rotate(degrees) (compose-ui's RotateKt). */
    public static androidx.compose.ui.Modifier D(androidx.compose.ui.Modifier modifier, float degrees) {
        return androidx.compose.ui.draw.RotateKt.rotate(modifier, degrees);
    }

    /** SequencesKt.iterator(block) for the windowed-iterator block that the code builds. */
    public static Iterator<java.util.List<Object>> y(kb.e0_2 block) {
        return block.windows();
    }
}
