package kinds

import app.account.NotificationKind
import app.account.WatchRepository
import app.data.UpdateKind

/**
 * A notification kind's switch (the alert settings, ContentLambdaSwitch kind 1): turns [kind] on or
 * off in the push kinds, saves them and sends the push settings again.
 */
class KindToggleLambda(private val kind: NotificationKind) : (Any?) -> Unit {
    override fun invoke(enabled: Any?) {
        val kinds = WatchRepository.pushKinds.value
        WatchRepository.pushKinds.value = if (enabled as Boolean) kinds + kind else kinds - kind
        WatchRepository.getPrefs().edit().putString("pushKinds", WatchRepository.pushKinds.value.joinToString(",") { it.key }).apply()
        WatchRepository.requestUpdate(UpdateKind.SETTINGS)
    }
}
