package c2

/** Mutable record for a single object value inside a snapshot. */
class y2_2(snapshotId: Long, @JvmField var c: Any?) : m2.c0_2(snapshotId) {
    override fun a(value: m2.c0_2) {
        // Throws ClassCastException if given a record of a type other than y2_2.
        c = (value as y2_2).c
    }

    // The new record belongs to the given snapshot id.
    override fun b(snapshotId: Long): m2.c0_2 = y2_2(snapshotId, c)
}
