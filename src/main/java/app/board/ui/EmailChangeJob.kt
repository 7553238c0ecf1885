package app.board.ui

import app.api.ApiException
import app.auth.Credentials
import app.auth.FieldError
import app.auth.FieldState
import app.state.MutableValue
import app.ui.submit as loginAndMerge

// Mode 0 refreshes the terminal while flagging progress in sessionState;
// mode 1 changes the e-mail and offers a merge when the address is already in use.
@Suppress("UNCHECKED_CAST")
private class EmailChangeJob(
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
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            // Constructor slots carry different types per mode, so each branch casts them; generic
            // casts are unchecked and fail only when a value is used.
            val refreshing = sessionState as MutableValue<Boolean?>
            refreshing.value = true
            refreshTerminal(
                email,
                pendingMerge as Credentials,
                fieldState as FieldState,
                password,
                errorState as FieldState,
                accountState as MutableValue<Boolean?>,
                busyState as MutableValue<String?>,
                editingState as MutableValue<String?>,
                tokenState as MutableValue<Int?>,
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
                if (error.statusCode == 409) {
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
                (errorState as MutableValue<String?>).value = mergeErrorMessage(error)
            }
        }
    }
}
