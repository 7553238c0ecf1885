package app.account

import androidx.compose.runtime.mutableStateOf
import com.dalrinia.airportboard.core.model.BoardLimits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object BoardLimitsRepository {
    /**
     * SupervisorJob keeps one failed child from cancelling the others; launched work runs on the
     * main thread.
     */
    val boardFlow = CoroutineScope(SupervisorJob() + Dispatchers.Main) // EN: Main-thread scope for board work.
    val limitsState = mutableStateOf<BoardLimits?>(null) // EN: Track current board limits.
    /** The limits as the paywall names them (LimitsStore.limits). */
    val limits get() = limitsState
    @JvmField
    val flightsState = mutableStateOf<FlightBoardBase?>(null) // EN: Track raw flight board.

    @JvmStatic
    fun publishFlights(flights: FlightBoardBase?) { // EN: Store the latest flight board.
        flightsState.value = flights // EN: Update shared state.
        boardFlow.launch { delay(2_000L) } // EN: Launch follow-up work on the board scope.
    }

    /** Closes the limit notice that publishFlights opened. */
    fun dismissFlightsError() {
        flightsState.value = null
    }

    /**
     * Fields present in limits win, and a null field keeps the current value. All other fields
     * come from limits as given.
     */
    fun mergeLimits(limits: BoardLimits?) { // EN: Merge limits into local state.
        if (limits == null) return // EN: Ignore empty response.
        val current = limitsState.value // EN: Snapshot current.
        limitsState.value = limits.copy( // EN: Update current limits.
            premium = limits.premium ?: current?.premium, // EN: Preserve premium flag.
            home = limits.home ?: current?.home, // EN: Preserve home value.
            views = limits.views ?: current?.views, // EN: Preserve views limits.
            flights = limits.flights ?: current?.flights // EN: Preserve flights limits.
        )
    }

    /**
     * Any failure leaves the current limits untouched. A successful read replaces them whole,
     * without the per-field merge of mergeLimits.
     */
    suspend fun loadLimits() { // EN: Fetch board limits from the remote store.
        val limits = runCatching { // EN: Avoid crash on errors.
            val store = RepositoryProvider.getRepository() // EN: Shared remote store.
            store.getLimits() // EN: Read the limits entry.
        }.getOrNull()
        if (limits != null) limitsState.value = limits // EN: Update local limits.
    }
}
