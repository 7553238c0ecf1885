/*
 * Checks that My flights puts a date header on a day whose first entry is a trip. The test starts
 * the app on that tab, adds a watch, tracks a flight as a new trip, and takes the trip's day in
 * the device's zone from TripSchedule.currentInstant(). It then scrolls the lazy list to the key
 * "day:<date>" and waits until that date, formatted as "dMMMM", is shown.
 */
package app.board.ui

import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToKey
import app.account.BoardTab
import app.account.DateTimeUtils
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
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
import server.track

/** My flights' days (BoardListContent), against a stub server that holds no flight of this device yet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class MineDaysTest {
    companion object {
        /**
         * The server's clock stays at noon UTC of the current day (truncating an Instant cuts at
         * UTC midnight), so the trip's times cannot drift while the test runs.
         */
        @ClassRule @JvmField val stub = StubServerRule { Instant.now().truncatedTo(ChronoUnit.DAYS).plus(Duration.ofHours(12)) }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aDayWhoseFirstEntryIsATripGetsItsDateHeader() {
        compose.startApp(BoardTab.MINE)
        WatchRepository.addWatch()
        compose.track("EK1", "New trip")
        val trip = WatchRepository.boardTrips.value.single()
        val day = TripSchedule(trip, WatchRepository.watchesForTrip(trip)).currentInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        // Scrolling by key needs the list node, which the first frames may not have composed yet.
        compose.awaitUntil { compose.onAllNodes(hasScrollToKeyAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("day:$day")
        compose.awaitUntil { compose.shown(DateTimeUtils.dateFormatter("dMMMM").format(day)) }
    }
}
