/*
 * Drives the Search tab against the stub server to check the terminal chooser and the
 * recent-airport list, whose entries are an airport code with a terminal after a slash. Choosing
 * Dubai International and then Terminal 3 pushes Board("DXB", "3") onto the search list. It also
 * moves "DXB/3" to the front of the recents, and the older "DXB/1" entry drops out. After the
 * board is popped, a long press on the recent row opens its menu, whose Remove leaves only
 * "LHR/5".
 */
package app.board.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import app.account.Board
import app.account.BoardTab
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServerRule
import server.awaitUntil
import server.shown
import server.startApp

/** An airport with several terminals asks which one; its board goes first among the recents, whose menu removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class RecentAirportsTest {
    companion object {
        @ClassRule @JvmField val stub = StubServerRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun awaitText(text: String) = compose.awaitUntil(100, 25, "$text not shown in time") { compose.shown(text, substring = true) }

    @Test
    fun aChosenTerminalsBoardGoesFirstAmongTheRecentsAndItsMenuRemovesIt() {
        // Seeded before start with an earlier DXB terminal second, so one run shows both the move
        // to the front and that one airport keeps a single entry.
        WatchRepository.recentAirports.value = listOf("LHR/5", "DXB/1")
        compose.startApp(BoardTab.SEARCH)
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Dubai")
        awaitText("Dubai International")
        compose.onNodeWithText("Dubai International", substring = true).performClick()
        // DXB has three terminals: the chooser asks first.
        awaitText("Which terminal are you in?")
        compose.onNodeWithText("Terminal 3").performClick()
        // Terminal 3 is on the search list at once after the tap, before the board has loaded.
        assertEquals(listOf(Board("DXB", "3")), WatchRepository.searchList.toList())
        awaitText("Departures")
        assertEquals(listOf("DXB/3", "LHR/5"), WatchRepository.getRecentAirports())

        // Popping the board returns to search, where the recents now show the Terminal 3 row.
        WatchRepository.removeLastWatch()
        awaitText("Terminal 3")
        compose.onNodeWithText("Dubai International", substring = true).performTouchInput { longClick() }
        awaitText("Remove")
        compose.onNodeWithText("Remove").performClick()
        assertEquals(listOf("LHR/5"), WatchRepository.getRecentAirports())
    }
}
