package effects

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.board.ui.FlightWatchPollJob
import app.board.ui.loadNearestBoard
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The nearest airport card's effect (missing, written from its caller nearestAirportCard): each time
 * the screen resumes, the nearest airport's board is loaded again, then reloaded by
 * [FlightWatchPollJob] for as long as the screen stays resumed.
 */
class ResumeRefreshEffect(
    private val lifecycle: Lifecycle,
    private val direction: MutableState<*>,
    private val boardCode: MutableState<*>,
    private val board: MutableState<*>,
    private val loading: MutableState<*>,
    private val failed: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            loadNearestBoard(direction, boardCode, board, loading, failed)
            FlightWatchPollJob(direction, boardCode, board, loading, failed)()
        }
    }
}
