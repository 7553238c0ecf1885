package app.board.ui

import app.account.WatchRepository
import app.account.AccountManager
import app.board.ui.setFlag as updateFlag
import app.board.ui.loadAcceptedTrip as loadBoardTrip
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Suspend bodies of the board screen's tasks, which capture the same name and states.
internal class PollingJob(
    private val name: String,
    private val flag: MutableState<Any?>,
    private val errorState: MutableState<String>,
    private val resultState: MutableState<Boolean>,
) {
    // LaunchCoroutineAction's launches: mode 0 signs in, 1 loads the watches and the board trip, else the poll loop.
    fun launchIn(scope: CoroutineScope, mode: Int) = scope.launch {
        when (mode) {
            0 -> signIn()
            1 -> pollWatches()
            else -> pollLoop()
        }
    }

    /**
     * Clears the result state whether or not the code request succeeded; only success advances the
     * flag to the code step.
     */
    private suspend fun signIn() {
        try {
            AccountManager.requestLoginCode(name)
            flag.value = SignInStep.Code
        } catch (e: Exception) {
            errorState.value = errorMessage(e)
        }
        updateFlag(resultState, false)
    }

    private suspend fun pollWatches() {
        // The flag stays true while the watches and the board trip both load.
        flag.value = true
        WatchRepository.loadWatches()
        loadBoardTrip(name, WatchRepository, errorState as MutableState<com.dalrinia.airportboard.core.model.BoardTrip?>, resultState)
        flag.value = false
    }

    private suspend fun pollAirlineFlights() {
        loadAirlineFlights(name, flag as MutableState<Boolean>, errorState as MutableState<com.dalrinia.airportboard.core.model.AirlineFlightsResponse?>, resultState)
    }

    private suspend fun pollLoop() {
        // Loads once right away so the first data does not wait out the delay.
        pollAirlineFlights()
        // Refresh once a minute for as long as the coroutine runs.
        while (true) {
            delay(60000L)
            pollAirlineFlights()
        }
    }
}
