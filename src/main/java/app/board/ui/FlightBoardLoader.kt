/*
 * Loads the flight board for one airport into Compose state by trying three sources in turn: the
 * nearest flight, then previews for lastFetchedDate, then a free-text search. Each stage either
 * writes a SearchState into boardState, or moves selectedDate to another day and returns with
 * boardState still at Loading. errorState is only ever cleared here. When isStopped is true, the
 * nearest-flight stage and every next-day check are skipped.
 */
package app.board.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.account.AirportBoardApi
import app.account.WatchRepository as FlightCodes
import app.board.ui.AddFlightSheetKt.isCompleted as isFinished
import app.account.NotFoundError
import app.account.getRepository
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.FlightPreview
import com.dalrinia.airportboard.core.model.SearchResponse
import com.dalrinia.airportboard.core.model.WatchSide
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

/**
 * The function returns nothing; its results reach the caller only through the states passed in.
 */
suspend fun CoroutineScope.loadFlightBoard(
    autoRefreshEnabled: Boolean,
    currentDate: LocalDate,
    airportIata: String,
    lastFetchedDate: String,
    errorState: MutableState<Exception?>,
    boardState: MutableState<SearchState>,
    isStopped: State<Boolean>,
    selectedDate: MutableState<LocalDate>
) {
    errorState.value = null

    // With auto refresh off, the board goes Idle and no request is made.
    if (!autoRefreshEnabled) {
        boardState.value = SearchState.Idle
        return
    }

    boardState.value = SearchState.Loading
    // Loading is shown for 600 ms before the first request.
    delay(600)

    val nextDate = currentDate.plusDays(1)

    // 1. Próba pobrania NEAREST FLIGHT
    if (!isStopped.value) {
        // A NotFoundError ends the load with NotFound, while any other failure gives null and
        // falls through to the date stage.
        val nearest = try {
            AirportBoardApi.getRepository().getNearestFlight(airportIata)
        } catch (e: CancellationException) {
            // Cancellation is rethrown here and in every later catch, so cancelling the coroutine
            // is never mistaken for a failed fetch.
            throw e
        } catch (e: NotFoundError) {
            boardState.value = SearchState.NotFound
            return
        } catch (e: Exception) {
            null
        }
        val spillOverDate = nearest?.date

        if (nearest != null && spillOverDate != null) {
            // When the nearest flight is on a day other than lastFetchedDate, selectedDate jumps
            // to that day; if that date cannot be parsed, the flights are shown as they are.
            if (spillOverDate != lastFetchedDate) {
                val parsed = runCatching { LocalDate.parse(spillOverDate) }.getOrNull()
                if (parsed != null) {
                    selectedDate.value = parsed
                    return
                }
            }
            boardState.value = if (nearest.flights.isNotEmpty()) SearchState.Found(nearest.flights) else SearchState.NotFound
            return
        }
    }

    // 2. Próba pobrania na wybraną datę; gdy wszystkie loty są zakończone, sprawdzany jest następny dzień
    try {
        val previews = AirportBoardApi.getRepository().getFlightPreview(airportIata, lastFetchedDate)

        // The next day is checked only while viewing currentDate and when every preview is
        // finished, which also holds for an empty list; the board switches to that day only if it
        // has previews.
        if (!isStopped.value && selectedDate.value == currentDate && previews.all { isFinished(it) }) {
            val nextPreviews = runCatching {
                AirportBoardApi.getRepository().getFlightPreview(airportIata, nextDate.toString())
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            if (!nextPreviews.isNullOrEmpty()) {
                selectedDate.value = nextDate
                return
            }
        }

        boardState.value = if (previews.isEmpty()) SearchState.NotFound else SearchState.Found(previews)
        return
    } catch (e: CancellationException) {
        throw e
    } catch (e: NotFoundError) {
        // A missing board for a selected day no later than currentDate gets the same next-day
        // check.
        if (!isStopped.value && selectedDate.value < nextDate) {
            val nextPreviews = runCatching {
                AirportBoardApi.getRepository().getFlightPreview(airportIata, nextDate.toString())
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            if (!nextPreviews.isNullOrEmpty()) {
                selectedDate.value = nextDate
                return
            }
        }
        // NotFound is shown for days up to nextDate; a later selected day, like any other error in
        // this stage, falls through to the search.
        if (selectedDate.value <= nextDate) {
            boardState.value = SearchState.NotFound
            return
        }
    } catch (e: Exception) {
        // pozostałe błędy: przejście do wyszukiwania
    }

    // 3. FALLBACK: wyszukiwanie po numerze lotu
    val searchResp = runCatching {
        val api = AirportBoardApi.getRepository()
        // The search uses the airport code as its query, and a failed search yields null, which
        // ends as Empty.
        api.fetchJson(api.buildUrl("search", "q" to airportIata), SearchResponse.serializer())
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()

    // Results are kept only if dated lastFetchedDate and their normalized flight code, or an alias
    // in alsoAs, equals airportIata. The departure side takes the top-level times, terminal and
    // gate, while the arrival side takes the to fields plus baggage.
    val finalPreviews: List<FlightPreview> = searchResp?.flights
        ?.filter { f ->
            f.flightDate == lastFetchedDate &&
                (FlightCodes.normalizeCode(f.flight) == airportIata || (f.alsoAs ?: emptyList()).contains(airportIata))
        }
        ?.map { f ->
            FlightPreview(
                f.flight, f.flightDate ?: "",
                f.airline, f.status,
                WatchSide(
                    f.from?.iata,
                    AirportCatalog.getAirport(f.from?.iata)?.timezone,
                    f.scheduled, f.estimated,
                    f.actual, f.terminal, f.gate, null
                ),
                WatchSide(
                    f.to?.iata,
                    AirportCatalog.getAirport(f.to?.iata)?.timezone,
                    f.to?.scheduled, f.to?.estimated,
                    f.to?.actual, null, null, f.baggage
                )
            )
        }
        ?: emptyList()

    // Unlike the earlier stages, an empty search result shows Empty rather than NotFound.
    boardState.value = if (finalPreviews.isEmpty()) SearchState.Empty else SearchState.Found(finalPreviews)
}
