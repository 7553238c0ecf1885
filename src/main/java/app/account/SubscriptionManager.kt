/*
 * A singleton holds Compose state for a subscription paywall: plans and payment methods read from
 * the backend, busy flags for loading, purchase, post-purchase sync and restore, and an error
 * message for screens to show. loadPlans builds the yearly and monthly plans and then always calls
 * loadPaymentMethods. purchase creates a payment with an idempotency key reused per method and
 * period, opens the returned URL and then starts restartSubscriptionSync. That sync polls
 * AccountManager until access or expiry changes. purchase refuses to start while processing or
 * purchasing is set, so one purchase and its sync run at a time.
 */
package app.account

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.mutableStateOf
import app.board.ui.openUrl
import app.i18n.Strings
import app.json.getBoolean
import app.json.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.Locale
import java.util.UUID

object SubscriptionManager {
    val plans = mutableStateOf(emptyList<PaywallPlan>())
    val paymentMethods = mutableStateOf(emptyList<PayMethod>())
    val loading = mutableStateOf(false)
    val processing = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    /** True while the post-purchase subscription sync is running. */
    val purchasing = mutableStateOf(false)
    /** True while a restore re-checks the subscription state. */
    val restoring = mutableStateOf(false)

    /**
     * SupervisorJob keeps a failed sync from cancelling the scope for later ones, and
     * Dispatchers.Main keeps the sync's state writes on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var purchaseJob: Job? = null
    /**
     * Milliseconds to wait before each status refresh in the sync, so it gives up after four
     * refreshes and at most 47 seconds (2 + 5 + 10 + 30).
     */
    val retryDelays = longArrayOf(2000, 5000, 10000, 30000)

    /**
     * Maps "methodKey|period" to an idempotency key and the time of its last use in milliseconds.
     * Entries are removed only after a 409 already_completed reply.
     */
    private val idempotencyKeys = HashMap<String, Pair<String, Long>>()

    /** Builds a [PaywallPlan] for the given billingPeriod, or null if missing/invalid. */
    private fun findPlan(prices: List<JsonObject>, billingPeriod: String, fallbackKey: String): PaywallPlan? {
        // Matching trims and ignores case, so " yearly " matches "Yearly"; the first match wins,
        // and entries without billingPeriod never match.
        val match = prices.firstOrNull { it.getString("billingPeriod")?.trim().equals(billingPeriod, ignoreCase = true) }
            ?: return null
        // Reading the primitive's content accepts both 19.99 and "19.99"; a non-numeric amount
        // drops the plan.
        val amount = (match["amount"] as? JsonPrimitive)?.content?.toDoubleOrNull() ?: return null
        return PaywallPlan(
            amount,
            match.getString("periodKey") ?: fallbackKey,
            match.getString("currency") ?: "USD"
        )
    }

    /** The plans as the account screens name them (SubscriptionStore.products). */
    val products get() = plans
    val error get() = errorMessage

    suspend fun loadProducts() = loadPlans()

    /** Re-reads the subscription status for a screen that shows it. */
    suspend fun refresh() {
        AccountManager.refreshSubscriptionStatus()
    }

    /**
     * Three currencies get a prefix symbol, others a suffix code, with Locale.US forcing a dot:
     * (4.5, "eur") gives "€4.50", while (4.5, "GBP") gives "4.50 GBP".
     */
    fun formatPrice(amount: Double, currency: String): String {
        val symbol = when (currency.uppercase()) {
            "USD" -> "$"
            "EUR" -> "€"
            "RUB" -> "₽"
            else -> ""
        }
        return if (symbol.isNotEmpty()) {
            symbol + String.format(java.util.Locale.US, "%.2f", amount)
        } else {
            String.format(java.util.Locale.US, "%.2f %s", amount, currency)
        }
    }

    @JvmStatic
    fun setProcessing(value: Boolean) {
        processing.value = value
    }

    @JvmStatic
    fun setError(message: String?) {
        errorMessage.value = message
    }

