/*
 * Tests that the alert settings and WatchRepository's settings update send a device's push
 * settings to the stub server. The server keeps each uploaded device under its id in watchDevices,
 * and the tests read the "push" object and "fcmToken" from there. The first test drives the
 * switches on the devices page. The second requests the upload directly with system notifications
 * turned off. Because WatchRepository outlives a test, the cleanup empties every tab's list and
 * resets the push flags.
 */
package app.board.ui

import account.DevicesAction
import android.app.NotificationManager
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.account.BoardTab
import app.account.FlightBoardUtils
import app.account.NotificationKind
import app.account.WatchRepository
import app.data.UpdateKind
import com.dalrinia.airportboard.BoardApp
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        // Every tab's list is emptied so that the devices page this test pushed does not show up
        // in the next test.
        for (tab in BoardTab.entries) WatchRepository.listForTab(tab).clear()
        WatchRepository.setTab(BoardTab.NEARBY)
        WatchRepository.pushEnabled.value = true
        WatchRepository.pushKinds.value = NotificationKind.none
    }

    @Test
    fun turningAKindOnAndAllOffChangesThePushSettingsSent() {
        val app = RuntimeEnvironment.getApplication()
        // The app starts on the Mine tab, and the devices page is then pushed onto the current
        // list.
        compose.startApp(BoardTab.MINE)
        WatchRepository.addToCurrentList(DevicesAction.INSTANCE)
        compose.awaitUntil { compose.onAllNodesWithText("All notifications").fetchSemanticsNodes().isNotEmpty() }
        val device = FlightBoardUtils.getDeviceId(app)
        // This is null until the app has uploaded settings for this device id.
        fun sent() = stub.server.watchDevices[device]?.get("push") as JsonObject?

        compose.onNodeWithText("Gate changes").performScrollTo().performClick()
        compose.awaitUntil { sent() != null }
        // Turning on "Gate changes" uploads the enabled flag together with that single kind.
        assertEquals("""{"enabled":true,"kinds":["gate"]}""", sent().toString())
        // Firebase, started by the app, gives the FCM stand-in's token.
        assertTrue(stub.server.watchDevices.getValue(device)["fcmToken"]!!.jsonPrimitive.content.startsWith("stub-fcm:"))
        compose.onNodeWithText("All notifications").performScrollTo().performClick()
        // The test waits for the upload that carries the flipped flag. The earlier upload, which
        // holds only "true", is already there.
        compose.awaitUntil { sent().toString().contains("false") }
        // Turning all notifications off keeps the chosen kinds and only clears the enabled flag.
        assertEquals("""{"enabled":false,"kinds":["gate"]}""", sent().toString())
    }

    @Test
    fun withNotificationsNotAllowedTheSettingsAreSentWithoutAToken() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's shadow reports that notifications are not allowed for the app.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        WatchRepository.pushKinds.value = setOf(NotificationKind.entries.first())
        // The map is cleared so that the wait below can pass only on a fresh upload.
        stub.server.watchDevices.clear()
        WatchRepository.requestUpdate(UpdateKind.SETTINGS)
        val device = FlightBoardUtils.getDeviceId(app)
        compose.awaitUntil { stub.server.watchDevices[device] != null }
        // With notifications not allowed, the device is uploaded without a token, but the push
        // settings still say enabled.
        assertNull(stub.server.watchDevices.getValue(device)["fcmToken"])
        assertEquals(JsonPrimitive(true), (stub.server.watchDevices.getValue(device)["push"] as JsonObject)["enabled"])
    }
}
