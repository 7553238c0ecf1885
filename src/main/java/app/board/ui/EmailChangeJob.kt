package app.board.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap as Credentials
import com.dalrinia.airportboard.core.model.BoardDirection
import androidx.compose.runtime.snapshots.SnapshotStateList as FieldState
import androidx.compose.runtime.MutableState as MutableValue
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
    private val sessionState: MutableValue<*>,
    private val accountState: MutableValue<*>,
    private val busyState: MutableValue<*>,
    private val editingState: MutableValue<*>,
    private val tokenState: MutableValue<*>,
    private val pendingMerge: Any?,
    private val fieldState: Any?,
    private val errorState: Any?
) : suspend (CoroutineScope) -> Unit {
    /** Mode 1, as the link screen's submitEmail (SubmitEmailHandler) launches it. */
    constructor(
        email: String, code: String, account: MutableValue<*>, profile: MutableValue<*>, busy: MutableValue<*>, editing: MutableValue<*>,
        message: MutableValue<*>, pendingPair: MutableValue<*>, pendingProvider: MutableValue<*>, error: MutableValue<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(1, email, code, account, profile, busy, editing, message, pendingPair, pendingProvider, error)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (mode == 0) {
            // Constructor slots carry different types per mode, so each branch casts them; generic
            // casts are unchecked and fail only when a value is used.
            val refreshing = sessionState as MutableValue<Boolean?>
            refreshing.value = true
            refreshTerminal(
                email,
                pendingMerge as Credentials<String, BoardResponse>,
                fieldState as FieldState<String>,
                password,
                errorState as FieldState<String>,
                accountState as MutableValue<BoardDirection>,
                busyState as MutableValue<String?>,
                editingState as MutableValue<List<String>>,
                tokenState as MutableValue<Boolean>,
                true
            )
            // Reset only if refreshTerminal returns without throwing.
            refreshing.value = false
        } else {
            try {
                // Every failure path below sets busyState to false before reporting.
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
                // Only a 409 with one of these two codes saves the e-mail and password for a
                // merge, closes editing and marks the e-mail field; every other failure shows a
                // message instead.
                if (error.status == 409) {
                    if (error.code !in setOf(
                            "EMAIL_TAKEN",
                            "EMAIL_BELONGS_TO_ANOTHER_ACCOUNT"
                        )
                    ) {
                        (busyState as MutableValue<Boolean?>).value = false
                        (errorState as MutableValue<String?>).value = mergeErrorMessage(error)
                    } else {
                        (pendingMerge as MutableValue<Pair<String, String>?>).value = Pair(email, password)
                        (busyState as MutableValue<Boolean?>).value = false
                        (editingState as MutableValue<Boolean?>).value = false
                        (fieldState as MutableValue<FieldError?>).value = FieldError.Email
                    }
                } else {
                    (busyState as MutableValue<Boolean?>).value = false
                    (errorState as MutableValue<String?>).value = mergeErrorMessage(error)
                }
            } catch (error: Exception) {
                (busyState as MutableValue<Boolean?>).value = false
                if (error is CancellationException) throw error
                (errorState as MutableValue<String?>).value = mergeErrorMessage(error)
            }
        }
    }
}
