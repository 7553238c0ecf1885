package tasks

import app.account.WatchRepository
import app.board.ui.SearchResult
import app.board.ui.TripItem
import app.board.ui.WatchItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The past list's swipe-to-delete (TrashListItem): deletes the past flight, or the past trip with
 * its flights, on the list's scope; the list reloads from the server.
 */
class DeleteAction(private val scope: CoroutineScope, private val item: SearchResult) : wb.a_2<Unit> {
    override fun a() {
        scope.launch {
            when (item) {
                is WatchItem -> WatchRepository.unsubscribeWatch(item.watch)
                is TripItem -> WatchRepository.deleteTrip(item.trip.id, keepFlights = false)
            }
        }
    }
}
