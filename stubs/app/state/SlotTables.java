package app.state;

/** Adapter: compose-runtime's slot-table statics under an invented name (slotStart = the private slotAnchor, written out). */
public final class SlotTables {
    private SlotTables() {
    }

    /** The group's first slot after its object key, aux and node slots (five ints per group). */
    public static int slotStart(int[] groups, int group) {
        int address = group * 5;
        return groups[address + 4] + Integer.bitCount(groups[address + 1] >> 28);
    }
}
