package app.ui.board

import app.account.Trip
import app.account.WatchRepository
import app.board.ui.BoardScreens
import app.board.ui.drawWatchCard
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.FlightWatch

// Pieces that BoardContentLambda kinds 6, 8 and 10 name and no other file holds, written from those calls.

/** Opens [trip] on the board's list (kind 1, the trip header's click), as the trips' list does. */
@Suppress("UNUSED_PARAMETER")
class OpenTripAction(private val trip: BoardTrip, kind: Int) : () -> Unit {
    override fun invoke() = WatchRepository.addToCurrentList(Trip(trip.id))
}

object BoardPieces {
    /** One watch of a watches list: its card, marked when it is the list's selected watch. */
    fun handleWatchClick(list: WatchRepository, watch: FlightWatch, composer: c2.s_2, changed: Int) =
        drawWatchCard(watch, list.selectedWatch?.id == watch.id, composer, changed, 0)

    /** A catalog entry of the search screen (countries, airlines): an InfoCard row with its symbol, title and tint. */
    @Suppress("UNUSED_PARAMETER")
    fun CatalogButton(symbol: String, title: String, tint: v2.t_2, flag: Boolean, onClick: wb.a_2<*>, composer: c2.s_2, changed: Int) =
        BoardScreens.InfoCard(symbol, tint.a, title, null, onClick, null, composer, changed, 32)
}
