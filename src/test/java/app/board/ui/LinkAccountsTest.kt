package app.board.ui

import account.OpenSubscriptionAction
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.account.AccountManager
import app.account.MobileApiClient
import com.dalrinia.airportboard.BoardApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServerRule
import server.awaitUntil

/** The "Link accounts" screen (the page of the settings' merge_title row, NavigationAction kind 7) against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class LinkAccountsTest {
    companion object {
        @ClassRule @JvmField val stub = StubServerRule()
    }

    @get:Rule
    val compose = createComposeRule()

    // The screen's requests run on the I/O threads and answer on the main looper.
    private fun awaitCount(text: String, count: Int) =
        compose.awaitUntil(50, 25, "\"$text\" not shown $count times") { compose.onAllNodesWithText(text).fetchSemanticsNodes().size == count }

    @Test
    fun googleShowsLinkedAndAnEmailLinksByTheMailedCode() {
        runBlocking {
            AccountManager.saveSession(MobileApiClient.request("auth/google", "POST", buildJsonObject { put("idToken", "google-user") }), "google")
        }
        compose.setContent {
            CompositionLocalProvider(BoardThemeKt.LocalBoardColors provides BoardColors(false)) { showScreen(OpenSubscriptionAction.INSTANCE, {}) }
        }
        // Google linked (its subtitle and mark), the e-mail not (with its Link button), and the merge section.
        awaitCount("Link", 1)
        assertEquals(2, compose.onAllNodesWithText("Linked").fetchSemanticsNodes().size)
        assertEquals(3, compose.onAllNodesWithText("Not linked").fetchSemanticsNodes().size)
        compose.onNodeWithText("Get code").assertExists()
        compose.onNodeWithText("Enter code").assertExists()

        compose.onNodeWithText("Link").performClick()
        awaitCount("Send code", 1)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("traveller@example.com")
        compose.onNodeWithText("Send code").performClick()
        awaitCount("OK", 1)
        compose.onNodeWithText("OK").performClick()
        val code = stub.server.emailCodes.getValue("traveller@example.com")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(if (code == "000000") "111111" else "000000")
        compose.onAllNodesWithText("Link").onLast().performClick()
        awaitCount("Wrong code.", 1)
        compose.onNodeWithText("OK").performClick()
        compose.onAllNodes(hasSetTextAction())[1].performTextClearance()
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(code)
        compose.onAllNodesWithText("Link").onLast().performClick()
        // The form closes and the card shows the address linked.
        awaitCount("traveller@example.com", 1)
        awaitCount("Linked", 4)

        compose.onNodeWithText("OK").performClick()
        // Get code: the account's code (and its QR code, which MergeCodeTest reads back) for the other device.
        compose.onNodeWithText("Get code").performSemanticsAction(SemanticsActions.OnClick)
        awaitCount("The code is valid for 30 minutes", 1)
        val codes = stub.server.javaClass.getDeclaredField("mergeCodes").run { isAccessible = true; get(stub.server) as Map<*, *> }
        assertEquals(1, codes.keys.count { compose.onAllNodesWithText(it as String).fetchSemanticsNodes().isNotEmpty() })
        // Opening the page asks for one code only.
        assertEquals(1, codes.size)
    }
}
