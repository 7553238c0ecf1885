package app.account

import com.dalrinia.airportboard.core.model.BoardTrip
import kotlin.coroutines.cancellation.CancellationException

/**
 * The trip screen's store (BoardComponents' tripDetail): the trips WatchRepository keeps, a trip
 * fetched from the board API, and deleting a trip with its flights (cancel) or without (remove).
 */
object TripStore {
    fun find(id: String): BoardTrip? = WatchRepository.findTrip(id)

    /** The trip from the server; null when it can't be fetched. */
    suspend fun fetch(id: String): BoardTrip? = try {
        AirportBoardApi.shared.getTrip(id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /** Deletes the trip and its flights; the error message, or null on success. */
    suspend fun cancel(id: String): String? {
        WatchRepository.deleteTrip(id, keepFlights = false)
        return WatchRepository.errorMessage.value
    }

    /** Deletes the trip and keeps its flights. */
    suspend fun remove(id: String) = WatchRepository.deleteTrip(id, keepFlights = true)
}
