/*
 * Runs loadBoard once per call, passing the mode, board, filter, alert and refresh states it was
 * built with, in that order.
 */
package app.board.ui

import app.state.MutableValue

private class SyncStateJob(
    private val modeState: MutableValue<BoardMode?>,
    private val boardState: MutableValue<BoardResponse?>,
    private val filterState: MutableValue<BoardResponse?>,
    private val alertState: MutableValue<app.auth.ApiErrorAlert?>,
    private val refreshState: MutableValue<Boolean>
) {
    suspend operator fun invoke() {
        loadBoard(modeState, boardState, filterState, alertState, refreshState)
    }
}
