/*
 * Tests the settings dialog in a Robolectric-built MainActivity against the stub server, whose
 * clock is the companion's now. Before each test it resets the clock, the account, the current tab
 * and every tab's page list, marks onboarding done in shared preferences, builds the activity and
 * taps the last Settings gear. After each test it clears the subscription state and dismisses the
 * dialog, since the repositories' state outlives a test. idle() pumps the main looper, the compose
 * clock and real time together, and awaitUntil repeats it until a condition holds. Some tests call
 * the stub's mobile API directly to seed or check what the server holds.
 */
package app.board.ui

import android.app.LocaleManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.os.LocaleListCompat
import androidx.test.espresso.Espresso
import app.account.AccountManager
import app.account.BoardTab
import app.account.LocaleResources
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.MainActivity
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServerRule
import server.shown

/** The settings dialog (InfoContent), opened by the header's gear: each row opens its page against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class SettingsDialogTest {
    companion object {
        // The stub server's clock: noon UTC today (its flights' times count from its start), moved on by the history's test.
        private val noon = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(Duration.ofHours(12))
        private var now = noon
        @ClassRule @JvmField val stub = StubServerRule { now }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun openTheSettings() {
        now = noon
        // Each test starts signed out, so no token from an earlier test reaches the server.
        AccountManager.clearAccount()
        // No page that an earlier test opened covers the board.
        WatchRepository.setTab(BoardTab.NEARBY)
        for (tab in BoardTab.entries) WatchRepository.listForTab(tab).clear()
        // Written before the activity is built, so the activity finds onboarding marked done when
        // it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("board_prefs", 0).edit().putBoolean("onboarding.done", true).apply()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // More than one node can carry the Settings description; the last one is tapped.
        compose.onAllNodesWithContentDescription("Settings").onLast().performClick()
        idle()
    }

    @After
    fun closeTheDialogs() {
        // The singletons keep their values across tests in the same process, so the subscription
        // state and the open dialog are reset here.
        AccountManager.setSubscriptionState(null)
        WatchRepository.dismissInfo()
        idle()
    }

    /**
     * One round runs pending main-looper messages, moves the compose clock by 50 ms, waits for
     * compose to settle, then sleeps 30 ms of real time so work off the main thread can answer;
     * three rounds by default.
     */
    private fun idle(times: Int = 3) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(50)
        compose.waitForIdle()
        Thread.sleep(30)
    }

    private fun awaitUntil(condition: () -> Boolean) {
        // At most 200 rounds: 200 × 50 ms = 10 s on the compose clock and at least 200 × 30 ms = 6
        // s of real sleep before the test fails.
        repeat(200) { idle(1); if (condition()) return }
        throw AssertionError("not shown in time")
    }

    private fun tap(text: String, index: Int = 0) {
        // index picks among rows with the same text, such as the two Notifications rows; scrolling
        // first reaches rows below the dialog's visible part.
        compose.onAllNodesWithText(text)[index].performScrollTo().performClick()
        idle()
    }

    private fun signInWithGoogle() {
        tap("Sign in")
        tap("Continue with Google")
        // Sign-in finishes asynchronously, so the helper waits until a token is held and the
        // subscription state is null.
        awaitUntil { AccountManager.getToken() != null && AccountManager.subscriptionState.value == null }
    }

    /**
     * Sends a Bearer header only with a token, device headers only with a device id, and a POST
     * only with a body; otherwise HttpRequest sends a GET.
     */
    private fun mobileApi(path: String, token: String?, device: String? = null, body: String? = null): HttpResponse<String> {
        val request = HttpRequest.newBuilder(URI(stub.server.base + "/api/mobile/" + path)).header("Content-Type", "application/json")
        token?.let { request.header("Authorization", "Bearer $it") }
        device?.let { request.header("X-Device-Id", it).header("X-App-Platform", "android") }
        if (body != null) request.POST(HttpRequest.BodyPublishers.ofString(body))
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString())
    }

    // The text the legal page's WebView shows.
    private fun legalText(): String? {
        // Reflection on WindowManagerGlobal lists every attached root view, including dialog
        // windows that the compose rule's nodes do not expose as Views.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // Depth-first search of a view tree that returns the first WebView found.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call; its data is the
        // loaded text, or null while nothing has been loaded.
        return windows.firstNotNullOfOrNull { find(it) }?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
    }

    @Test
    fun rowsOpenTheirPagesAndBackReturnsToTheList() {
        tap("Language")
        assertTrue(compose.shown("Current language"))
        // After each return, an empty subscriptionList is taken as the dialog being back on its
        // list.
        Espresso.pressBack()
        idle()
        assertTrue(WatchRepository.subscriptionList.isEmpty())
        // The flights' Notifications row: the alert settings.
        tap("Notifications", 0)
        assertTrue(compose.shown("NOTIFY ME ABOUT"))
        compose.onAllNodesWithContentDescription("Back").onLast().performClick()
        idle()
        assertTrue(WatchRepository.subscriptionList.isEmpty())
        assertTrue(compose.shown("Restore purchases"))
        // Closing the dialog on a page opens it on the list the next time.
        tap("Legal")
        compose.onAllNodesWithContentDescription("Close").onLast().performClick()
        idle()
        assertFalse(WatchRepository.infoVisible.value)
        assertTrue(WatchRepository.subscriptionList.isEmpty())
    }

    @Test
    fun aChosenLanguageIsTheAppsLanguageAndOutlivesTheProcess() {
        tap("Language")
        tap("German")
        // The finally block restores English and empty app locales even if an assertion fails, so
        // later tests do not run in German.
        try {
            assertEquals("de", WatchRepository.language.value)
            // The app's own resources context must switch as well, not just the repository's
            // value.
            assertEquals("de", LocaleResources.currentContext().resources.configuration.locales[0].language)
            // The system keeps the app's locale (API 33+), which a restarted app reads first.
            val system = RuntimeEnvironment.getApplication().getSystemService(LocaleManager::class.java)!!
            assertEquals("de", system.applicationLocales[0].language)
            assertTrue(compose.shown("Deutsch"))
        } finally {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
            WatchRepository.language.value = "en"
        }
    }

    @Test
    fun eachLegalDocumentLoadsItsTextFromTheStubServer() {
        tap("Legal")
        for ((title, text) in listOf("Privacy Policy" to "Privacy policy (stand-in", "Terms of Service" to "Terms of service (stand-in",
            "License agreement" to "Licence agreement (stand-in")) {
            // Each document is polled until the WebView's loaded data holds the text the stub
            // server returns for it; back closes it before the next title.
            tap(title)
            awaitUntil { legalText()?.contains(text) == true }
            Espresso.pressBack()
            idle()
        }
    }

    @Test
    fun helpOpensTheSupportChat() {
        tap("Help")
        // Robolectric records the started intent instead of running it, so the test reads the
        // target host from its data.
        assertEquals("telegram.me", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data!!.host)
    }

    @Test
    fun historyListsTheNotificationsOfTheStubServerByDay() {
        // BA431 leaves a quarter of an hour after noon: once the clock has moved on, it has departed and landed.
        runBlocking { WatchRepository.trackFlight("BA431", LocalDate.now(ZoneOffset.UTC).toString()) }
        now = now.plus(Duration.ofHours(4))
        // The app's Notifications row (the flights' row is the alerts).
        tap("Notifications", 1)
        // The history groups notifications by day; both fall on the server's current day, so they
        // sit under TODAY.
        awaitUntil { compose.shown("landed: belt 12") }
        assertTrue(compose.shown("departed: AMS"))
        assertTrue(compose.shown("TODAY"))
    }

    @Test
    fun signedInTheAccountPageShowsTheAccountAndRemovesASecondDevice() {
        signInWithGoogle()
        // A second device of the same Google account signs in on the stub server.
        val idToken = listOf("{}", """{"sub":"g-${"traveller@example.com".hashCode().toUInt()}","email":"traveller@example.com"}""")
            .joinToString(".", postfix = ".") { java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        // The token is base64url parts joined by dots, with an empty last part. It is sent with no
        // bearer for device tablet-2, and 200 means the stub server signed that device in.
        assertEquals(200, mobileApi("auth/google", null, "tablet-2", """{"idToken":"$idToken"}""").statusCode())
        tap("Account")
        // The account's email appears more than once on the account page, hence at least two
        // nodes.
        awaitUntil { compose.shown("SIGN-IN METHODS") && compose.onAllNodesWithText("traveller@example.com").fetchSemanticsNodes().size >= 2 }
        assertTrue(compose.shown("Google"))
        tap("Devices")
        awaitUntil { compose.shown("android") && compose.shown("This device") }
        // The other device's remove button (in the dialog that lists it; a page that another test class left holds none).
        compose.onNode(hasClickAction() and hasAnyAncestor(isDialog() and hasAnyDescendant(hasText("android"))) and hasAnyAncestor(hasScrollAction())).performClick()
        // The android row goes once the server has removed tablet-2.
        awaitUntil { !compose.shown("android") }
        // The server's own device list is read back: tablet-2 is gone, while at least one entry
        // with an id remains.
        val devices = mobileApi("user/devices", AccountManager.getToken()).body()
        assertFalse(devices.contains("tablet-2"))
        assertTrue(devices.contains("\"id\""))
    }

    @Test
    fun aVpnLoginThatTheServerHoldsSignsInAndTheAccountPageShowsIt() {
        tap("Sign in")
        tap("Sign in with VPN account")
        val login = { compose.onAllNodes(hasSetTextAction()).onLast() }
        // A login the server does not hold is rejected and leaves no token.
        login().performTextInput("zz99-zz99")
        tap("Verify")
        awaitUntil { compose.shown("Couldn't sign in. Try again.") }
        assertNull(AccountManager.getToken())
        login().performTextClearance()
        login().performTextInput("ab12-cd3")
        // Verify stays disabled with seven letters and digits ("ab12-cd3"); typing the eighth,
        // "4", lets the tap through.
        compose.onAllNodesWithText("Verify").onLast().assertIsNotEnabled()
        login().performTextInput("4")
        tap("Verify")
        awaitUntil { AccountManager.getToken() != null && AccountManager.subscriptionState.value == null }
        assertTrue(compose.shown("vpn.traveller@example.com"))
        tap("Account")
        // The account page shows the login in upper case without its dash: ab12-cd34 becomes
        // AB12CD34.
        awaitUntil { compose.shown("VPN account") && compose.shown("AB12CD34") }
    }

    @Test
    fun signingOutReturnsToSignIn() {
        signInWithGoogle()
        tap("Account")
        tap("Sign out")
        // Signing out clears the token and the page stack as soon as the tap has been idled, with
        // no wait.
        assertNull(AccountManager.getToken())
        assertTrue(WatchRepository.subscriptionList.isEmpty())
        assertTrue(compose.shown("Sign in"))
    }

    @Test
    fun deletingTheAccountAsksTwiceAndRemovesItOnTheStubServer() {
        signInWithGoogle()
        val token = AccountManager.getToken()
        tap("Account")
        tap("Delete account", 0)
        assertTrue(compose.shown("Delete account?"))
        // Index 0 is the first dialog's Delete; the second dialog asks again, and its button is
        // the last node with that text.
        compose.onAllNodesWithText("Delete")[0].performClick()
        idle()
        assertTrue(compose.shown("Delete account for good?"))
        compose.onAllNodesWithText("Delete").onLast().performClick()
        awaitUntil { AccountManager.getToken() == null && compose.shown("Sign in") }
        // The old token is refused with 401, so the account is gone on the server and not just on
        // the device.
        assertEquals(401, mobileApi("user/profile", token).statusCode())
    }

    @Test
    fun signedOutAccountAndLinkAccountsOpenTheSignInSheet() {
        tap("Sign in")
        assertTrue(compose.shown("Continue with Google"))
        // Between the two rows, the subscription state is reset and the screen idled, so the
        // second tap starts from the list.
        AccountManager.setSubscriptionState(null)
        idle()
        tap("Link accounts")
        assertTrue(compose.shown("Continue with Google"))
        assertTrue(WatchRepository.subscriptionList.isEmpty())
    }
}
