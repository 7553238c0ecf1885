/*
 * Wraps one terminal refresh as a suspend lambda over a coroutine scope, so a launcher can start
 * it directly. The board states are held by reference and passed unchanged to refreshTerminal when
 * the job runs.
 */
package app.board.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The airport board's reload (AirportBoardScreen, LaunchTask): [refreshTerminal] for the board's key. */
class AccountActionJob(
    private val key: String,
    private val boardCache: SnapshotStateMap<String, BoardResponse>,
    private val inFlight: SnapshotStateList<String>,
    private val iata: String,
    private val pending: SnapshotStateList<String>,
    private val direction: MutableState<BoardDirection>,
    private val terminal: MutableState<String?>,
    private val terminalCodes: MutableState<List<String>>,
    private val limitShown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Arguments follow refreshTerminal's parameter order, so reordering either side silently
        // swaps same-typed states such as the two string lists. The final flag is true for any
        // nonzero mode, so mode 2 also gives true.
        refreshTerminal(
            key,
            boardCache,
            inFlight,
            iata,
            pending,
            direction,
            terminal,
            terminalCodes,
            limitShown,
            mode != 0
        )
    }
}
