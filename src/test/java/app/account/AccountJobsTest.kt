/*
 * Runs account, subscription, push, VPN-detection and services code under Robolectric against a
 * stub server held as a class rule, so one server serves every test here. The code under test
 * keeps process-wide singletons such as AccountManager, ServicesLoader and VpnDetector, so tests
 * begin by clearing the account or resetting state instead of relying on run order. Flows that
 * launch work run inside coroutineScope, so they finish before the assertions. The stub server
 * exposes the codes it mails and the push devices it records, and the tests read these back to
 * drive and check each flow.
 */
@file:Suppress("UNCHECKED_CAST")

package app.account

import android.Manifest
import android.content.Intent
import android.app.NotificationManager
import android.content.pm.PackageInfo
import android.os.Bundle
import android.net.ConnectivityManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import app.auth.AuthTask
import app.board.GoogleAccountLinker
import app.board.StateHolder
import app.board.ui.FieldError
import app.board.ui.SignInStep
import app.board.ui.UserProfile2
import app.board.ui.loadDevices
import app.board.ui.purchaseWith
import app.board.ui.requestEmailCode
import app.board.ui.signInWithGoogle
import app.board.ui.startPurchase
import app.board.ui.verifyCode
import app.i18n.Strings
import com.dalrinia.airportboard.BoardMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import com.dalrinia.airportboard.BoardApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import server.StubServerRule

