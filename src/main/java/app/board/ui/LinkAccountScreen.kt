@file:JvmMultifileClass
@file:JvmName("AccountMergeKt")

package app.board.ui

import android.content.Context
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.account.AccountManager
import app.board.GoogleAccountLinker
import app.board.StateHolder
import app.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The "Link accounts" screen (the settings' "merge_title" row, NavigationAction kind 7) and the
// members that its first-commit pieces (MergeSheetPage, LinkedAccountsCard, SignInPromptContent,
// ScreenStateContent, MergeEmailContent, SubmitEmailHandler, BoardScreenContent, ModeButtonsRow)
// call and no file holds, written from those calls.

/**
 * The linked accounts (Google, e-mail; Apple and Telegram as the profile reports them) and the
 * merge section (get a code, enter a code), as MergeSheetPage draws them; the e-mail link form, the
 * confirmation when the e-mail or Google account belongs to another account, and the steps' messages.
 */
@Composable
fun LinkAccountScreen(onBack: () -> Unit) {
    val colors = LocalAppColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val profile = remember { mutableStateOf<UserProfile2?>(null) }
    val loading = remember { mutableStateOf(true) }
    val googleBusy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    val pendingToken = remember { mutableStateOf<String?>(null) }
    val pendingProvider = remember { mutableStateOf<FieldError?>(null) }
    val emailBusy = remember { mutableStateOf(false) }
    val emailForm = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    val getCode = remember { mutableStateOf(false) }
    val enterCode = remember { mutableStateOf(false) }
    val pendingPair = remember { mutableStateOf<Pair<String, String>?>(null) }
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val codeSent = remember { mutableStateOf(false) }

    // On opening, and when the get-code sheet closes (the other device may have merged into this account).
    LaunchedEffect(getCode.value) {
        if (!getCode.value) loadMergeState(profile, loading)
    }

    BottomActionBar(Strings.get("merge_title"), onBack, null) {
        MergeSheetPage(profile, loading, colors.board, scope, context, googleBusy, error, message, pendingToken,
            pendingProvider, emailBusy, emailForm, expanded, getCode, enterCode).invoke(this, c2.s_2.of(currentComposer), 0)
    }

    if (emailForm.value) {
        AppBottomSheet({ emailForm.value = false }) {
            LinkEmailForm(scope, colors, email, code, codeSent, emailBusy, error, message, pendingPair, emailForm, loading,
                profile, pendingProvider)
        }
    }
    if (getCode.value) {
        AppBottomSheet({ getCode.value = false }) {
            SettingsContent(getCode, 0).invoke(this, c2.s_2.of(currentComposer), 0)
        }
    }
    if (enterCode.value) {
        AppBottomSheet({ enterCode.value = false }) {
            BoardLambda(scope, enterCode, profile, loading).invoke(this, c2.s_2.of(currentComposer), 0)
        }
    }

    // The Google account or the e-mail belongs to another account: merging the two (this one into
    // that one, the server says) waits for a confirmation (Cancel: ModeButtonsRow; Merge: BoardScreenContent).
    val provider = pendingProvider.value
    val pending = provider == FieldError.Google && pendingToken.value != null ||
        provider == FieldError.Email && pendingPair.value != null
    if (provider != null && pending) {
        MergeConfirmDialog(true, l2.a_2(provider, pendingProvider, pendingToken, googleBusy, pendingPair, emailBusy, 1)) {
            Text(Strings.get("merge_conflict_title"), color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text(Strings.get(if (provider == FieldError.Google) "merge_conflict_google" else "merge_conflict_email"), color = colors.textSecondary, fontSize = 15.sp)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                ModeButtonsRow(provider, pendingProvider, pendingToken, googleBusy, pendingPair, emailBusy, colors.board).e(c2.s_2.of(currentComposer), 0)
                BoardScreenContent(provider, scope, error, pendingToken, loading, profile, message, error, googleBusy, pendingPair,
                    emailBusy, emailForm, "merge_confirm", colors.board).e(c2.s_2.of(currentComposer), 0)
            }
        }
    }
    message.value?.let { MergeAlert(Strings.get("merge_title"), it) { message.value = null } }
    error.value?.let { MergeAlert(Strings.get("merge_title"), it) { error.value = null } }
}

/** The screen's first load: the profile (user/profile) while [loading] is set. */
suspend fun loadMergeState(profile: MutableState<UserProfile2?>, loading: MutableState<Boolean>) {
    loading.value = true
    fetchProfile(loading, profile)
    loading.value = false
}

/**
 * The e-mail row's form (its "Link" button opens it): the address and the code mailed to it
 * (MergeEmailContent, whose submit is SubmitEmailHandler), and the link that mails the code.
 */
@Composable
private fun LinkEmailForm(
    scope: CoroutineScope,
    colors: AppColors,
    email: MutableState<String>,
    code: MutableState<String>,
    sent: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    message: MutableState<String?>,
    pendingPair: MutableState<Pair<String, String>?>,
    form: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    profile: MutableState<UserProfile2?>,
    pendingProvider: MutableState<FieldError?>,
) {
    Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val submit = remember { SubmitEmailHandler(scope, busy, loading, profile, form, message, pendingPair, pendingProvider, error) }
        MergeEmailContent(colors.board, busy.value, submit, { form.value = false }, email, code).e(c2.s_2.of(currentComposer), 0)
        TextLinkButton(Strings.get(if (sent.value) "signin.resend" else "signin.sendCode"), onClick = {
            if (email.value.contains("@") && !busy.value) {
                scope.launch { linkAccount(email, code, sent, busy, error, message, pendingPair, sent.value) }
            }
        })
    }
}

