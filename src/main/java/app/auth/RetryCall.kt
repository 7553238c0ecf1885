package app.auth

import app.account.WatchRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work BoardMessagingService launches on the main thread for each push (kind 1): the watches
 * and then the notification history reload, so the board shows what the push reports.
 * PushNotifications also keeps one lazily (unused).
 */
class RetryCall() : suspend (CoroutineScope) -> Unit {
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : this()

    override suspend fun invoke(scope: CoroutineScope) {
        WatchRepository.loadWatches()
        WatchRepository.loadSubscriptions()
    }
}
