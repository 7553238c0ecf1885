package app.board.ui

import app.account.WatchRepository

/**
 * The callback runs only after the update returns, and a throw skips it.
 */
internal suspend fun runAndNotify(pushToken: String, apnsEnabled: Boolean, callback: () -> Unit) {
  WatchRepository.deleteTrip(tripId = pushToken, keepFlights = apnsEnabled)
  callback()
}
