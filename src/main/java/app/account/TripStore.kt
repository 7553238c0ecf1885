package app.account

import com.dalrinia.airportboard.core.model.BoardTrip
import kotlin.coroutines.cancellation.CancellationException

/**
 * The trip screen's store (BoardComponents' tripDetail): the trips WatchRepository keeps and a trip
 * fetched from the board API.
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
}
