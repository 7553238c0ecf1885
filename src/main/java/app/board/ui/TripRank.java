package app.board.ui;

/** A value that SortComparator2 kind 3 orders by its rank (written from that caller). */
public interface TripRank {
    Comparable rank();
}
