package app.board.ui

import app.account.WatchRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The callback runs only after the update returns, and a throw skips it.
 */
internal suspend fun runAndNotify(pushToken: String, apnsEnabled: Boolean, callback: () -> Unit) {
  WatchRepository.deleteTrip(tripId = pushToken, keepFlights = apnsEnabled)
  callback()
}

/**
 * The trip-delete dialog's work (DismissAction), launched as a coroutine body:
 * `RunAndNotifyCoroutine(tripId, onDone, null, kind)` deletes the trip with its flights (kind 0,
 * "trip.delete.all") or keeps them (kind 1), then calls onDone.
 */
class RunAndNotifyCoroutine(
    private val tripId: String,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runAndNotify(tripId, kind != 0, onDone)
}
