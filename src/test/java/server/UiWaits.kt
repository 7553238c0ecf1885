package server

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.account.BoardTab
import app.account.WatchRepository
import com.dalrinia.airportboard.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Waits for [condition] while the screens load on the main looper and the I/O threads: each of 200 rounds
 * runs the main looper, moves the test's frame clock on by [advanceMs] (not at 0), waits for Compose,
 * checks [condition] and otherwise sleeps [sleepMs]; then fails with [message].
 */
fun ComposeTestRule.awaitUntil(advanceMs: Long = 50, sleepMs: Long = 50, message: String = "not shown in time", condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (advanceMs > 0) mainClock.advanceTimeBy(advanceMs)
        waitForIdle()
        if (condition()) return
        Thread.sleep(sleepMs)
    }
    throw AssertionError(message)
}

/** Whether a node shows [text] (with [substring], a text that holds it). */
fun ComposeTestRule.shown(text: String, substring: Boolean = false) = onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()

/** Starts the app past its onboarding on [tab], with no page left open on that tab's list. */
fun ComposeTestRule.startApp(tab: BoardTab): ActivityController<MainActivity> {
    RuntimeEnvironment.getApplication().getSharedPreferences("board_prefs", 0).edit().putBoolean("onboarding.done", true).apply()
    WatchRepository.setTab(tab)
    WatchRepository.listForTab(tab).clear()
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** Types the flight into the open add-flight sheet, picks the trip row [choice] (if any) and tracks it. */
fun ComposeTestRule.track(flight: String, choice: String?) {
    awaitUntil { onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(hasSetTextAction()).onLast().performTextInput(flight)
    awaitUntil { shown("Found", substring = true) }
    if (choice != null) onNodeWithText(choice).performScrollTo().performClick()
    onNodeWithText("Track flight").performClick()
    awaitUntil { WatchRepository.getWatches().any { it.flight == flight } && !shown("Track flight", substring = true) }
}