    /**
     * Polls the server subscription state with growing delays until it differs
     * from the state at the time of the call. Cancels any previous sync in flight.
     */
    @JvmStatic
    fun restartSubscriptionSync() {
        purchaseJob?.cancel()
        // Snapshot of access and expiry, such as "false|null", that each poll compares against to
        // detect that the purchase took effect.
        val trigger = "${AccountManager.isAccessGranted()}|${AccountManager.expiresAt.value}"
        purchasing.value = true
        purchaseJob = scope.launch {
            for (delayMs in retryDelays) {
                delay(delayMs)
                AccountManager.refreshSubscriptionStatus()
                val current = "${AccountManager.isAccessGranted()}|${AccountManager.expiresAt.value}"
                if (current != trigger) break
            }
            // A cancelled job never reaches this line, but the call that cancelled it has already
            // set the flag true for its own job.
            purchasing.value = false
        }
    }

    suspend fun loadPlans() {
        // Guard against overlapping loads; a second caller returns at once without waiting for the
        // first.
        if (loading.value) return
        loading.value = true
        try {
            // Any failure, including fetching the token, yields null, which keeps the previous
            // plans while payment methods still load.
            val response = try {
                val token = AccountManager.getToken()
                ApiClient.request("subscription/plans?platform=android", token = token)
            } catch (t: Throwable) {
                null
            }
            if (response != null) {
                val plansArray = response["plans"] as? JsonArray
                // Only the first plan named "asmo_vpn_premium" is used; other plans are ignored.
                val premium = plansArray?.firstNotNullOfOrNull { element ->
                    (element as? JsonObject)
                        ?.takeIf { it.getString("name") == "asmo_vpn_premium" }
                }
                val planPrices = premium?.get("prices") as? JsonArray
                val prices = planPrices?.mapNotNull { it as? JsonObject } ?: emptyList()
                // Yearly comes before Monthly; a period that is missing or has a bad amount is
                // left out, so the list can be empty.
                plans.value = listOfNotNull(
                    findPlan(prices, "Yearly", "yearly"),
                    findPlan(prices, "Monthly", "monthly"),
                )
            }
            loadPaymentMethods()
        } finally {
            loading.value = false
        }
    }

    /**
     * Fetches the available payment methods for the signed-in user. Without a
     * token the list is emptied.
     */
    suspend fun loadPaymentMethods() {
        var token: String? = AccountManager.getToken()
        if (token == null) {
            paymentMethods.value = emptyList()
            return
        }

        // A failed request returns early and keeps the previous method list.
        val response = try {
            ApiClient.request("subscription/status/detailed", token = token)
        } catch (t: Throwable) {
            return
        }

        val array = response["paymentMethods"] as? JsonArray
        paymentMethods.value = array?.mapNotNull { element ->
            val obj = element as? JsonObject ?: return@mapNotNull null
            val key = obj.getString("key")
            // Entries without a key are dropped, since the key is what purchase sends as the
            // method.
            if (key.isNullOrEmpty()) return@mapNotNull null
            // App-level locale first, then the system locale
            val locales = AppCompatDelegate.getApplicationLocales()
            // The first app-level locale wins, for example "de"; with none set, the system
            // language is used.
            val lang = (if (!locales.isEmpty()) locales.get(0)?.language else null)
                ?: Locale.getDefault().language
                ?: "en"
            // The label may be a map of language codes to text or a plain string. With
            // {"de":"Karte","en":"Card"} and language "fr", this picks "Card". The key is the last
            // fallback.
            val label = obj["label"]?.let { labelElement ->
                if (labelElement is JsonObject) {
                    labelElement.getString(lang)
                        ?: labelElement.getString("en")
                        ?: obj.getString("label")
                        ?: key
                } else {
                    obj.getString("label") ?: key
                }
            } ?: obj.getString("label") ?: key
            PayMethod(
                key,
                label,
                obj.getString("icon")
            )
        } ?: emptyList()
    }

