package app.board.ui

import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.account.AirportBoardApi
import app.account.BoardTab
import app.account.ChoiceState
import app.account.NewFlight
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/** My flights' past flights (TripsList: BoardContentLambda kinds 8, 9, TrashListItem), against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class PastFlightsTest {
    companion object {
        private var now: Instant = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(Duration.ofHours(12))
        @ClassRule @JvmField val stub = StubServerRule { now }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    // The pages this test opened stay on the tabs' lists (the app's state outlives a test), its past flights on the server.
    @After
    fun closeThePages() {
        runBlocking { AirportBoardApi.shared.clearPast() }
        for (tab in BoardTab.entries) WatchRepository.listForTab(tab).clear()
        WatchRepository.setTab(BoardTab.NEARBY)
    }

    private fun shown(text: String) = compose.shown(text, substring = true)

    /** The past flights and trips that the stub server holds for this device. */
    private fun past() = runBlocking { AirportBoardApi.shared.getPast() }.let { it.watches.map { w -> w.flight } + it.trips.map { t -> t.id } }

    /** Two days on, starts the app on My flights and opens its past flights' page ("Past flights ([count])"). */
    private fun openPastFlights(count: Int) {
        now = now.plus(Duration.ofDays(2))
        compose.startApp(BoardTab.MINE)
        compose.awaitUntil { WatchRepository.pastWatches.value.size == 2 }
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("past")
        compose.onNodeWithText("Past flights ($count)").performClick()
    }

    /** Swipes away the first row that shows [flight] and waits until no call to the server runs. */
    private fun swipeAway(flight: String) {
        compose.onAllNodesWithText(flight, substring = true).onFirst().performTouchInput { swipeLeft() }
        compose.awaitUntil { !shown(flight) }
        var quiet = 0
        compose.awaitUntil { quiet = if (AirportBoardApi.shared.httpClient.dispatcher.runningCallsCount() == 0) quiet + 1 else 0; quiet == 3 }
    }

    @Test
    fun pastFlightsListByDayDeleteBySwipeAndClearAfterAsking() {
        runBlocking {
            WatchRepository.searchWatches(NewFlight("BA431", now.toString().take(10)), false, null)
            WatchRepository.searchWatches(NewFlight("KL1008", now.toString().take(10)), false, null)
            WatchRepository.searchWatches(NewFlight("EK1", now.toString().take(10)), false, ChoiceState.SECOND_CHOICE)
        }
        // Two days later the three flights are past.
        openPastFlights(3)
        // Each flight shows when the server deletes it; the trip has its own row.
        compose.awaitUntil { compose.onAllNodesWithText("Deleted in", substring = true).fetchSemanticsNodes().size == 2 && shown("Dubai") }

        // The swipe's delete and the list's reloads answer before the clear, so no reload brings the flights back.
        swipeAway("KL 1008")
        assertEquals(3 - 1, past().size)

        compose.onNodeWithText("Clear past flights").performClick()
        compose.awaitUntil { shown("Clear all past flights?") }
        compose.onAllNodesWithText("Clear past flights").onLast().performClick()
        compose.awaitUntil { !shown("Deleted in") && !shown("Dubai") }
        assertEquals(emptyList<String>(), past())
    }

    @Test
    fun swipingThePastFlightOfOneDayLeavesTheOtherDaysFlight() {
        runBlocking {
            WatchRepository.searchWatches(NewFlight("KL1008", now.toString().take(10)), false, null)
            WatchRepository.searchWatches(NewFlight("BA431", now.minus(Duration.ofDays(1)).toString().take(10)), false, null)
        }
        openPastFlights(2)
        compose.awaitUntil { compose.onAllNodesWithText("Deleted in", substring = true).fetchSemanticsNodes().size == 2 }

        // The newer day stands first; its row goes and the other day's row takes its place.
        swipeAway("KL 1008")
        assertTrue(shown("BA 431"))
        // The swipe deleted once: a second DELETE of the same watch would fail and leave an error.
        assertNull(WatchRepository.errorMessage.value)
        assertEquals(listOf("BA431"), past())
    }
}
