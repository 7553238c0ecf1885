@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m2

import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.runtime.snapshots.Snapshot

/** Adapter: androidx.compose.runtime.snapshots.SnapshotKt under its R8 name. */
object m_2 {
    /** SnapshotKt's lock. */
    @JvmStatic val c: Any get() = androidx.compose.runtime.snapshots.lock

    /** The global write observers, as the one write observer the global snapshot holds. */
    @JvmStatic val i: List<(Any) -> Unit>
        get() = listOfNotNull((Snapshot.current as? GlobalSnapshot)?.writeObserver)

    /** The current snapshot (Snapshot.current), as its adapter. */
    @JvmStatic fun k(): CurrentSnapshot = CurrentSnapshot(Snapshot.current)

    /** The current snapshot, read under R8's letters: g = snapshotId. */
    class CurrentSnapshot(@JvmField val L: Snapshot) {
        fun g(): Long = L.snapshotId
    }
}
