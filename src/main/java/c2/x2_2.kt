package c2

/** Mutable record for a single Long value inside a snapshot. */
class x2_2(snapshotId: Long, @JvmField var c: Long) : m2.c0_2(snapshotId) {
    override fun a(value: m2.c0_2) {
        // Throws ClassCastException if given a record of a type other than x2_2.
        c = (value as x2_2).c
    }

    override fun b(snapshotId: Long): m2.c0_2 = x2_2(snapshotId, c)
}
