/*
 * Comparator with three orderings selected by kind: delegation with a tie-break, order by flight
 * time, and closeness of an aspect ratio to a target.
 */
package app.board.ui;

import android.util.Rational;

import com.dalrinia.airportboard.core.model.Flight;

import hd.CompareUtil;
import kotlin.Pair;
import java.time.Instant;

import java.util.Comparator;

/**
 * Ordering depends on kind (compose-ui's z-order kinds are in ZOrderComparatorCopy). captured holds
 * the delegate comparator, the reference instant or the
 * target ratio for that kind.
 */
public final class SortComparator implements java.util.Comparator {
    // Selects which ordering compare applies.
    public final int kind;
    public final Object captured;

    public SortComparator(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Any nonzero result from the SortComparator2 delegate stands. Only on a tie are
                // the first components of the two Pairs compared, so both elements must be Pairs
                // with comparable first values.
                int compare = ((SortComparator2) this.captured).compare(obj, obj2);
                return compare == 0 ? CompareUtil.compareValues((Comparable) ((Pair) obj).getFirst(), (Comparable) ((Pair) obj2).getFirst()) : compare;
            case 1:
                Instant instant = (Instant) this.captured;
                Flight flight = (Flight) obj;
                // The sort key falls back from the estimated time to the scheduled time to the
                // captured instant, so a flight with neither time sorts as if it were at that
                // reference instant.
                Instant estimated = flight.getEstimated();
                if (estimated == null) {
                    estimated = flight.getScheduled();
                    if (estimated == null) {
                        estimated = instant;
                    }
                }
                Flight flight2 = (Flight) obj2;
                Instant estimated2 = flight2.getEstimated();
                if (estimated2 == null && (estimated2 = flight2.getScheduled()) == null) {
                    estimated2 = instant;
                }
                return CompareUtil.compareValues(estimated, estimated2);
            default: // kind 2
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                Rational rational3 = (Rational) this.captured;
                float floatValue = rational.floatValue();
                float floatValue2 = rational3.floatValue();
                // Closeness is the smaller ratio divided by the larger, which lies in (0, 1] for
                // positive ratios. The operands are swapped in the return so that closer ratios
                // come first: with target 16/9, 4/3 scores 0.75 and 16/9 scores 1.0, so
                // compare(4/3, 16/9) is positive.
                float floatValue3 = floatValue > floatValue2 ? floatValue2 / floatValue : floatValue / floatValue2;
                float floatValue4 = rational2.floatValue();
                float floatValue5 = rational3.floatValue();
                return Float.compare(floatValue4 > floatValue5 ? floatValue5 / floatValue4 : floatValue4 / floatValue5, floatValue3);
        }
    }
}
