// compose-ui's internal z-order comparators that R8 merged into SortComparator (its kinds 3 and default), moved here; out of the build.
package app.board.ui;

import hd.CompareUtil;
import u3.NodeWrapper;

import java.util.Comparator;

/**
 * Compares node wrappers in two ways chosen by kind; each way delegates to the captured comparator
 * first and only breaks its ties itself.
 */
public final class ZOrderComparatorCopy implements java.util.Comparator {
    public final int kind;
    public final Object captured;

    public ZOrderComparatorCopy(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Kind 3 wraps any comparator; other kinds need a ZOrderComparatorCopy as captured, since the
     * default branch casts to it.
     */
    public ZOrderComparatorCopy(Comparator comparator) {
        this.kind = 3;
        this.captured = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                int compare2 = ((Comparator) this.captured).compare(obj, obj2);
                // On a tie, the LayoutNode order of the two wrappers' nodes decides.
                return compare2 == 0 ? m3.LayoutNode.COMPARATOR.compare(((NodeWrapper) obj).node, ((NodeWrapper) obj2).node) : compare2;
            default:
                int compare3 = ((ZOrderComparatorCopy) this.captured).compare(obj, obj2);
                // On a tie, the lower zIndex sorts first: zIndex 1 against 3 gives a negative
                // result.
                return compare3 == 0 ? CompareUtil.compareValues(Integer.valueOf(((NodeWrapper) obj).zIndex), Integer.valueOf(((NodeWrapper) obj2).zIndex)) : compare3;
        }
    }
}
