/*
 * Links a Google sign-in to the current account, and runs a block under priority rules with only
 * one running at a time. mutate stores the caller's job as the active mutation in stateHolder's
 * shared reference. It cancels a predecessor of equal or lower priority, or throws if the running
 * one ranks higher, then runs block on receiver under stateHolder's mutex. linkGoogle signs in
 * through AccountManager, posts the ID token and reports the outcome through the given Compose
 * states.
 */
package app.board

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.AccountManager
import app.account.AuthFailure
import app.account.AuthResult
import app.account.AuthSuccess
import androidx.compose.foundation.MutatePriority
import app.board.ui.ApiClient
import app.board.ui.ApiException
import app.board.ui.FieldError as AuthProvider
import app.board.ui.UserProfile2
import app.board.ui.fetchProfile
import app.board.ui.mergeErrorMessage
import app.board.ui.setLoading
import app.i18n.Strings.localized
import app.json.getBoolean as optBoolean
import app.json.getObject as optObject
import app.json.getString as optString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class GoogleAccountLinker<R>(
    private val priority: MutatePriority,
    private val stateHolder: StateHolder,
    private val block: suspend R.() -> Any?,
    private val receiver: R,
) {

    suspend fun mutate(scope: CoroutineScope): Any? {
        // The scope must carry a Job, because the !! throws otherwise; that job is what a later
        // mutation of equal or higher priority cancels.
        val holder = HolderPair(priority, scope.coroutineContext[Job]!!)
        val reference = stateHolder.reference
        // Replace the running mutation unless it has a higher priority
        while (true) {
            val current = reference.get()
            if (current != null && holder.first.compareTo(current.first) < 0) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            // compareAndSet fails if another caller swapped the reference after the read, so the
            // loop re-reads and re-checks priority instead of overwriting a newer holder.
            if (reference.compareAndSet(current, holder)) {
                // The cancel comes after the swap, so the displaced mutation's finally block finds
                // a different holder and leaves the reference alone.
                current?.second?.cancel(LightCancellationException("Mutation interrupted", 0))
                break
            }
        }
        // A replacing mutation waits here until the cancelled one releases the lock.
        return stateHolder.mutex.withLock {
            try {
                receiver.block()
            } finally {
                // The slot is cleared only while it still holds this holder, so a newer mutation's
                // entry is never erased.
                reference.compareAndSet(holder, null)
            }
        }
    }

    suspend fun linkGoogle(
        context: Context,
        loading: MutableState<Boolean>,
        error: MutableState<String?>,
        profile: MutableState<UserProfile2?>,
        message: MutableState<String?>,
        account: MutableState<Any?>,
        pendingToken: MutableState<String?>,
        pendingProvider: MutableState<AuthProvider?>
    ) {
        when (val result = AccountManager.signInWithGoogle(context)) {
            is AuthSuccess -> {
                val idToken = result.idToken
                try {
                    val body = mapOf(Pair("idToken", idToken))
                    val response = ApiClient.post("auth/link-google", body)
                    
                    // If both the profile and the cached id are null, the ownership check below is
                    // skipped.
                    val currentUserId = profile.value?.userId ?: AccountManager.cachedId
                    val googleObj = response.optObject("user")
                    // A missing user object or a non-numeric id gives null, which also skips the
                    // check.
                    val googleId = googleObj?.optString("id")?.toIntOrNull()

                    // Example: local user 5 and Google user 7 means the Google account already
                    // belongs to another user, so an error is shown and nothing is refreshed.
                    if (currentUserId != null && googleId != null && googleId != currentUserId) {
                        error.value = localized("merge_error_google_linked_other_account")
                        setLoading(loading, false)
                        return
                    }

                    val alreadyLinked = response.optBoolean("alreadyLinked") == true
                    val msgKey = if (alreadyLinked) "merge_google_already_linked" else "merge_google_linked"
                    message.value = localized(msgKey)
                    
                    fetchProfile(account, profile)
                    AccountManager.refresh()
                } catch (ex: ApiException) {
                    if (ex.status == 409) {
                        // A conflict keeps the token and provider and leaves loading on
                        pendingToken.value = idToken
                        pendingProvider.value = AuthProvider.Google
                        return
                    }
                    // Other API errors set the error text and fall through to the final setLoading
                    // call.
                    error.value = mergeErrorMessage(ex)
                }
            }
            AuthResult.Cancelled -> {
                setLoading(loading, false)
                return
            }
            is AuthFailure -> {
                setLoading(loading, false)
                error.value = localized("error_unknown")
                return
            }
        }
        setLoading(loading, false)
    }
}
