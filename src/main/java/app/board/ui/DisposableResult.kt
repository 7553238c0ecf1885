package app.board.ui

import androidx.compose.runtime.DisposableEffectResult

/** What an effect with nothing to undo returns: dispose() does nothing. */
class DisposableResult : DisposableEffectResult {
    override fun dispose() {}
}
