package app.board.ui

import androidx.compose.runtime.MutableState
import app.account.SubscriptionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// CoroutineBlock mode 4 (LaunchTaskAction, the settings' "set.restore" row): restores the purchases
// while `busy` is set, then hands the subscription's error, if any, to the settings' alert.
fun CoroutineScope.launchRestore(busy: MutableState<Boolean>, alert: MutableState<String?>) = launch {
    busy.value = true
    try {
        SubscriptionManager.restorePurchases()
    } finally {
        busy.value = false
    }
    alert.value = SubscriptionManager.errorMessage.value
}
