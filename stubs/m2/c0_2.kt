package m2

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

/**
 * Adapter: androidx.compose.runtime.snapshots.StateRecord under its R8 name, implemented under R8's
 * method names (a = assign, b = create for a snapshot id).
 */
abstract class c0_2(snapshotId: Long) : StateRecord(snapshotId) {
    abstract fun a(value: c0_2)

    abstract fun b(snapshotId: Long): c0_2

    override fun assign(value: StateRecord) = a(value as c0_2)

    override fun create(): StateRecord = b(Snapshot.current.snapshotId)
}
