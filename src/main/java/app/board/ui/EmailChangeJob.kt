/*
 * Runs one of two jobs, chosen by mode, behind a suspend lambda so that it can be launched on a
 * scope. The fields are untyped holders whose meaning depends on the mode. Mode 0 casts them to a
 * board cache, lists and states, then refreshes the terminal. Mode 1 treats them as form states
 * and submits the e-mail and code through loginAndMerge. The secondary constructor always selects
 * mode 1 and maps its arguments onto the shared fields in order.
 */
package app.board.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.dalrinia.airportboard.core.model.BoardDirection
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState
import app.ui.submit as loginAndMerge
import com.dalrinia.airportboard.core.model.BoardResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

// Mode 0 refreshes the terminal while flagging progress in sessionState;
// mode 1 changes the e-mail and offers a merge when the address is already in use.
@Suppress("UNCHECKED_CAST")
class EmailChangeJob(
    private val mode: Int,
    private val email: String,
    private val password: String,
    private val sessionState: MutableState<*>,
    private val accountState: MutableState<*>,
    private val busyState: MutableState<*>,
    private val editingState: MutableState<*>,
    private val tokenState: MutableState<*>,
    private val pendingMerge: Any?,
    private val fieldState: Any?,
    private val errorState: Any?
) : suspend (CoroutineScope) -> Unit {
    /** Mode 1, as the link screen's submitEmail (SubmitEmailHandler) launches it. */
    constructor(
        email: String, code: String, account: MutableState<*>, profile: MutableState<*>, busy: MutableState<*>, editing: MutableState<*>,
        message: MutableState<*>, pendingPair: MutableState<*>, pendingProvider: MutableState<*>, error: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(1, email, code, account, profile, busy, editing, message, pendingPair, pendingProvider, error)

    /**
     * Delegates to the no-argument form, so the job can also be called directly without a scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (mode == 0) {
            val refreshing = sessionState as MutableState<Boolean?>
            refreshing.value = true
            // Mode 0 passes the fields in refreshTerminal's order: email as the key, password as
            // the IATA code and tokenState as the limit flag, with the final flag fixed at true.
            refreshTerminal(
                email,
                pendingMerge as SnapshotStateMap<String, BoardResponse>,
                fieldState as SnapshotStateList<String>,
                password,
                errorState as SnapshotStateList<String>,
                accountState as MutableState<BoardDirection>,
                busyState as MutableState<String?>,
                editingState as MutableState<List<String>>,
                tokenState as MutableState<Boolean>,
                true
            )
            refreshing.value = false
        } else {
            try {
                loginAndMerge(
                    sessionState,
                    accountState,
                    busyState,
                    editingState,
                    tokenState,
                    email,
                    password,
                    false
                )
            } catch (error: ApiException) {
                // A 409 whose code is EMAIL_TAKEN or EMAIL_BELONGS_TO_ANOTHER_ACCOUNT keeps the
                // e-mail and code in pendingMerge, clears busy and editing, and flags the e-mail
                // field, so that a merge can be offered. Any other 409, like any other status,
                // only clears busy and shows the text from mergeErrorMessage, leaving editing as
                // it was.
                if (error.status == 409) {
                    if (error.code !in setOf(
                            "EMAIL_TAKEN",
                            "EMAIL_BELONGS_TO_ANOTHER_ACCOUNT"
                        )
                    ) {
                        (busyState as MutableState<Boolean?>).value = false
                        (errorState as MutableState<String?>).value = mergeErrorMessage(error)
                    } else {
                        (pendingMerge as MutableState<Pair<String, String>?>).value = Pair(email, password)
                        (busyState as MutableState<Boolean?>).value = false
                        (editingState as MutableState<Boolean?>).value = false
                        (fieldState as MutableState<FieldError?>).value = FieldError.Email
                    }
                } else {
                    (busyState as MutableState<Boolean?>).value = false
                    (errorState as MutableState<String?>).value = mergeErrorMessage(error)
                }
            } catch (error: Exception) {
                (busyState as MutableState<Boolean?>).value = false
                // Busy is cleared before cancellation is rethrown, so a cancelled submit does not
                // leave the form busy. Any other exception becomes an error message.
                if (error is CancellationException) throw error
                (errorState as MutableState<String?>).value = mergeErrorMessage(error)
            }
        }
    }
}