    /**
     * Starts a subscription purchase: calls the backend to create a payment via
     * [plan]/[method], opens the resulting payment URL, and then restarts the
     * subscription sync.
     *
     * Returns true when the payment URL was opened; false otherwise. Sets
     * [errorMessage] on failure.
     */
    suspend fun purchase(context: Context, plan: PaywallPlan, method: PayMethod): Boolean {
        // Returns false without setting an error when a purchase or sync is already running or
        // there is no token.
        if (processing.value || purchasing.value) return false
        val token = AccountManager.getToken() ?: return false
        setProcessing(true)
        setError(null)

        // Deduplicate: reuse the same idempotency key for the same method+period within 30 min
        val cacheKey = "${method.key}|${plan.period}"
        val now = System.currentTimeMillis()
        var entry = idempotencyKeys[cacheKey]
        // A key younger than 30 minutes is reused. Because its timestamp is rewritten on every
        // call, repeated taps within the window keep extending it.
        if (entry != null && now - entry.second >= 30 * 60_000L) {
            entry = null
        }
        val idempotencyKey = entry?.first ?: UUID.randomUUID().toString()
        idempotencyKeys[cacheKey] = idempotencyKey to now

        val body = JsonObject(
            mapOf(
                "method" to JsonPrimitive(method.key),
                "type" to JsonPrimitive("subscription"),
                "metadata" to JsonObject(
                    mapOf(
                        "planType" to JsonPrimitive("asmo_vpn_premium"),
                        "period" to JsonPrimitive(plan.period),
                        "button" to JsonPrimitive(method.key),
                        "idempotencyKey" to JsonPrimitive(idempotencyKey)
                    )
                )
            )
        )

        try {
            // Only a NetworkError gets one retry. If the retry fails too, the outer NetworkError
            // handler shows the network message.
            val response = try {
                ApiClient.request("payments/create", method = "POST", body = body, token = token)
            } catch (e: NetworkError) {
                // Single retry after 1500ms for transient network failure
                delay(1500)
                ApiClient.request("payments/create", method = "POST", body = body, token = token)
            }

            val paymentUrl = response.getString("paymentUrl")
            if (response.getBoolean("success") != true || paymentUrl.isNullOrBlank()) {
                val err = response.getString("error")
                // Server error text is shown only if it is not blank and has no underscore;
                // otherwise a generic message is shown.
                val safeErr = err?.takeIf { it.isNotBlank() && !it.contains('_') } ?: Strings.localized("sub.err.store")
                setError(safeErr)
                setProcessing(false)
                return false
            }

            if (!openUrl(context, paymentUrl)) {
                setError(Strings.localized("sub.err.store"))
                setProcessing(false)
                return false
            }

            // The sync starts only after the payment page has actually opened.
            restartSubscriptionSync()
            setProcessing(false)
            return true
        } catch (e: ServerError) {
            // The server reports this key's payment as done. Dropping the key means the next
            // attempt gets a fresh one. Refreshing the status decides whether an error is needed
            // at all.
            if (e.code == 409 && (e.reason == "already_completed" || e.host == "already_completed")) {
                idempotencyKeys.remove(cacheKey)
                AccountManager.refreshSubscriptionStatus()
                if (!AccountManager.isAccessGranted()) {
                    setError(Strings.localized("sub.err.server"))
                }
                setProcessing(false)
                return false
            }
            val safeMsg = e.host?.takeIf { it.isNotBlank() && !it.contains('_') } ?: Strings.localized("sub.err.store")
            setError(safeMsg)
        } catch (e: UnauthorizedError) {
            setError(Strings.localized("signin.err"))
        } catch (e: NetworkError) {
            setError(Strings.localized("signin.err.net"))
        } catch (e: Throwable) {
            setProcessing(false)
            throw e
        }

        // Reached only after the ServerError (other than 409 already_completed), UnauthorizedError
        // and NetworkError handlers, which set an error but not the flag.
        setProcessing(false)
        return false
    }

    /**
     * Re-checks subscription state on demand by forcing a status refresh; sets an
     * error message if access is still not granted afterwards.
     */
    suspend fun restorePurchases() {
        setError(null)
        restoring.value = true
        // The finally block clears restoring even if the refresh throws.
        val refreshed = try {
            AccountManager.refreshSubscriptionStatus()
        } finally {
            restoring.value = false
        }
        if (!AccountManager.isAccessGranted()) {
            // A successful refresh without access means nothing to restore; a failed refresh is
            // reported as a network error.
            val key = if (refreshed) "sub.restore.none" else "signin.err.net"
            setError(Strings.localized(key))
        }
    }
}
