package app.state;

/** Adapter: compose-runtime's (gap-buffer) SlotTable under an invented name; wraps it (size = groupsSize). */
public final class SlotTable {
    public final androidx.compose.runtime.composer.gapbuffer.SlotTable table;
    public final int size;

    public SlotTable(androidx.compose.runtime.composer.gapbuffer.SlotTable table) {
        this.table = table;
        this.size = table.getGroupsSize();
    }

    public SlotReader openReader() {
        return new SlotReader(table.openReader());
    }
}
