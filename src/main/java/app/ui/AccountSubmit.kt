package app.ui

import androidx.compose.runtime.MutableState
import app.board.ui.ApiClient
import app.board.ui.fetchProfile
import app.board.ui.setLoading
import app.i18n.Strings

/**
 * The e-mail step of linking accounts (the link screen's e-mail and code) and of merging them once
 * the server said the e-mail belongs to another account ([confirmMerge]). The code names no server
 * call for it: it is the e-mail sign-in (`auth/email/verify`, as `AccountManager.verifyEmailCode`)
 * sent like the Google merge step, with the session's token and `confirmMerge`. The session it
 * answers is kept, the profile reloaded, the form ([editing]) closed and the result shown; failures
 * are the callers' to show.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun submit(
    account: MutableState<*>,
    profile: MutableState<*>,
    loading: MutableState<*>,
    editing: MutableState<*>,
    message: MutableState<*>,
    email: String,
    code: String,
    confirmMerge: Boolean,
) {
    val session = ApiClient.post("auth/email/verify", mapOf("email" to email, "code" to code, "confirmMerge" to confirmMerge))
    ApiClient.syncSession(session)
    fetchProfile(account, profile)
    (message as MutableState<String?>).value = Strings.text(if (confirmMerge) "merge_google_merged" else "merge_linked")
    (editing as MutableState<Boolean>).value = false
    setLoading(loading as MutableState<Boolean>, false)
}
