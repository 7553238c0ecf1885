package app.board

import app.account.PushNotifications
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work that BoardMessagingService launches: kind 6 hands a new FCM token to
 * PushNotifications.updateToken, which caches it and registers the device again.
 */
class BoardCoroutine(
    private val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> PushNotifications.updateToken(captured as String)
        }
    }
}
