package app.account

import androidx.compose.runtime.mutableStateMapOf
import com.dalrinia.airportboard.core.model.BoardTrip
import kotlin.coroutines.cancellation.CancellationException

/**
 * The trip screen's store (BoardComponents' tripDetail): the trips WatchRepository keeps and a trip
 * fetched from the board API.
 */
object TripStore {
    fun find(id: String): BoardTrip? = WatchRepository.findTrip(id)

    /** The last copy of each trip fetched from the server. */
    val fetched = mutableStateMapOf<String, BoardTrip>()

    /** The trip from the server (kept in [fetched]); null when it can't be fetched. */
    suspend fun fetch(id: String): BoardTrip? = try {
        AirportBoardApi.shared.getTrip(id).also { fetched[id] = it }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
