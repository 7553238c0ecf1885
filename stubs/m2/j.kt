@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m2

/** Adapter: m2.j is compose runtime's SnapshotIdSet. */
internal typealias j = androidx.compose.runtime.snapshots.SnapshotIdSet
