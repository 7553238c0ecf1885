/*
 * Collects items into a SnapshotStateList that is shared with the caller who supplied it, adding
 * one item on each call to g.
 */
package app.board.ui;

import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * A sheet's page list (BoardContentLambda3): every variant adds the page given to entries and
 * returns Unit.
 */
public final class WatchCollector implements wb.c_2 {
    public final int variant;
    public final SnapshotStateList entries;

    public WatchCollector(SnapshotStateList entries, int variant) {
        this.variant = variant;
        this.entries = entries;
    }

    @Override
    public final Object g(Object o) {
        int variant = this.variant;
        // The cast runs before the switch, so an argument that is not a LegalItem throws
        // ClassCastException and nothing is added. A null passes the cast and is added.
        app.account.LegalItem it = (app.account.LegalItem) o;
        switch (variant) {
            case 0:
                {
                    entries.add(it);
                    break;
                }
            default:
                {
                    entries.add(it);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
