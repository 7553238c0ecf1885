package hd;

import java.util.Iterator;

import kotlin.comparisons.ComparisonsKt;

/** Adapter: an R8-merged static holder (kotlin.comparisons.ComparisonsKt, SequencesKt and others). */
public final class l_2 {
    private l_2() {
    }

    /** ComparisonsKt.compareValues(a, b). */
    public static <T extends Comparable<?>> int e(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** SequencesKt.iterator(block) for the windowed-iterator block that the code builds. */
    public static Iterator<java.util.List<Object>> y(kb.e0_2 block) {
        return block.windows();
    }
}
