/*
 * Starts one coroutine in the receiver scope and returns its Job. Inside it, the loading flag is
 * set before a single suspending refreshTerminal call and cleared after it.
 */
package app.board.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// SearchAction's search (the e-mail change job's mode 0 body): loads the terminal's board again
// while `loading` is set.
fun CoroutineScope.launchSearch(
    loading: MutableState<Boolean?>,
    watchId: String,
    boardCache: SnapshotStateMap<String, BoardResponse>,
    inFlight: SnapshotStateList<String>,
    hostId: String,
    pending: SnapshotStateList<String>,
    direction: MutableState<BoardDirection>,
    dateKey: MutableState<String?>,
    terminalCodes: MutableState<List<String>>,
    limitShown: MutableState<Boolean>,
) = launch {
    loading.value = true
    // All nine states and ids pass through unchanged in their declaration order, with true as the
    // final argument.
    refreshTerminal(watchId, boardCache, inFlight, hostId, pending, direction, dateKey, terminalCodes, limitShown, true)
    loading.value = false
}
