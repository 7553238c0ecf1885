package app.board.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.AccountManager
import app.account.AuthScreen
import app.account.AuthSuccess
import app.account.AuthFailure
import app.account.MobileApiClient as ApiClient
import app.account.NetworkError as NetworkException
import app.account.PayMethod
import app.account.PaywallPlan
import app.account.ServerError as ApiException
import app.account.SubscriptionManager
import app.i18n.Strings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// The account sheet's actions that AccountScreens.kt calls: sign-in (Google, e-mail code), the
// devices list, and the purchase steps (a plan, a payment method, the payment link).

/** The sign-in sheet's steps. */
enum class SignInStep { Doors, Email, Code, Vpn }

/**
 * Signs in with Google: the Credential Manager's ID token goes to auth/google and the returned
 * session is stored; then [onDone]. A cancelled chooser leaves everything as it was.
 */
fun signInWithGoogle(
    scope: CoroutineScope,
    error: MutableState<String?>,
    context: Context,
    busy: MutableState<Boolean>,
    onDone: () -> Unit) {
    scope.launch {
        when (val result = AccountManager.signInWithGoogle(context)) {
            is AuthSuccess -> {
                busy.value = true
                error.value = null
                try {
                    val session = ApiClient.request("auth/google", "POST", buildJsonObject {
                        put("platform", "android")
                        put("appId", "com.example.flightboard")
                        put("appVersion", "1.0.0")
                        put("idToken", result.idToken)
                    })
                    AccountManager.saveSession(session, "google")
                    onDone()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error.value = errorMessage(e)
                } finally {
                    busy.value = false
                }
            }
            is AuthFailure -> error.value = Strings.text("signin.err")
            else -> Unit
        }
    }
}

/** Asks for a sign-in code for [email]; on success the sheet moves to the code step. */
suspend fun requestEmailCode(
    email: String,
    step: MutableState<SignInStep>,
    error: MutableState<String?>,
    busy: MutableState<Boolean>) {
    try {
        AccountManager.requestLoginCode(email)
        step.value = SignInStep.Code
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = errorMessage(e)
    }
    busy.value = false
}

/** Signs in with the mailed code; then [onDone]. */
fun verifyCode(
    email: MutableState<String>,
    code: MutableState<String>,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    onDone: () -> Unit) {
    busy.value = true
    error.value = null
    scope.launch {
        try {
            AccountManager.verifyEmailCode(email.value, code.value.trim())
            onDone()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = errorMessage(e)
        }
        busy.value = false
    }
}

/**
 * After signing in: a plan chosen before sign-in goes back to the subscription step to be paid;
 * otherwise the sheet closes.
 */
fun finishSignIn(
    scope: CoroutineScope,
    onClose: () -> Unit,
    pendingProduct: MutableState<PaywallPlan?>,
    step: MutableState<AuthScreen>) {
    val plan = AccountManager.pendingPlan ?: AccountManager.authCallback
    AccountManager.pendingPlan = null
    AccountManager.authCallback = null
    scope.launch {
        AccountManager.refreshSubscriptionStatus()
        if (plan != null && !AccountManager.isAccessGranted()) {
            pendingProduct.value = plan
            step.value = AuthScreen.Subscribe
        } else {
            onClose()
        }
    }
}

/**
 * The buy button: signed in, the payment methods load and their dialog opens for [plan];
 * signed out, the plan waits in AccountManager.pendingPlan while the user signs in.
 */
fun startPurchase(
    plan: PaywallPlan,
    onSignIn: () -> Unit,
    scope: CoroutineScope,
    context: Context,
    paymentProduct: MutableState<PaywallPlan?>) {
    if (AccountManager.getAccountId() != null) {
        scope.launch { choosePaymentMethod(plan, paymentProduct) }
    } else {
        AccountManager.pendingPlan = plan
        onSignIn()
    }
}

private suspend fun choosePaymentMethod(plan: PaywallPlan, paymentProduct: MutableState<PaywallPlan?>) {
    if (SubscriptionManager.paymentMethods.value.isEmpty()) SubscriptionManager.loadPaymentMethods()
    paymentProduct.value = plan
}

/** A plan handed back after sign-in: it is selected, and paid as by the buy button. */
suspend fun resumePurchase(
    plan: PaywallPlan?,
    onResumeHandled: () -> Unit,
    selectedId: MutableState<String>,
    onSignIn: () -> Unit,
    scope: CoroutineScope,
    context: Context,
    paymentProduct: MutableState<PaywallPlan?>) {
    if (plan == null) return
    selectedId.value = plan.period
    onResumeHandled()
    if (AccountManager.getToken() != null) {
        scope.launch { choosePaymentMethod(plan, paymentProduct) }
    } else {
        AccountManager.authCallback = plan
        onSignIn()
    }
}

/** The payment method dialog's choice: the dialog closes and the payment link for [plan] opens. */
fun purchaseWith(
    scope: CoroutineScope,
    paymentProduct: MutableState<PaywallPlan?>,
    context: Context,
    plan: PaywallPlan,
    method: PayMethod) {
    paymentProduct.value = null
    scope.launch { SubscriptionManager.purchase(context, plan, method) }
}

fun restorePurchases(scope: CoroutineScope) {
    scope.launch { SubscriptionManager.restorePurchases() }
}

fun openTerms(context: Context) {
    openUrl(context, "https://board.example/information?tab=terms-of-service")
}

fun openPrivacy(context: Context) {
    openUrl(context, "https://board.example/information?tab=privacy-policy")
}

/** Loads the signed-in user's devices; [loaded] is set even when nothing could be fetched. */
suspend fun loadDevices(devices: MutableState<List<JsonObject>>, loaded: MutableState<Boolean>) {
    val token = AccountManager.token
    // Without a token there is nothing to fetch, but loaded is still set so the screen stops
    // waiting.
    if (token == null) {
        loaded.value = true
        return
    }
    // Any failure of the request is swallowed. The previous list is kept, and loaded still turns
    // true.
    val response = runCatching { ApiClient.request("user/devices", token = token) }.getOrNull()
    if (response != null) {
        // A missing or non-array "devices" field gives an empty list, and entries that are not
        // objects are dropped.
        devices.value = (response["devices"] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
    }
    loaded.value = true
}

fun errorMessage(e: Exception): String {
    // A non-blank server message wins over the generic texts; a blank or null one falls through.
    if (e is ApiException) {
        val message = e.host
        if (message != null && !message.isBlank()) {
            return message
        }
    }
    // Network failures get their own text, and anything else gets the generic sign-in error.
    if (e is NetworkException) {
        return Strings.text("signin.err.net")
    }
    return Strings.text("signin.err")
}
