package app.board.ui;

import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Every variant takes the same path: the entry is added to entries and Unit is returned.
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
        WatchItem it = (WatchItem) o;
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
