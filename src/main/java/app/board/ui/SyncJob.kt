/*
 * Holds the inputs of a terminal refresh and forwards them, with a per-call enabled flag, to
 * refreshTerminal in one suspend call.
 */
package app.board.ui

import app.form.Credentials
import app.form.FieldState

internal class SyncJob(
    private val label: String,
    private val config: Credentials,
    private val source: FieldState,
    private val tag: String,
    private val target: FieldState,
    private val loadingState: app.state.MutableValue<Boolean>,
    private val errorState: app.state.MutableValue<Boolean>,
    private val successState: app.state.MutableValue<Boolean>,
    private val retryState: app.state.MutableValue<Boolean>,
) {
    /**
     * Every call passes the same constructor values, so repeated runs update the same four state
     * holders.
     */
    private suspend fun run(enabled: Boolean) {
        refreshTerminal(
            label, config, source, tag, target,
            loadingState, errorState, successState, retryState, enabled,
        )
    }
}
