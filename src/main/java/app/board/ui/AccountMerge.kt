@file:JvmMultifileClass
@file:JvmName("AccountMergeKt")

package app.board.ui

import androidx.compose.runtime.MutableState
import app.account.AccountManager
import app.account.MobileApiClient
import kotlinx.coroutines.CoroutineScope

// The account merge and link steps' helpers (AuthTask, GoogleAccountLinker); Java calls them
// through the facade AccountMergeKt.

/** Sets a merge step's loading flag. */
fun setLoading(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The text shown when a merge or link step fails: the server's message, else the sign-in texts. */
fun mergeErrorMessage(e: Exception): String {
    val message = (e as? ApiException)?.apiMessage
    if (message != null && message.isNotBlank()) {
        return message
    }
    return errorMessage(e)
}

/**
 * Reloads the signed-in user's profile (user/profile) into [profile] after a merge or link step,
 * with [loading] (the Link-accounts card's flag) raised while it runs; a failed request keeps the
 * previous profile.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchProfile(loading: MutableState<*>, profile: MutableState<*>) {
    val token = AccountManager.getToken() ?: return
    setLoading(loading as MutableState<Boolean>, true)
    val json = runCatching { MobileApiClient.request("user/profile", token = token) }.getOrNull()
    setLoading(loading, false)
    (profile as MutableState<UserProfile2?>).value = UserProfile2(json ?: return)
}

/** The account screen's watch while it is resumed: the account's profile and status are reloaded. */
@Suppress("UNUSED_PARAMETER")
class AccountStateWatch(
    first: MutableState<*>,
    second: MutableState<*>,
    third: MutableState<*>,
    fourth: MutableState<*>,
    fifth: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AccountManager.refresh()
}
