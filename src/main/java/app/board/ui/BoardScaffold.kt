package app.board.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.account.LegalItem

/**
 * The board's frame, which BoardContent shows: FlightsPaneContent (the tab's content above the
 * navigation bar, or beside the rail when wider), whose subscription tab shows for a subscriber.
 */
@Composable
fun BoardScaffold(windowInfo: WindowInfo, style: BoardColors, watches: SnapshotStateList<LegalItem>, subscribed: Boolean) {
    val body = remember(windowInfo, style, watches, subscribed) { FlightsPaneContent(windowInfo, style, watches, subscribed) }
    body.invoke(c2.s_2.of(currentComposer), 0)
}
