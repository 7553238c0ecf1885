package l2

import androidx.compose.runtime.MutableState
import app.board.ui.FieldError

/**
 * The merge confirmation's Cancel (ModeButtonsRow, kind 1; R8's name for the click): the pending
 * merge of that provider is dropped (Google: its ID token, with the busy flag that the link left
 * on; e-mail: the address and code), which closes the dialog.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class a_2(
    private val provider: FieldError,
    private val pendingProvider: MutableState<*>,
    private val pendingToken: MutableState<*>,
    private val googleBusy: MutableState<*>,
    private val pendingPair: MutableState<*>,
    private val emailBusy: MutableState<*>,
    kind: Int,
) : wb.a_2<Unit> {
    override fun a() {
        if (provider == FieldError.Google) {
            (pendingToken as MutableState<String?>).value = null
            (googleBusy as MutableState<Boolean>).value = false
        } else {
            (pendingPair as MutableState<Any?>).value = null
            (emailBusy as MutableState<Boolean>).value = false
        }
        (pendingProvider as MutableState<FieldError?>).value = null
    }
}
