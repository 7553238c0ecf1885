/*
 * Orders board items of several types, choosing the rule by kind. Kinds 0 and 2 compare instants,
 * with a missing instant replaced by Instant.MAX. Kinds 1, 4 and 5 pass right before left, which
 * reverses their order relative to the other kinds. The default compares language display names.
 */
package app.board.ui;

import app.account.LanguageCodes;
import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.FlightWatch;
import java.time.Instant;
import java.time.YearMonth;

import java.util.Comparator;
import java.util.List;

// Comparator whose ordering rule is selected by kind; missing instants sort last.
public final class SortComparator2 implements Comparator {
    /**
     * Also fixes the element type compare expects, e.g. BoardTrip for 0 and FlightWatch for 2; a
     * wrong type fails with ClassCastException.
     */
    public final int kind;

    public SortComparator2(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object left, Object right) {
        int compare;
        switch (this.kind) {
            case 0:
                Instant from = ((BoardTrip) left).getFrom();
                if (from == null) {
                    from = Instant.MAX;
                }
                Instant from2 = ((BoardTrip) right).getFrom();
                return hd.l_2.e(from, from2 != null ? from2 : Instant.MAX);
            case 1:
                // Takes a TimedItem from each pair's list and passes right's time first, reversing
                // the order.
                compare = hd.l_2.e(((TimedItem) kb.m_2.i0((List) ((kotlin.Pair) right).getSecond())).time, ((TimedItem) kb.m_2.i0((List) ((kotlin.Pair) left).getSecond())).time);
                break;
            case 2:
                // Each watch's instant comes from hd.d_2.I, given the flag that hd.d_2.k computes
                // for that same watch.
                boolean scheduleTime = hd.d_2.k((FlightWatch) left, null);
                Instant resolveTime = hd.d_2.I((FlightWatch) left, scheduleTime);
                if (resolveTime == null) {
                    resolveTime = Instant.MAX;
                }
                FlightWatch flightWatch = (FlightWatch) right;
                boolean scheduleTime2 = hd.d_2.k(flightWatch, null);
                Instant resolveTime2 = hd.d_2.I(flightWatch, scheduleTime2);
                return hd.l_2.e(resolveTime, resolveTime2 != null ? resolveTime2 : Instant.MAX);
            case 3:
                compare = hd.l_2.e(((TimeSource) left).currentInstant(), ((TimeSource) right).currentInstant());
                break;
            case 4:
                return hd.l_2.e((YearMonth) right, (YearMonth) left);
            case 5:
                return hd.l_2.e(((SearchResult) right).getTimestamp(), ((SearchResult) left).getTimestamp());
            case 6:
                compare = hd.l_2.e((Instant) ((kotlin.Pair) left).getSecond(), (Instant) ((kotlin.Pair) right).getSecond());
                break;
            default:
                // Any kind above 6 or below 0 compares the display names of two language codes.
                compare = hd.l_2.e(LanguageCodes.displayName((String) left), LanguageCodes.displayName((String) right));
                break;
        }
        return compare;
    }

}
