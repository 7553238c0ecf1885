package app.ui.board

import app.account.Trip
import app.account.WatchRepository
import com.dalrinia.airportboard.core.model.BoardTrip

// OpenTripAction, which BoardContentLambda kind 6 names and no other file holds, written from that call.

/** Opens [trip] on the board's list (kind 1, the trip header's click), as the trips' list does. */
@Suppress("UNUSED_PARAMETER")
class OpenTripAction(private val trip: BoardTrip, kind: Int) : () -> Unit {
    override fun invoke() = WatchRepository.addToCurrentList(Trip(trip.id))
}
