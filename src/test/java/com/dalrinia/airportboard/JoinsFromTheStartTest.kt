package com.dalrinia.airportboard

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.account.AccountManager
import app.account.AuthScreen
import app.account.BoardTab
import app.account.FlightBoardUtils
import app.account.SubscriptionManager
import app.account.WatchRepository
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.board.ui.BoardActionHandler
import server.StubServerRule
import server.awaitUntil
import server.shown
import server.startApp

/** Joins found by use that run from the app's start against the stub server: the subscription tab, signing in from the subscription page, a new push token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class JoinsFromTheStartTest {
    companion object {
        private var now = Instant.now()
        @ClassRule @JvmField val stub = StubServerRule { now }
        private val server get() = stub.server
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Signs in with the code that the stub server mails to [email]. */
    private fun signInByEmail(email: String) = runBlocking {
        AccountManager.requestLoginCode(email)
        AccountManager.verifyEmailCode(email, server.emailCodes.getValue(email))
    }

    @Test
    fun theSubscriptionTabIsLeftOnceTheSubscriptionEnds() {
        val email = "paid@example.com"
        signInByEmail(email)
        // Only a test marks a subscription paid on the stub server: for an hour from now.
        server.paidUntil[email] = now.plus(Duration.ofHours(1))
        val activity = compose.startApp(BoardTab.NEARBY)
        compose.awaitUntil { compose.onAllNodesWithText("Premium").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Premium").performClick()
        assertEquals(BoardTab.SUBSCRIPTION, WatchRepository.getTab())
        // Two hours on, the app comes back to the front and reloads the account: the subscription has ended.
        now = now.plus(Duration.ofHours(2))
        activity.pause().resume()
        compose.awaitUntil { !AccountManager.isSubscribed && WatchRepository.getTab() == BoardTab.NEARBY }
        AccountManager.clearAccount()
    }

    @Test
    fun aNewPushTokenReachesTheWatchDevice() {
        val device = FlightBoardUtils.getDeviceId(RuntimeEnvironment.getApplication())
        Robolectric.buildService(BoardMessagingService::class.java).create().get().onNewToken("fcm-new-1")
        compose.awaitUntil { server.watchDevices[device]?.get("fcmToken")?.jsonPrimitive?.content == "fcm-new-1" }
    }

    @Test
    fun signingInFromTheSubscriptionPageOpensTheSignInSheet() {
        AccountManager.clearAccount()
        AccountManager.setSubscriptionState(null)
        compose.startApp(BoardTab.NEARBY)
        // The subscription page as an unsubscribed user opens it: the settings dialog on that page.
        BoardActionHandler(1).a()
        compose.onNodeWithText("Already subscribed? Sign in").performScrollTo().performClick()
        assertEquals(AuthScreen.SignIn, AccountManager.subscriptionState.value)
        AccountManager.setSubscriptionState(null)
        WatchRepository.dismissInfo()
        compose.waitForIdle()
    }

    @Test
    fun aPaymentMethodPickedOnTheSubscriptionPageOpensItsPaymentLinkAndLeavesTheAccountUnpaid() {
        val email = "buyer@example.com"
        signInByEmail(email)
        // A payment of an earlier test may still be polling its status (purchasing blocks a new one).
        SubscriptionManager.purchasing.value = false
        compose.startApp(BoardTab.NEARBY)
        BoardActionHandler(1).a()
        compose.awaitUntil { compose.shown("Monthly", substring = true) }
        compose.onNodeWithText("Monthly", substring = true).performScrollTo().performClick()
        compose.onNodeWithText("Subscribe for $4.99/month").performScrollTo().performClick()
        compose.awaitUntil { compose.shown("Bank card") }
        compose.onNodeWithText("Bank card").performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        compose.awaitUntil { app.peekNextStartedActivity() != null }
        assertTrue(app.nextStartedActivity.dataString!!.startsWith("${server.base}/pay/"))
        assertFalse(AccountManager.isSubscribed)
        AccountManager.clearAccount()
        WatchRepository.dismissInfo()
        compose.waitForIdle()
    }
}
