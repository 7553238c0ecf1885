package m2

import androidx.compose.runtime.snapshots.Snapshot

/** Adapter: androidx.compose.runtime.snapshots.SnapshotKt under its R8 name. */
object m_2 {
    /** The current snapshot (Snapshot.current), as its adapter. */
    @JvmStatic fun k(): CurrentSnapshot = CurrentSnapshot(Snapshot.current)

    /** The current snapshot, read under R8's letters: g = snapshotId. */
    class CurrentSnapshot(@JvmField val L: Snapshot) {
        fun g(): Long = L.snapshotId
    }
}
