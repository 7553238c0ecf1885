package app.board.ui

import app.auth.Credentials
import app.auth.FieldState
import app.state.MutableValue

private class AccountActionJob(
    private val mode: Int,
    private val email: String,
    private val credentials: Credentials,
    private val emailField: FieldState,
    private val code: String,
    private val passwordField: FieldState,
    private val loadingState: MutableValue<Boolean?>,
    private val errorState: MutableValue<String?>,
    private val successState: MutableValue<String?>,
    private val resultState: MutableValue<Int?>
) {
    suspend operator fun invoke() {
        // Any nonzero mode passes true as the final flag; only mode 0 passes false.
        refreshTerminal(
            email,
            credentials,
            emailField,
            code,
            passwordField,
            loadingState,
            errorState,
            successState,
            resultState,
            mode != 0
        )
    }
}
