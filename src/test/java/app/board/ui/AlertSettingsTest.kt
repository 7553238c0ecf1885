package app.board.ui

import account.DevicesAction
import android.os.Looper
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
import com.dalrinia.airportboard.MainActivity
import com.google.firebase.FirebaseApp
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.After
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

    private fun awaitUntil(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(50)
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("not shown in time")
    }

    @Test
    fun turningAKindOnAndAllOffChangesThePushSettingsSent() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        app.getSharedPreferences("board_prefs", 0).edit().putBoolean("onboarding.done", true).apply()
        WatchRepository.setTab(BoardTab.MINE)
        WatchRepository.mineList.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        WatchRepository.addToCurrentList(DevicesAction.INSTANCE)
        awaitUntil { compose.onAllNodesWithText("All notifications").fetchSemanticsNodes().isNotEmpty() }
        val device = FlightBoardUtils.getDeviceId(app)
        fun sent() = stub.server.watchDevices[device]?.get("push") as JsonObject?

        compose.onNodeWithText("Gate changes").performScrollTo().performClick()
        awaitUntil { sent() != null }
        assertEquals("""{"enabled":true,"kinds":["gate"]}""", sent().toString())
        compose.onNodeWithText("All notifications").performScrollTo().performClick()
        awaitUntil { sent().toString().contains("false") }
        assertEquals("""{"enabled":false,"kinds":["gate"]}""", sent().toString())
    }
}
