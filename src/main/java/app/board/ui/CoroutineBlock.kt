package app.board.ui

import androidx.compose.runtime.MutableState
import app.account.AccountManager
import app.account.SubscriptionManager
import kotlin.coroutines.Continuation
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * The blocks that LaunchTaskAction and FlagResetAction launch on their scope, picked by mode:
 * - 4 (LaunchTaskAction, the settings' "set.restore" row): restores the purchases while `first`
 *   (busy) is set, then hands the subscription's error, if any, to `second` (the settings' alert);
 * - 5 (FlagResetAction kind 3, the final account-delete confirm): deletes the account, then leaves
 *   its pages as signing out does (ActionDispatcher 20); a failure's text goes to `first` (the error
 *   line), and `second` (deleting) clears at the end.
 * - 0 (LaunchTaskAction kind 0, the enter-code sheet's Continue): `second` (the sheet's result)
 *   is null while the two accounts that entering the code in `first` merges are looked up, then
 *   holds them (RangePair) or the error (MessageState).
 * Modes 2 and 3 (FlagResetAction kinds 0 and 1) are built by nothing, and no file names what they
 * do: they fail.
 */
class CoroutineBlock(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    completion: Continuation<Unit>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                second.value = null
                second.value = mergeCodeAccounts((first.value as String).trim().uppercase(Locale.ROOT))
            }
            4 -> {
                first.value = true
                try {
                    SubscriptionManager.restorePurchases()
                } finally {
                    first.value = false
                }
                second.value = SubscriptionManager.errorMessage.value
            }
            5 -> try {
                AccountManager.deleteAccount()
                ActionDispatcher(20).a()
            } catch (e: Exception) {
                first.value = errorMessage(e)
            } finally {
                second.value = false
            }
            else -> throw UnsupportedOperationException("CoroutineBlock mode $mode is built by nothing")
        }
    }
}

/** FlagResetAction kind 2's block; nothing builds that kind, and no file names what it does. */
class ResetBlock(
    flag: MutableState<Any?>,
    loading: MutableState<Any?>,
    result: MutableState<Any?>,
    completion: Continuation<Unit>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("ResetBlock mode $mode is built by nothing")
}
