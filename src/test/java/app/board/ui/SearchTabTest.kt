/*
 * Exercises the Search tab against the stub server with a city name, a one-letter query, an
 * unmatched query and a flight number. Each test starts the app on that tab in @Before, types into
 * the first editable field after clearing it, and waits for the results the search loads. It then
 * taps a row and checks WatchRepository.searchList. That list keeps the screens opened in order,
 * so the airline's info button adds AirlineInfo after Airline2 and is read with last().
 */
package app.board.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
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
import org.junit.Assert.assertEquals
import org.junit.Before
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

/** The Search tab against the stub server: the result rows, what a query too short or unmatched shows, and the rows' screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class SearchTabTest {
    companion object {
        /**
         * Default stub server, with no clock of the test's own.
         */
        @ClassRule @JvmField val stub = StubServerRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun openTheSearchTab() {
        compose.startApp(BoardTab.SEARCH)
    }

    // The search waits on the test's frame clock and loads on the I/O threads.
    private fun awaitUntil(condition: () -> Boolean) = compose.awaitUntil(100, 25, condition = condition)

    private fun shown(text: String) = compose.shown(text, substring = true)

    /**
     * Clearing first lets one test type several queries into the same field; without it "zzzzzz"
     * would be appended to "D".
     */
    private fun type(query: String) {
        val field = compose.onAllNodes(hasSetTextAction()).onFirst()
        field.performTextClearance()
        field.performTextInput(query)
    }

    @Test
    fun aNameShowsItsAirportAndAirlinesAndAnAirlineOpensItsFlightsAndItsDetail() {
        type("Dubai")
        awaitUntil { shown("Dubai International") && shown("flydubai") }
        // The airline row can lie below the airport rows, so it is scrolled into view before the
        // tap.
        compose.onNodeWithText("flydubai", substring = true).performScrollTo().performClick()
        // The tap opens the airline's screen at once, before its flights load.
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
        // A one-letter query shows the browse card (its Countries entry) rather than search
        // results, so no Airports section may exist.
        compose.onNodeWithText("Airports").assertDoesNotExist()
        type("zzzzzz")
        awaitUntil { shown("Nothing found") }
    }

    @Test
    fun aFlightNumberShowsTheFlightWhoseRowOpensIt() {
        type("BA431")
        awaitUntil { shown("BA 431") }
        // Matched by substring because the row shows the number with a space and other text
        // besides.
        compose.onNodeWithText("BA 431", substring = true).performScrollTo().performClick()
        // The opened FlightSelected holds the number without the space, "BA431", in its nested
        // flight reference.
        assertEquals("BA431", (WatchRepository.searchList.single() as FlightSelected).flight.flight?.flight)
    }
}
