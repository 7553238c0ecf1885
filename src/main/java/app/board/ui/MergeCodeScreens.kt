@file:JvmMultifileClass
@file:JvmName("AccountMergeKt")

package app.board.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.account.AccountManager
import app.account.MobileApiClient
import app.account.ServerError
import app.i18n.Strings
import app.json.getBoolean
import app.json.getString
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

// The merge-code sheets (MergeSheetPage's "Get code" and "Enter code") and the members that their
// first-commit pieces (BoardStatusSync.kt, CoroutineLaunchAction, MergeScreenLambda, MergeScanContent,
// BarcodeScanTask, ImageFrameListener, IntPair, MessageState, RangePair) call and no file holds.
// The code names no server path for them; they are guesses in the Mobile API's style: POST
// user/merge-code (a code for this account, valid 30 minutes), GET user/merge-code?code= (whether
// it was entered), GET auth/merge-code?code= (the two accounts that entering it merges), POST
// auth/merge-code (this account merges into the code's), GET auth/qr-login?token= and POST
// auth/qr-login/authorize (a login that another device shows as a QR code).

/** A merge code as the server makes it: eight letters and digits (an entered value that matches needs no lookup). */
val codePattern = Regex("[A-Z0-9]{8}")

/** A merge-code step's result, as the enter-code sheet shows it (MessageState, IntPair, RangePair). */
abstract class UiState

/** The title of a merge sheet with its close button ([onDone]). */
@Composable
fun TitleWithAction(label: String, onDone: () -> Unit) {
    val colors = LocalAppColors.current
    Row(Modifier.fillMaxWidth().heightIn(min = 52.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = colors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        clearButton(onDone)
    }
}

/**
 * "Get code": a code of this account for the other device, with its QR code and the minutes left
 * (BoardLambda kind 2). While it is shown the server is asked whether the other device entered it;
 * once merged, the account's states reload (launchStatusReload). A new code: CoroutineLaunchAction.
 */
@Composable
fun GetCodeScreen(onDismiss: () -> Unit) {
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    val visible = remember { mutableStateOf(false) }
    val code = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val errorVisible = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val seconds = remember { mutableStateOf(0) }
    val reloading = remember { mutableStateOf(false) }
    BoardStatusSync(Unit, bitmap, visible, code, error, errorVisible, busy)
    LaunchedEffect(code.value) {
        if (code.value.isEmpty()) return@LaunchedEffect
        seconds.value = 30 * 60
        while (seconds.value > 0) {
            delay(1000)
            seconds.value -= 1
            if (seconds.value % 3 == 0 && mergeCodeEntered(code.value)) {
                scope.launchStatusReload(reloading, visible, code, error, errorVisible, busy)
                break
            }
        }
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TitleWithAction(Strings.get("merge_get_code"), onDismiss)
        Text(Strings.get("merge_get_code_hint"), color = colors.textSecondary, fontSize = 15.sp)
        if (visible.value) {
            IconBox { BoardLambda(bitmap, code, colors.board, seconds).invoke(this, c2.s_2.of(currentComposer), 0) }
        } else if (busy.value || reloading.value) {
            LoadingIndicator(0, c2.s_2.of(currentComposer))
        }
        if (errorVisible.value) {
            Text(error.value.orEmpty(), color = colors.textSecondary, fontSize = 15.sp)
        }
        if (!busy.value && (errorVisible.value || visible.value && seconds.value <= 0)) {
            PrimaryButton(Strings.get("merge_new_code"), onClick = { CoroutineLaunchAction(scope, bitmap, visible, code, error, errorVisible, busy).invoke() })
        }
    }
}

/**
 * Asks the server for a merge code of this account (POST user/merge-code) and draws it as a QR
 * code: [code], [bitmap] and [visible] once it came, [error]/[errorVisible] when it failed, [busy]
 * meanwhile.
 */
suspend fun generateQrCode(
    bitmap: MutableState<Bitmap?>,
    visible: MutableState<Boolean>,
    code: MutableState<String>,
    error: MutableState<String?>,
    errorVisible: MutableState<Boolean>,
    busy: MutableState<Boolean>,
) {
    setLoading(busy, true)
    errorVisible.value = false
    try {
        val value = ApiClient.post("user/merge-code", emptyMap()).getString("code") ?: throw ApiException(status = 500)
        val matrix = QRCodeWriter().encode(value, BarcodeFormat.QR_CODE, 512, 512)
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) android.graphics.Color.BLACK else android.graphics.Color.WHITE }
        bitmap.value = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        code.value = value
        visible.value = true
    } catch (e: Exception) {
        error.value = mergeErrorMessage(e)
        errorVisible.value = true
    }
    setLoading(busy, false)
}

