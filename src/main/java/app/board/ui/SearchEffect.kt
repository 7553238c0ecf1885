package app.board.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrinia.airportboard.core.model.FlightPreview
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The add-flight sheet's preview search as the LaunchedEffect block that AddFlightSheet builds:
 * loadFlightBoard for the typed flight and day (an explicitly chosen day is not moved on).
 */
class SearchEffect(
    private val validFlight: Boolean,
    private val today: LocalDate,
    private val flight: String,
    private val dateText: String,
    private val selectedPreview: MutableState<FlightPreview?>,
    private val searchState: MutableState<SearchState>,
    private val dateChosen: State<Boolean>,
    private val dateState: MutableState<LocalDate>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : wb.e_2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun e(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            loadFlightBoard(validFlight, today, flight, dateText, selectedPreview as MutableState<Exception?>, searchState, dateChosen, dateState)
        }
        return (block as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, completion)
    }
}
