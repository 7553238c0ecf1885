package app.board.ui

import androidx.compose.runtime.MutableState
import com.dalrinia.airportboard.core.model.AirlineFlightsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The airline board's "common.retry" button (TripBoardContent variant 0): loads the airline's
 * flights again into the board's loading, response and error states.
 */
class RetryAction(
    private val scope: CoroutineScope,
    private val code: String,
    private val loading: MutableState<Boolean>,
    private val response: MutableState<AirlineFlightsResponse?>,
    private val failed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { loadAirlineFlights(code, loading, response, failed) }
    }
}
