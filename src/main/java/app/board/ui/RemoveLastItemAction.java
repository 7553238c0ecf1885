package app.board.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Drops the last entry of a sheet's list (its back and close hooks); every selector does the same.
 */
public final class RemoveLastItemAction implements wb.a_2 {
    public final SnapshotStateList list;
    public final int selector;

    public RemoveLastItemAction(SnapshotStateList list, int selector) {
        this.list = list;
        this.selector = selector;
    }

    @Override
    public final Object a() {
        kotlin.collections.CollectionsKt.removeLast(this.list);
        return kotlin.Unit.INSTANCE;
    }
}
