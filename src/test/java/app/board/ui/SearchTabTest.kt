package app.board.ui

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.account.Airline2
import app.account.AirlineInfo
import app.account.BoardTab
import app.account.FlightSelected
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.MainActivity
import org.junit.Assert.assertEquals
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

/** The Search tab against the stub server: the result rows, what a query too short or unmatched shows, and the rows' screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class SearchTabTest {
    companion object {
        @ClassRule @JvmField val stub = StubServerRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun openTheSearchTab() {
        RuntimeEnvironment.getApplication().getSharedPreferences("board_prefs", 0).edit().putBoolean("onboarding.done", true).apply()
        WatchRepository.searchList.clear()
        WatchRepository.setTab(BoardTab.SEARCH)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    // The search waits on the test's frame clock and loads on the I/O threads.
    private fun awaitUntil(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("not shown in time")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun type(query: String) {
        val field = compose.onAllNodes(hasSetTextAction()).onFirst()
        field.performTextClearance()
        field.performTextInput(query)
    }

    @Test
    fun aNameShowsItsAirportAndAirlinesAndAnAirlineOpensItsFlightsAndItsDetail() {
        type("Dubai")
        awaitUntil { shown("Dubai International") && shown("flydubai") }
        compose.onNodeWithText("flydubai", substring = true).performScrollTo().performClick()
        assertEquals(listOf(Airline2("FZ")), WatchRepository.searchList.toList())
        // The airline's screen (its flights), whose info button opens the airline's detail.
        awaitUntil { compose.onAllNodesWithContentDescription("Dubai → Yerevan", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("About the airline").performClick()
        assertEquals(AirlineInfo("FZ"), WatchRepository.searchList.last())
        awaitUntil { shown("Code FZ") }
    }

    @Test
    fun aShortQueryShowsTheBrowseCardAndAnUnmatchedOneTheNotFoundText() {
        type("D")
        awaitUntil { shown("Countries") }
        compose.onNodeWithText("Airports").assertDoesNotExist()
        type("zzzzzz")
        awaitUntil { shown("Nothing found") }
    }

    @Test
    fun aFlightNumberShowsTheFlightWhoseRowOpensIt() {
        type("BA431")
        awaitUntil { shown("BA 431") }
        compose.onNodeWithText("BA 431", substring = true).performScrollTo().performClick()
        assertEquals("BA431", (WatchRepository.searchList.single() as FlightSelected).flight.flight?.flight)
    }
}
