package app.board.ui

import account.DevicesAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.account.BoardTab
import app.account.FlightBoardUtils
import app.account.NotificationKind
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import com.google.firebase.FirebaseApp
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServerRule
import server.awaitUntil
import server.startApp

/** The alert settings' switches (ContentLambdaSwitch kinds 0 and 1) send the push settings to the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class AlertSettingsTest {
    companion object {
        @ClassRule @JvmField val stub = StubServerRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    // The page this test opened and the switches it turned stay (the app's state outlives a test).
    @After
    fun closeThePageAndResetTheSwitches() {
        for (tab in BoardTab.entries) WatchRepository.listForTab(tab).clear()
        WatchRepository.setTab(BoardTab.NEARBY)
        WatchRepository.pushEnabled.value = true
        WatchRepository.pushKinds.value = NotificationKind.none
    }

    @Test
    fun turningAKindOnAndAllOffChangesThePushSettingsSent() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        compose.startApp(BoardTab.MINE)
        WatchRepository.addToCurrentList(DevicesAction.INSTANCE)
        compose.awaitUntil { compose.onAllNodesWithText("All notifications").fetchSemanticsNodes().isNotEmpty() }
        val device = FlightBoardUtils.getDeviceId(app)
        fun sent() = stub.server.watchDevices[device]?.get("push") as JsonObject?

        compose.onNodeWithText("Gate changes").performScrollTo().performClick()
        compose.awaitUntil { sent() != null }
        assertEquals("""{"enabled":true,"kinds":["gate"]}""", sent().toString())
        compose.onNodeWithText("All notifications").performScrollTo().performClick()
        compose.awaitUntil { sent().toString().contains("false") }
        assertEquals("""{"enabled":false,"kinds":["gate"]}""", sent().toString())
    }
}