/** Whether the other device entered this account's merge [code] (GET user/merge-code); false when that can't be read. */
private suspend fun mergeCodeEntered(code: String): Boolean = runCatching {
    MobileApiClient.request("user/merge-code?code=$code", token = AccountManager.getToken()).getBoolean("merged") == true
}.getOrDefault(false)

/**
 * After the other device merged its account into this one: the account (its profile and status)
 * reloads, the code is gone and the sheet says so.
 */
suspend fun reloadStates(
    visible: MutableState<Boolean>,
    code: MutableState<String>,
    error: MutableState<String?>,
    errorVisible: MutableState<Boolean>,
    busy: MutableState<Boolean>,
) {
    AccountManager.refresh()
    visible.value = false
    code.value = ""
    error.value = Strings.text("merge_google_merged")
    errorVisible.value = true
    setLoading(busy, false)
}

/** The get-code sheet's launched generation (CoroutineLaunchAction; all its modes generate a code). */
class BoardStatusSync(
    private val bitmap: MutableState<Bitmap?>,
    private val visible: MutableState<Boolean>,
    private val code: MutableState<String>,
    private val error: MutableState<String?>,
    private val errorVisible: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        bitmap: MutableState<Bitmap?>, visible: MutableState<Boolean>, code: MutableState<String>, error: MutableState<String?>,
        errorVisible: MutableState<Boolean>, busy: MutableState<Boolean>, completion: Continuation<*>?,
    ) : this(bitmap, visible, code, error, errorVisible, busy, completion, 0)

    override suspend fun invoke(scope: CoroutineScope) = generateQrCode(bitmap, visible, code, error, errorVisible, busy)
}

/** The text of a QR code in a camera frame ([source]), or null when it holds none. */
@Suppress("UNCHECKED_CAST")
fun decodeQrCode(reader: QRCodeReader, hints: Map<*, *>, source: LuminanceSource): String? = try {
    reader.decode(BinaryBitmap(HybridBinarizer(source)), hints as Map<DecodeHintType, *>).text
} catch (e: ReaderException) {
    null
}

/**
 * "Enter code": the other device's code, typed or scanned (QrScannerHost, whose result
 * MergeScreenLambda kind 0 reads). Continue shows the two accounts (LaunchTaskAction kind 0), Merge
 * merges them (submitMergeCode), and the result or the error follows; [onDismiss] closes.
 */
@Composable
fun EnterCodeScreen(onDismiss: () -> Unit) {
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    val code = remember { mutableStateOf("") }
    val pending = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf<Any?>(EmptyMarker.INSTANCE) }
    val scanner = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TitleWithAction(Strings.get("merge_enter_code"), onDismiss)
        when (val state = result.value) {
            is IntPair -> {
                Text(Strings.get("merge_google_merged"), color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                Text(Strings.get("merge_moved", state.first ?: 0, state.second ?: 0), color = colors.textSecondary, fontSize = 15.sp)
            }
            is RangePair -> {
                Text(Strings.get("merge_code_accounts"), color = colors.textSecondary, fontSize = 15.sp)
                AccountCard(state.first, "person.crop.circle", Strings.get("merge_this_account"))
                AccountCard(state.second, "person.crop.circle", Strings.get("merge_code_account"))
                PrimaryButton(Strings.get("merge_confirm"), enabled = !pending.value, onClick = { scope.launch { submitMergeCode(code, pending, result) } })
                TextLinkButton(Strings.get("common.cancel"), onClick = { InitialStateAction(result, code, 1).invoke() })
            }
            else -> {
                Text(Strings.get("merge_enter_code_hint"), color = colors.textSecondary, fontSize = 15.sp)
                BoardTextField(code.value, { code.value = it }, "", KeyboardType.Ascii, large = true, monospace = true)
                if (state is MessageState) Text(state.message, color = colors.error, fontSize = 15.sp)
                if (state == null || pending.value) LoadingIndicator(0, c2.s_2.of(currentComposer))
                PrimaryButton(Strings.get("merge_continue"), enabled = code.value.isNotBlank() && state != null && !pending.value,
                    onClick = { LaunchTaskAction(scope, code, result, 0).invoke() })
                TextLinkButton(Strings.get("merge_scan_qr"), onClick = { scanner.value = true })
            }
        }
    }
    if (scanner.value) {
        val onResult = remember { MergeScreenLambda(scanner, code, pending, result, scope) }
        QrScannerHost({ onResult(it) }, { scanner.value = false })
    }
}