/** Account, subscription, push and services jobs through the app's own code, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class AccountJobsTest {
    companion object {
        /**
         * JvmField makes this a static field, which JUnit requires of a ClassRule, so the server
         * starts once for the whole class rather than per test.
         */
        @ClassRule @JvmField val stub = StubServerRule()
        private val server get() = stub.server
    }

    /**
     * Robolectric builds the application from the Config annotation as BoardApp, so this cast
     * holds.
     */
    private val app: BoardApp get() = ApplicationProvider.getApplicationContext()

    @Test
    fun servicesListIsLoadedAndCached() = runBlocking {
        // An app that another test started may have loaded the list less than five minutes ago (the
        // object outlives a test): that load is forgotten, so this one fetches and writes the cache.
        ServicesLoader::class.java.getDeclaredField("lastLoadMillis").apply { isAccessible = true }.setLong(ServicesLoader, 0L)
        ServicesLoader.loadServices()
        // The keys come in the stub's order, so index 1 on the next line is the eSIM entry.
        assertEquals(listOf("vpn", "esim"), ServicesLoader.servicesFlow.value.map { it.key })
        assertEquals("Travel eSIM", ServicesLoader.servicesFlow.value[1].name)
        // The cache that init reads back is the file that loadServices wrote.
        assertTrue(File(app.cacheDir, "dalrinia-services.json").readText().contains("\"lang\":\"en\""))
    }

    @Test
    fun noVpnIsFoundAndANetworkChangeLooksAgain() {
        // Runs before any VPN package is installed, so both the stored state and the live check
        // read false.
        VpnDetector.INSTANCE.refresh(app)
        assertEquals(false, VpnDetector.hasVpnState.value)
        assertFalse(VpnDetector.isVpnActive())

        // The VPN app is installed later; the registered network callback makes the detector look
        // again on the main looper. The network itself runs no VPN.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.dalrinia.vpn" })
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        assertEquals(1, callbacks.size)
        // Any network object serves here; what matters is that the loss event triggers the
        // detector's re-check.
        callbacks.single().onLost(ShadowNetwork.newInstance(7))
        // Idling runs the re-check posted to the main looper; without it, hasVpnState would still
        // hold the earlier false.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, VpnDetector.hasVpnState.value)
        assertEquals("com.dalrinia.vpn", VpnDetector.installedPackage)
        // An installed VPN app is not an active VPN: the network has none, so the live check stays
        // false.
        assertFalse(VpnDetector.isVpnActive())
    }

    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The !! makes a device object without an id fail with NullPointerException rather than
     * compare as missing.
     */
    private val JsonObject.deviceId get() = this["id"]!!.jsonPrimitive.content

    @Test
    fun googleAndEmailSignInStoreTheSessionAndItsDevicesCanBeRemoved() = runBlocking {
        AccountManager.clearAccount()
        val error = mutableStateOf<String?>(null)
        val busy = mutableStateOf(false)
        var done = false
        // coroutineScope returns only after the work launched on this scope ends, so done and
        // error are final when checked.
        coroutineScope { signInWithGoogle(this, error, activity(), busy, onDone = { done = true }) }
        assertTrue(done)
        assertNull(error.value)
        assertEquals("google", AccountManager.method.value)
        assertEquals("traveller@example.com", AccountManager.cachedEmail.value)
        assertEquals(AccountManager.getToken(), SecureStorage.getToken())
        // Signed in does not mean access: this account has no subscription.
        assertFalse(AccountManager.isAccessGranted())

        // E-mail code: the stub server prints the code it "mails"; the sheet moves to the code step.
        AccountManager.clearAccount()
        val step = mutableStateOf(SignInStep.Email)
        requestEmailCode("pilot@example.com", step, error, busy)
        assertEquals(SignInStep.Code, step.value)
        // A code the server rejects; the error text it produces is checked next.
        val code = mutableStateOf("000000")
        coroutineScope { verifyCode(mutableStateOf("pilot@example.com"), code, this, busy, error, onDone = { done = false }) }
        assertEquals("Wrong code.", error.value)
        // getValue throws NoSuchElementException if the stub never issued a code for this address.
        code.value = server.emailCodes.getValue("pilot@example.com")
        coroutineScope { verifyCode(mutableStateOf("pilot@example.com"), code, this, busy, error, onDone = { done = false }) }
        // done was true from the Google sign-in, so false here shows onDone ran for the correct
        // code.
        assertFalse(done)
        assertEquals("email", AccountManager.method.value)
        assertEquals("pilot@example.com", AccountManager.cachedEmail.value)

        // The account's devices: this one, which signed in; removing it empties the list.
        val devices = mutableStateOf<List<JsonObject>>(emptyList())
        val loaded = mutableStateOf(false)
        loadDevices(devices, loaded)
        assertTrue(loaded.value)
        // This device is expected to be the account's only device, because it is the one that
        // signed in.
        val mine = FlightBoardUtils.getDeviceId(app)
        assertEquals(listOf(mine), devices.value.map { it.deviceId })
        // The remove button: AuthTask's device removal, which reloads the list and clears the marker.
        val deleting = mutableStateOf<String?>(mine)
        AuthTask.runDeleteDevice(mine, AccountManager.getToken()!!, devices, loaded, deleting)
        assertEquals(emptyList<String>(), devices.value.map { it.deviceId })
        assertNull(deleting.value)
    }

    @Test
    fun theAccountLabelFollowsASwitchBetweenAccountsWithoutAnEmail() {
        AccountManager.saveAccount("first", 5, null, "vpn")
        assertEquals("ID 5", AccountManager.accountLabel.value)
        AccountManager.saveAccount("second", 7, null, "vpn")
        assertEquals("ID 7", AccountManager.accountLabel.value)
        AccountManager.clearAccount()
        assertEquals("", AccountManager.accountLabel.value)
    }

    @Test
    fun googleSignInMergesIntoTheGoogleAccountsSession() = runBlocking {
        // The property chooses the e-mail the stub's Google sign-in returns; the finally clears it
        // so later tests get the default.
        System.setProperty("stub.google.email", "merging@example.com")
        try {
            // The cast fails with ClassCastException if sign-in returns anything other than
            // AuthSuccess.
            val idToken = (AccountManager.signInWithGoogle(activity()) as AuthSuccess).idToken
            // Signing in with the token first creates the Google account, so it exists as the
            // merge target and its user id is known.
            val google = MobileApiClient.request("auth/google", "POST", buildJsonObject { put("idToken", idToken) })
            AccountManager.clearAccount()
            AccountManager.requestLoginCode("merger@example.com")
            AccountManager.verifyEmailCode("merger@example.com", server.emailCodes.getValue("merger@example.com"))
            val profile = mutableStateOf<UserProfile2?>(null)
            val message = mutableStateOf<String?>(null)
            val loading = mutableStateOf(true)
            // AuthTask receives the Google token while the e-mail account is signed in; this is
            // the case the stub answers with a merge.
            coroutineScope { AuthTask(idToken, mutableStateOf(null), profile, message, mutableStateOf(null), loading, null).invoke(this) }
            assertEquals("Accounts merged.", message.value)
            // The e-mail account merged into the Google one, whose session this is; the address came along.
            assertEquals((google["user"] as JsonObject)["id"]!!.jsonPrimitive.content.toInt(), AccountManager.cachedId)
            assertEquals("merger@example.com", AccountManager.cachedEmail.value)
            assertEquals(true, profile.value!!.hasGoogle && profile.value!!.hasEmailAuth)
            assertFalse(loading.value)
        } finally {
            System.clearProperty("stub.google.email")
        }
    }

    @Test
    fun googleIsLinkedToTheAccountAndAGoogleOfAnotherAccountConflicts() = runBlocking {
        val linker = GoogleAccountLinker<Unit>(MutatePriority.Default, StateHolder(), {}, Unit)
        // Passed to linkGoogle by position; as the assertions show, index 1 receives the message,
        // 3 the pending token and 4 the pending provider.
        val states = List(6) { mutableStateOf<Any?>(null) }
        val loading = mutableStateOf(true)
        val profile = mutableStateOf<UserProfile2?>(null)
        suspend fun link() = linker.linkGoogle(activity(), loading, states[0] as MutableState<String?>, profile,
            states[1] as MutableState<String?>, states[2], states[3] as MutableState<String?>, states[4] as MutableState<FieldError?>)
        System.setProperty("stub.google.email", "linked@example.com")
        try {
            AccountManager.clearAccount()
            AccountManager.requestLoginCode("linker@example.com")
            AccountManager.verifyEmailCode("linker@example.com", server.emailCodes.getValue("linker@example.com"))
            link()
            assertEquals("Google linked.", states[1].value)
            assertEquals(AccountManager.cachedId, profile.value!!.userId)
            assertFalse(loading.value)

            // The same Google account from another account: 409 keeps the token and the provider pending.
            AccountManager.requestLoginCode("other@example.com")
            AccountManager.verifyEmailCode("other@example.com", server.emailCodes.getValue("other@example.com"))
            loading.value = true
            // The conflict leaves loading at true until the pending merge is confirmed or
            // cancelled.
            link()
            assertEquals(FieldError.Google, states[4].value)
            assertTrue((states[3].value as String).isNotEmpty())
            assertTrue(loading.value)
        } finally {
            System.clearProperty("stub.google.email")
        }
    }

    @Test
    fun plansPaymentLinkAndRestoreLeaveTheAccountUnpaid() = runBlocking {
        AccountManager.clearAccount()
        val activity = activity()
        // The trailing empty lambda is onDone; this sign-in only sets up an account for the
        // purchase calls.
        coroutineScope { signInWithGoogle(this, mutableStateOf(null), activity, mutableStateOf(false)) {} }
        SubscriptionManager.loadProducts()
        assertEquals(listOf("yearly" to 39.99, "monthly" to 4.99), SubscriptionManager.products.value.map { it.id to it.price })
        // USD formats with a dollar sign and two decimals.
        assertEquals("\$39.99", SubscriptionManager.formatPrice(39.99, "USD"))
        assertEquals(listOf("card" to "Bank card", "crypto" to "Crypto"), SubscriptionManager.paymentMethods.value.map { it.key to it.label })

        // Buy: the payment method dialog opens for the plan, the chosen method opens the payment link.
        val yearly = SubscriptionManager.products.value.first { it.isYearly }
        val paymentProduct = mutableStateOf<PaywallPlan?>(null)
        coroutineScope { startPurchase(yearly, onSignIn = {}, this, activity, paymentProduct) }
        assertEquals(yearly, paymentProduct.value)
        // Choosing a method clears paymentProduct, which closes the dialog, and starts a view
        // intent for the payment link.
        coroutineScope { purchaseWith(this, paymentProduct, activity, yearly, SubscriptionManager.paymentMethods.value[0]) }
        assertNull(paymentProduct.value)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith(server.base + "/pay/"))
        assertNull(SubscriptionManager.errorMessage.value)
        // purchasing stays true after the link opens, since payment completes outside the app.
        assertTrue(SubscriptionManager.purchasing.value)

        // The status is polled and stays unpaid; restore says there is nothing to restore.
        assertTrue(AccountManager.refreshSubscriptionStatus())
        assertFalse(AccountManager.isAccessGranted())
        SubscriptionManager.restorePurchases()
        assertEquals(Strings.text("sub.restore.none"), SubscriptionManager.errorMessage.value)
        assertFalse(SubscriptionManager.restoring.value)
    }

    /** Runs [block] off the main thread while the main looper runs (FCM's task listeners run there). */
    private fun <T> offMain(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        // The main looper is idled every 5 ms until the job ends; otherwise listeners posted to
        // the main looper would not run and the job could wait forever.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The job has already completed, so await only returns its result or rethrows its
        // exception.
        return runBlocking { job.await() }
    }

    @Test
    fun pushDeviceIsRegisteredWithTheFcmToken() {
        // With the permission granted, permissionStatus reports "granted", which the registration
        // then sends to the server.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals("granted", PushNotifications.permissionStatus())
        offMain { PushNotifications.registerDevice() }
        val registered = server.pushDevices.getValue(FlightBoardUtils.getDeviceId(app))
        assertEquals("granted", registered["permission"]!!.jsonPrimitive.content)
        assertTrue(registered["pushToken"]!!.jsonPrimitive.content.startsWith("stub-fcm:"))
        // Nothing changed: no second registration.
        server.pushDevices.clear()
        offMain { PushNotifications.registerDevice() }
        assertTrue(server.pushDevices.isEmpty())
    }

    @Test
    fun anIncomingPushBecomesAPostedNotification() {
        // create runs the service's onCreate before the message is delivered.
        val service = Robolectric.buildService(BoardMessagingService::class.java).create().get()
        val push = Bundle().apply {
            // These two are message envelope keys; the tap intent is checked not to carry "from".
            putString("google.message_id", "m-1")
            putString("from", "sender")
            putString("type", "flight_watch")
            putString("flight", "BA431")
            putString("title", "BA431 boarding")
            putString("body", "Gate A10")
        }
        service.onMessageReceived(RemoteMessage(push))
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the push produced no notification or more than one.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("flight_watch", posted.channelId)
        assertEquals("BA431 boarding", posted.extras.getString("android.title"))
        assertEquals("Gate A10", posted.extras.getCharSequence("android.bigText").toString())
        // Tapping opens the app with the push data and the signature that lets its link open.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("BA431", tap.getStringExtra("flight"))
        assertNull(tap.getStringExtra("from"))
        // The tap carries the signature currently held in openSignature, which is what lets the
        // pushed link open.
        assertEquals(PushNotifications.openSignature.value, tap.getStringExtra("board_open_sig"))
    }
}