/**
 * The first step of linking an e-mail: mails a code to the typed address (auth/email/request), the
 * step that the form's submit (SubmitEmailHandler) finishes; [resend] clears a code typed before.
 * A pending merge of another address is dropped.
 */
suspend fun linkAccount(
    email: MutableState<String>,
    code: MutableState<String>,
    sent: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    message: MutableState<String?>,
    pendingPair: MutableState<Pair<String, String>?>,
    resend: Boolean,
) {
    val address = email.value.trim().lowercase()
    email.value = address
    pendingPair.value = null
    if (resend) code.value = ""
    setLoading(busy, true)
    try {
        AccountManager.requestLoginCode(address)
        sent.value = true
        message.value = Strings.text("signin.codeSent %@", address)
    } catch (e: Exception) {
        error.value = mergeErrorMessage(e)
    }
    setLoading(busy, false)
}

/** A linked-accounts row: the provider's symbol (in the accent colour when [active]), its name, [subtitle] and [trailing]. */
@Composable
fun ProviderRow(symbol: String, title: String, subtitle: String?, active: Boolean, trailing: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    Row(rowModifier(), horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
        SymbolIcon(symbol, if (active) colors.accent else colors.textMuted, 22)
        Column(Modifier.weight(1f)) {
            Text(title, color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            if (subtitle != null) Text(subtitle, color = colors.textSecondary, fontSize = 13.sp)
        }
        trailing()
    }
}

/** The linked-accounts card's rows: full width, at least 54 high. */
fun rowModifier(): Modifier = Modifier.fillMaxWidth().heightIn(min = 54.dp).padding(horizontal = 14.dp, vertical = 8.dp)

/** What linking and merging do, under the card's expanded "merge_info_title" row. */
@Composable
fun MergeInfoDetails(modifier: Modifier) {
    Text(Strings.get("merge_info_text"), modifier, color = LocalAppColors.current.textSecondary, fontSize = 13.sp)
}

/** A provider row's "Link" button. */
@Composable
fun MergeLinkButton(onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Text(Strings.get("merge_link"), Modifier.background(colors.accentContainer, RoundedCornerShape(14.dp)).clickableDimmed(onClick)
        .padding(horizontal = 14.dp, vertical = 6.dp), color = colors.accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}

/** The merge confirmation: [content] (its texts and buttons) in a dialog while [visible]; outside it dismisses. */
@Composable
fun MergeConfirmDialog(visible: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    if (visible) {
        Dialog(onDismiss) {
            Column(Modifier.background(LocalAppColors.current.surface, RoundedCornerShape(20.dp)).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)) { content() }
        }
    }
}

/** The Google row's "Link": Google sign-in, then auth/link-google (GoogleAccountLinker.linkGoogle). */
class RefreshRunnable(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val context: Context,
    private val error: MutableState<String?>,
    private val profile: MutableState<UserProfile2?>,
    private val message: MutableState<String?>,
    private val account: MutableState<Any?>,
    private val pendingToken: MutableState<String?>,
    private val pendingProvider: MutableState<FieldError?>,
) : () -> Unit {
    override fun invoke() {
        setLoading(busy, true)
        error.value = null
        // linkGoogle stands in the mutator's class (R8 merged it there); it uses none of its state.
        val linker = GoogleAccountLinker<Unit>(MutatePriority.Default, StateHolder(), {}, Unit)
        scope.launch { linker.linkGoogle(context, busy, error, profile, message, account, pendingToken, pendingProvider) }
    }
}

/**
 * The enter-code sheet's close (BoardLambda kind 1): the sheet ([shown]) closes and the screen's
 * profile reloads, as a merge may have changed the account.
 */
class MergeCodeAction(
    private val scope: CoroutineScope,
    private val shown: MutableState<Boolean>,
    private val profile: MutableState<UserProfile2?>,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        scope.launch { loadMergeState(profile, loading) }
    }
}

/** MergeSheetPage's section caption, in its call's shape (title, composer, changed): BoardScreens.SectionHeader. */
fun SectionHeader(title: String, composer: c2.s_2, changed: Int) = BoardScreens.SectionHeader(title, null, composer, changed, 2)
