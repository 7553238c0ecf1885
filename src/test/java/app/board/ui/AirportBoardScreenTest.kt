/*
 * Robolectric tests that render BoardScaffold on the nearby tab with the LHR board pushed onto its
 * list, against one stub server whose clock stays at a fixed noon. Each UI test first calls
 * openLhr, which fills WatchRepository and waits until the board's rows have loaded. The tests
 * then click rows, the star, or the retry button, and check the repository and the rows left on
 * screen. The last test calls refreshTerminal directly to follow the board limit notice through
 * BoardLimitsRepository. WatchRepository is a shared singleton, so each test restores its list,
 * recent airports and terminals afterwards.
 */
package app.board.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.account.AirportBoardApi
import app.account.Board
import app.account.BoardTab
import app.account.DateTimeUtils
import app.account.BoardLimitsRepository
import app.account.FlightSelected
import app.account.RefreshSignal
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiBase
import server.StubServerRule
import server.awaitUntil

/** An airport's board (AirportBoardScreen), opened by its link: its rows, its star, its terminals and its retry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class, qualifiers = "w360dp-h640dp-xhdpi")
class AirportBoardScreenTest {
    companion object {
        /**
         * Truncating an Instant to days gives midnight UTC, so this is noon UTC of the current
         * day, and every request in the class sees that same time.
         */
        private val noon = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(Duration.ofHours(12))
        /**
         * One stub server serves the whole class, and its clock lambda returns the fixed noon.
         */
        @ClassRule @JvmField val stub = StubServerRule { noon }
    }

    @get:Rule
    val compose = createComposeRule()

    /**
     * A row is any node whose content description mentions a gate (departures) or a belt
     * (arrivals).
     */
    private val rows = hasContentDescription("Gate", substring = true) or hasContentDescription("Belt", substring = true)

    /**
     * Each row's description parts are joined with the default ", " separator, so its last part is
     * the "Gate …" or "Belt …" text that the tests compare.
     */
    private fun rowTexts() = compose.onAllNodes(rows).fetchSemanticsNodes().map { it.config[SemanticsProperties.ContentDescription].joinToString() }

    // The nearby tab's pane with the board that a link or "Full LHR board" pushes.
    private fun openLhr() {
        // The tab is set before the list is filled, so the scaffold shows the nearby list holding
        // only the LHR board.
        WatchRepository.setTab(BoardTab.NEARBY)
        WatchRepository.nearbyList.clear()
        WatchRepository.nearbyList.add(Board("LHR", null))
        val colors = BoardColors(false)
        compose.setContent {
            CompositionLocalProvider(BoardThemeKt.LocalBoardColors provides colors) {
                // The 360 compact window matches the w360dp qualifier, so a single pane shows the
                // top of the list.
                BoardScaffold(WindowInfo(360f, LayoutMode.COMPACT), colors, WatchRepository.nearbyList, false)
            }
        }
        // The rows arrive only after the board's request to the stub server answers.
        compose.awaitUntil { rowTexts().isNotEmpty() }
    }

    // The repository outlives a test: the board it opens leaves no trace for the next one.
    private val recents = WatchRepository.recentAirports.value
    /**
     * JUnit builds a new instance for each test, so these values are read before the test changes
     * them and are restored in forgetTheBoard.
     */
    private val terminals = WatchRepository.boardTerminals.value

    @After
    fun forgetTheBoard() {
        WatchRepository.nearbyList.clear()
        WatchRepository.recentAirports.value = recents
        WatchRepository.boardTerminals.value = terminals
    }

    @Test
    fun aRowOpensItsFlight() {
        openLhr()
        // single() fails if the first row's description has more than one part.
        val first = compose.onAllNodes(rows).fetchSemanticsNodes().first().config[SemanticsProperties.ContentDescription].single()
        compose.onAllNodes(rows)[0].performClick()
        // Clicking a row pushes a FlightSelected entry onto the tab's list, and that entry holds
        // the flight opened.
        val opened = (WatchRepository.nearbyList.last() as FlightSelected).flight
        assertEquals("LHR", opened.board?.iata)
        assertTrue(first, first.contains("Gate ${opened.flight!!.gate}"))
        // The pane shows the top of the tab's list: the flight's screen.
        compose.awaitUntil { compose.onAllNodes(hasText(DateTimeUtils.separateFlightNumber(opened.flight!!.flight))).fetchSemanticsNodes().isNotEmpty() }
        // The flight's screen replaces the board, so no gate or belt row is left.
        assertTrue(rowTexts().isEmpty())
    }

    @Test
    fun theStarAddsTheAirportToTheFavouritesAndRemovesIt() {
        openLhr()
        compose.onNodeWithContentDescription("Add to favorites").performClick()
        assertTrue(WatchRepository.isFavAirport("LHR"))
        compose.onNodeWithContentDescription("Remove from favorites").performClick()
        assertFalse(WatchRepository.isFavAirport("LHR"))
    }

    @Test
    fun aTerminalsBoardThatFailedLoadsByRetryOnceTheServerIsBack() {
        openLhr()
        // The expected belts are fetched while the stub server is still reachable, before the base
        // URL is pointed away.
        val belts = runBlocking { AirportBoardApi.shared.getBoard("LHR", BoardDirection.ARR, "3") }.flights.map { "Belt ${it.baggage}" }
        // The server goes away (nothing listens on port 1), then comes back.
        System.setProperty(ApiBase.PROPERTY, "http://127.0.0.1:1")
        compose.onNodeWithText("Arrivals").performClick()
        compose.onNodeWithContentDescription("Terminal 3").performClick()
        // With no rows loaded, the terminal's failure shows the "Try again" button.
        compose.awaitUntil { compose.onAllNodes(hasText("Try again")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rowTexts().isEmpty())
        // The base URL is restored before the retry, so the retry reaches the stub server.
        System.setProperty(ApiBase.PROPERTY, stub.server.base)
        // The button is scrolled into view first, because the click goes to the node as it lies on
        // screen.
        compose.onNodeWithText("Try again").performScrollTo().performClick()
        compose.awaitUntil { rowTexts().isNotEmpty() }
        // The belts must appear in the same order as the direct API call returned them.
        assertEquals(belts, rowTexts().map { it.substringAfterLast(", ") })
    }

    @Test
    fun aBoardOverTheLimitPublishesItsNoticeOnceUntilABoardLoads() = runBlocking {
        val boards = mutableStateMapOf<String, BoardResponse>()
        val failed = mutableStateListOf<String>()
        val terminals = mutableStateOf(listOf("X"))
        val limitShown = mutableStateOf(false)
        // Each load refreshes one airport's departures and uses that airport's code for both
        // string arguments.
        suspend fun load(iata: String) = refreshTerminal(iata, boards, mutableStateListOf(), iata, failed,
            mutableStateOf(BoardDirection.DEP), mutableStateOf(null), terminals, limitShown, true)
        // The stub server lets a device see three airports a day.
        listOf("LHR", "LGW", "CDG").forEach { load(it) }
        // The terminals of LHR, LGW and CDG are appended, in load order, after the initial "X".
        assertEquals(listOf("X", "2", "3", "4", "5", "N", "S", "1", "2E", "2F"), terminals.value)
        BoardLimitsRepository.dismissFlightsError()
        load("DXB")
        // A fourth airport goes over the limit, so the RefreshSignal notice is published.
        assertEquals(RefreshSignal, BoardLimitsRepository.flightsState.value)
        BoardLimitsRepository.dismissFlightsError()
        load("DXB")
        // After the notice is dismissed, loading the same airport again over the limit does not
        // publish it a second time.
        assertNull(BoardLimitsRepository.flightsState.value)
        // A load refused by the limit is not recorded as a failed board.
        assertTrue(failed.isEmpty())
        load("LHR")
        // LHR, already seen today, loads, and loading it clears limitShown.
        assertFalse(limitShown.value)
    }
}
