/*
 * Loads a board trip for a query into two Compose states, either directly or as a coroutine
 * launched in a given scope.
 */
package app.board.ui

import androidx.compose.runtime.MutableState
import app.account.WatchRepository
import app.board.ui.loadAcceptedTrip as loadBoardTrip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun refreshBoardTrip(
  query: String,
  bitmapState: MutableState<Any?>,
  errorState: MutableState<Any?>,
) {
  // These generic casts are unchecked, so wrong state contents fail only when the values are later
  // read or written.
  loadBoardTrip(query, WatchRepository, bitmapState as MutableState<com.dalrinia.airportboard.core.model.BoardTrip?>, errorState as MutableState<Boolean>)
}

// TripActionCoroutine kind 2's QueryCoroutine: refreshBoardTrip launched in the scope.
internal fun CoroutineScope.launchBoardTripRefresh(
  query: String,
  bitmapState: MutableState<Any?>,
  errorState: MutableState<Any?>,
) = launch { refreshBoardTrip(query, bitmapState, errorState) }