/** The two accounts that entering [code] merges (GET auth/merge-code): this one and the code's. */
suspend fun mergeCodeAccounts(code: String): UiState = try {
    val json = MobileApiClient.request("auth/merge-code?code=" + URLEncoder.encode(code, "UTF-8"), token = AccountManager.getToken())
    fun account(key: String) = (json[key] as JsonObject).let { m8.SubscriptionInfo(it.getString("displayName"), it.getBoolean("hasSubscription") == true) }
    RangePair(account("account"), account("codeAccount"))
} catch (e: Exception) {
    MessageState(mergeCodeError(e))
}

/**
 * Merges this account into the one of the entered [code] (AccountManager.signInWithQrCode), whose
 * session this device keeps: [result] gets how many devices and tracked flights moved (IntPair) or
 * the error (MessageState); [pending] is set meanwhile.
 */
suspend fun submitMergeCode(code: MutableState<String>, pending: MutableState<Boolean>, result: MutableState<Any?>) {
    val value = code.value.trim().uppercase(Locale.ROOT)
    setLoading(pending, true)
    result.value = try {
        val json = AccountManager.signInWithQrCode(value)
        code.value = ""
        IntPair((json["devices"] as? JsonPrimitive)?.intOrNull, (json["watches"] as? JsonPrimitive)?.intOrNull)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        MessageState(mergeCodeError(e))
    }
    setLoading(pending, false)
}

/** A merge or login code's failure as the sheet says it: expired, unknown, this account's own, or the sign-in texts. */
private fun mergeCodeError(e: Exception): String = when ((e as? ServerError)?.reason ?: (e as? ApiException)?.code) {
    "CODE_EXPIRED" -> Strings.text("merge_code_expired")
    "CODE_NOT_FOUND" -> Strings.text("merge_code_unknown")
    "SAME_ACCOUNT" -> Strings.text("merge_code_same_account")
    else -> mergeErrorMessage(e)
}

/**
 * A scanned value that is no merge code (MergeScreenLambda kind 0): a login that another device
 * shows as a QR code (its token). It is looked up (GET auth/qr-login) and authorized for this
 * account (authorizeQrLogin); [pending] is set meanwhile, [result] gets the outcome.
 */
class CodeLookupJob(
    private val code: MutableState<String>,
    private val pending: MutableState<Boolean>,
    private val result: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setLoading(pending, true)
        try {
            authorizeQrLogin(MobileApiClient.request("auth/qr-login?token=" + URLEncoder.encode(code.value, "UTF-8")), result)
            code.value = ""
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            result.value = MessageState(mergeCodeError(e))
        }
        setLoading(pending, false)
    }
}

/** Authorizes the looked-up QR login ([login], its token) for this account (POST auth/qr-login/authorize). */
suspend fun authorizeQrLogin(login: JsonObject, result: MutableState<Any?>) {
    ApiClient.post("auth/qr-login/authorize", mapOf("token" to login.getString("token")))
    result.value = MessageState(Strings.text("merge_qr_login_authorized"))
}

/**
 * The camera screen that reads the other device's QR code (MergeScanContent kind 0), full screen
 * over the sheet: [onResult] gets the code once, [onClose] closes.
 */
@Composable
fun QrScannerHost(onResult: (String) -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val executor = remember { Executors.newSingleThreadExecutor() }
    val delivered = remember { AtomicBoolean(false) }
    DisposableEffect(executor) { onDispose { executor.shutdown() } }
    Dialog(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
        MergeScanContent(executor, delivered, wb.c_2<Any?, Unit> { onResult(it as String) }, owner, wb.a_2 { onClose() }, context)
            .e(c2.s_2.of(currentComposer), 0)
    }
}
