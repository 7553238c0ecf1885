package app.state;

/**
 * Adapter: compose-runtime's (gap-buffer) SlotReader under an invented name; wraps it. isGroup =
 * hasObjectKey, valueAt = groupObjectKey, slotAt = groupGet, groupCount = groupsSize, end = slotsSize.
 */
public final class SlotReader {
    public final androidx.compose.runtime.composer.gapbuffer.SlotReader reader;
    public final int[] groups;
    public final int groupCount;
    public final int end;

    public SlotReader(androidx.compose.runtime.composer.gapbuffer.SlotReader reader) {
        this.reader = reader;
        androidx.compose.runtime.composer.gapbuffer.SlotTable table = reader.getTable$androidx_compose_runtime_runtime();
        this.groups = table.getGroups();
        this.groupCount = table.getGroupsSize();
        this.end = table.getSlotsSize();
    }

    public boolean isGroup(int group) {
        return reader.hasObjectKey(group);
    }

    public Object valueAt(int group) {
        return reader.groupObjectKey(group);
    }

    public Object slotAt(int group, int slot) {
        return reader.groupGet(group, slot);
    }

    public void close() {
        reader.close();
    }
}
