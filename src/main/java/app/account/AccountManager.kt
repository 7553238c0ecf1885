package app.account

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.watch2.AppContext
import java.time.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put

/**
 * The signed-in account: the session token (kept by SecureStorage), the user's id, e-mail and
 * sign-in method, and the subscription state that the server reports. Access is granted only when
 * the server's subscription status says so.
 */
object AccountManager {
    private val prefs get() = AppContext.get().getSharedPreferences("board_prefs", Context.MODE_PRIVATE)

    private val session = mutableStateOf(SecureStorage.getToken())
    private val access = mutableStateOf(false)

    /** True while the account screens wait for a premium decision (shows the blocking overlay). */
    @JvmField val loading = mutableStateOf(false)
    /** The account sheet to show (sign-in or subscription), or null when none is open. */
    @JvmField val subscriptionState = mutableStateOf<AuthScreen?>(null)
    @JvmField val expiresAt = mutableStateOf<Instant?>(null)
    @JvmField val planName = mutableStateOf<String?>(null)
    @JvmField val isTrial = mutableStateOf(false)
    /** How the account signed in: "google", "email" or "vpn". */
    @JvmField val method = mutableStateOf(prefs.getString("accountMethod", null))
    /** The account's e-mail as last saved. */
    @JvmField val cachedEmail = mutableStateOf(prefs.getString("accountEmail", null))
    @JvmField var cachedId: Int? = prefs.getInt("accountId", 0).takeIf { it != 0 }
    private val idVersion = mutableStateOf(0)
    @JvmField val accountLabel: State<String> = derivedStateOf { idVersion.value; cachedEmail.value ?: cachedId?.let { "ID $it" } ?: "" }
    /** A plan chosen before signing in; the purchase resumes with it once an account exists. */
    @JvmField var pendingPlan: PaywallPlan? = null
    @JvmField var authCallback: PaywallPlan? = null

    val token: String? @JvmName("currentToken") get() = session.value

    @JvmStatic
    fun getToken(): String? = session.value

    @JvmStatic
    fun getAccountId(): String? = session.value

    @JvmStatic
    fun isAccessGranted(): Boolean = access.value

    val isSubscribed: Boolean @JvmStatic get() = access.value

    @JvmStatic
    fun setSubscriptionState(screen: AuthScreen?) {
        subscriptionState.value = screen
    }

    @JvmStatic
    fun openSubscription() = setSubscriptionState(AuthScreen.Subscribe)

    fun dismissSubscriptionMessage() = setSubscriptionState(null)

    /** Runs [action] when access is granted; otherwise opens the subscription sheet instead. */
    fun requirePremium(action: () -> Any?) {
        if (isAccessGranted()) action() else openSubscription()
    }

    /** Stores a session that a sign-in returned. */
    fun saveAccount(token: String, userId: Int?, email: String?, authProvider: String) {
        SecureStorage.setToken(token)
        session.value = token
        cachedId = userId
        idVersion.value++
        cachedEmail.value = email
        method.value = authProvider
        prefs.edit().putInt("accountId", userId ?: 0).putString("accountEmail", email)
            .putString("accountMethod", authProvider).apply()
    }

    @JvmStatic
    fun clearAccount() {
        SecureStorage.setToken(null)
        session.value = null
        cachedId = null
        idVersion.value++
        cachedEmail.value = null
        method.value = null
        prefs.edit().remove("accountId").remove("accountEmail").remove("accountMethod").apply()
        setStatus(null)
    }

    private fun setStatus(status: JsonObject?) {
        access.value = (status?.get("active") as? JsonPrimitive)?.booleanOrNull == true
        planName.value = (status?.get("plan") as? JsonPrimitive)?.contentOrNull
        isTrial.value = (status?.get("trial") as? JsonPrimitive)?.booleanOrNull == true
        expiresAt.value = (status?.get("expiresAt") as? JsonPrimitive)?.contentOrNull
            ?.let { runCatching { Instant.parse(it) }.getOrNull() }
    }

    /**
     * Reads the subscription status from the server. Returns false when it could not be read (the
     * previous state stays); without a session there is no access.
     */
    suspend fun refreshSubscriptionStatus(): Boolean {
        val token = getToken() ?: run { setStatus(null); return true }
        val status = try {
            MobileApiClient.request("subscription/status/detailed", token = token)
        } catch (e: Exception) {
            return false
        }
        setStatus(status)
        return true
    }

    /** Reloads the profile (id and e-mail) and the subscription status of the signed-in account. */
    suspend fun refresh() {
        val token = getToken() ?: return
        runCatching { MobileApiClient.request("user/profile", token = token) }.getOrNull()?.let { user ->
            val email = if ((user["emailIsPlaceholder"] as? JsonPrimitive)?.booleanOrNull == true) null
            else (user["email"] as? JsonPrimitive)?.contentOrNull
            saveAccount(token, (user["id"] as? JsonPrimitive)?.intOrNull, email, method.value ?: "vpn")
        }
        refreshSubscriptionStatus()
    }

    /** The Google step of signing in: an ID token from the Credential Manager. */
    suspend fun signInWithGoogle(context: Context): AuthResult = FlightBoardUtils.signInWithGoogle(context)

    /** Asks the server to mail a sign-in code to [email]. */
    suspend fun requestLoginCode(email: String) {
        MobileApiClient.request("auth/email/request", "POST", buildJsonObject { put("email", email) })
    }

    /** Signs in with the code that was mailed to [email] and stores the session. */
    suspend fun verifyEmailCode(email: String, code: String) {
        val json = MobileApiClient.request("auth/email/verify", "POST", buildJsonObject {
            put("email", email)
            put("code", code)
        })
        saveSession(json, "email")
    }

    /**
     * Enters another account's merge code (typed, or read from its QR code): the signed-in account
     * merges into that one (`POST auth/merge-code`, a path the code doesn't name), whose session this
     * device keeps. Answers the server's reply, which counts the devices and watches that moved.
     */
    suspend fun signInWithQrCode(code: String): JsonObject {
        val json = MobileApiClient.request("auth/merge-code", "POST", buildJsonObject { put("code", code) }, getToken())
        saveSession(json, method.value ?: "email")
        return json
    }

    /** Deletes the signed-in account on the server (DELETE user/profile) and forgets its session. */
    suspend fun deleteAccount() {
        MobileApiClient.request("user/profile", "DELETE", token = getToken() ?: return)
        clearAccount()
    }

    /** Stores the session of a sign-in response `{token, user:{id, email, emailIsPlaceholder}}`. */
    suspend fun saveSession(json: JsonObject, authProvider: String) {
        val token = (json["token"] as? JsonPrimitive)?.contentOrNull ?: throw IllegalStateException("no session in the answer")
        val user = json["user"] as? JsonObject
        val email = if ((user?.get("emailIsPlaceholder") as? JsonPrimitive)?.booleanOrNull == true) null
        else (user?.get("email") as? JsonPrimitive)?.contentOrNull
        saveAccount(token, (user?.get("id") as? JsonPrimitive)?.intOrNull, email, authProvider)
        refreshSubscriptionStatus()
    }
}
