package app.board.ui;

import java.time.Instant;

/**
 * Supplies the current instant. Subclasses decide which clock is used.
 */
public abstract class TimeSource implements TripRank {

    public abstract Instant currentInstant();

    /** My flights' items are ordered by their current instant (SortComparator2 kind 3). */
    @Override
    public final Comparable rank() {
        return currentInstant();
    }
}
