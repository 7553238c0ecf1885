package app.board.ui

import androidx.compose.runtime.MutableState
import app.account.WatchRepository

internal suspend fun refreshBoardTrip(
  query: String,
  bitmapState: MutableState<Any?>,
  errorState: MutableState<Any?>,
) {
  // Always passes the shared WatchRepository object. Callers supply only the query and state
  // holders.
  loadBoardTrip(
    query = query,
    watchRepository = WatchRepository,
    bitmapState = bitmapState,
    errorState = errorState,
  )
}
