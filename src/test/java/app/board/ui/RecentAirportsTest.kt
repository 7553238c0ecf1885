package app.board.ui

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import app.account.Board
import app.account.BoardTab
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.MainActivity
import org.junit.Assert.assertEquals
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

/** An airport with several terminals asks which one; its board goes first among the recents, whose menu removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class RecentAirportsTest {
    companion object {
        @ClassRule @JvmField val stub = StubServerRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun awaitText(text: String) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
            if (compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(25)
        }
        throw AssertionError("$text not shown in time")
    }

    @Test
    fun aChosenTerminalsBoardGoesFirstAmongTheRecentsAndItsMenuRemovesIt() {
        RuntimeEnvironment.getApplication().getSharedPreferences("board_prefs", 0).edit().putBoolean("onboarding.done", true).apply()
        WatchRepository.recentAirports.value = listOf("LHR/5", "DXB/1")
        WatchRepository.searchList.clear()
        WatchRepository.setTab(BoardTab.SEARCH)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Dubai")
        awaitText("Dubai International")
        compose.onNodeWithText("Dubai International", substring = true).performClick()
        // DXB has three terminals: the chooser asks first.
        awaitText("Which terminal are you in?")
        compose.onNodeWithText("Terminal 3").performClick()
        assertEquals(listOf(Board("DXB", "3")), WatchRepository.searchList.toList())
        awaitText("Departures")
        assertEquals(listOf("DXB/3", "LHR/5"), WatchRepository.getRecentAirports())

        WatchRepository.removeLastWatch()
        awaitText("Terminal 3")
        compose.onNodeWithText("Dubai International", substring = true).performTouchInput { longClick() }
        awaitText("Remove")
        compose.onNodeWithText("Remove").performClick()
        assertEquals(listOf("LHR/5"), WatchRepository.getRecentAirports())
    }
}
