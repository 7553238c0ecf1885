package app.board.ui;

import java.time.Instant;

/**
 * An entry of a list grouped in pairs (key, entries); SortComparator2 kind 1 orders the groups by
 * the time of their first entry (written from that caller: only the field it reads).
 */
public abstract class TimedItem {
    public Instant time;
}
