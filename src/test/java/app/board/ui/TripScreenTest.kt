package app.board.ui

import android.os.Looper
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTextInput
import app.account.BoardTab
import app.account.Trip
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.MainActivity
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
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The trip screen (tripDetail, ScreenContentLambda kind 3) and its menu, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class TripScreenTest {
    companion object {
        @ClassRule @JvmField val stub = StubServerRule { Instant.now().truncatedTo(ChronoUnit.DAYS).plus(Duration.ofHours(12)) }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    // The pages this test opened stay on the tabs' lists (the app's state outlives a test).
    @After
    fun closeThePages() {
        for (tab in BoardTab.entries) WatchRepository.listForTab(tab).clear()
        WatchRepository.setTab(BoardTab.NEARBY)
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

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Types the flight into the open add-flight sheet, picks the trip row [choice] (if any) and tracks it. */
    private fun track(flight: String, choice: String?) {
        awaitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(flight)
        awaitUntil { shown("Found") }
        if (choice != null) compose.onNodeWithText(choice).performScrollTo().performClick()
        compose.onNodeWithText("Track flight").performClick()
        awaitUntil { WatchRepository.getWatches().any { it.flight == flight } && !shown("Track flight") }
    }

    private fun openTripMenu(item: String) {
        compose.onNodeWithContentDescription("Trip menu").performClick()
        awaitUntil { shown(item) }
        compose.onNodeWithText(item).performClick()
    }

    @Test
    fun flightsAddedIntoANewTripShowOnItsPageWhichRenamesAndDeletesTheTripKeepingThem() {
        RuntimeEnvironment.getApplication().getSharedPreferences("board_prefs", 0).edit().putBoolean("onboarding.done", true).apply()
        WatchRepository.setTab(BoardTab.MINE)
        WatchRepository.mineList.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        WatchRepository.addWatch()
        track("EK1", "New trip")
        val trip = WatchRepository.boardTrips.value.single()
        WatchRepository.addToCurrentList(Trip(trip.id))
        // The trip's page adds a flight into this trip.
        awaitUntil { compose.onAllNodes(hasScrollToKeyAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("add")
        compose.onNodeWithText("Add").performClick()
        track("BA431", null)
        awaitUntil { WatchRepository.findTrip(trip.id)?.flights == 2 && shown("BA 431") }

        openTripMenu("Rename")
        awaitUntil { shown("Trip name") }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Holiday")
        compose.onNodeWithText("Done").performClick()
        awaitUntil { WatchRepository.findTrip(trip.id)?.name == "Holiday" }
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("head")
        awaitUntil { shown("Holiday") }

        openTripMenu("Delete trip")
        awaitUntil { shown("Keep flights") }
        compose.onNodeWithText("Keep flights").performClick()
        // The page goes back to My flights, which lists both flights without a trip.
        awaitUntil { compose.onAllNodesWithContentDescription("Trip menu").fetchSemanticsNodes().isEmpty() }
        assertEquals(emptyList<Any>(), WatchRepository.boardTrips.value)
        assertEquals(setOf("EK1" to null, "BA431" to null), WatchRepository.getWatches().map { it.flight to it.tripId }.toSet())
        awaitUntil { shown("2 flights") }
    }
}
