/*
 * Drives the trip screen through Compose against a stub server whose clock is fixed at noon UTC of
 * the current day. Each test starts the app on My flights, tracks a flight into a new trip and
 * pushes that trip's page. It then works the page's list, its header menu or a row's long-press
 * menu, checking both the text shown and what WatchRepository holds. The tabs' lists are cleared
 * after every test.
 */
package app.board.ui

import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import app.account.BoardTab
import app.account.Trip
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.core.model.BoardTrip
import org.junit.Assert.assertEquals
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
import server.track
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The trip screen (tripDetail, ScreenContentLambda kind 3) and its menu, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class TripScreenTest {
    companion object {
        /**
         * Truncating to days gives today's midnight UTC, and twelve hours on makes noon, a clock
         * that stays put while the class runs.
         */
        @ClassRule @JvmField val stub = StubServerRule { Instant.now().truncatedTo(ChronoUnit.DAYS).plus(Duration.ofHours(12)) }
    }

    /**
     * This rule launches nothing itself; startApp starts the activity and the rule finds its
     * Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    // The pages this test opened stay on the tabs' lists (the app's state outlives a test).
    @After
    fun closeThePages() {
        for (tab in BoardTab.entries) WatchRepository.listForTab(tab).clear()
        WatchRepository.setTab(BoardTab.NEARBY)
    }

    /**
     * Substring matching lets "BA 431" match inside a longer card text.
     */
    private fun shown(text: String) = compose.shown(text, substring = true)

    private fun openTripMenu(item: String) {
        compose.onNodeWithContentDescription("Trip menu").performClick()
        // The menu's items appear after it opens, so the item is awaited before the click.
        compose.awaitUntil { shown(item) }
        compose.onNodeWithText(item).performClick()
    }

    /** Starts on My flights, tracks [flight] into a new trip and opens that trip's page; answers the trip. */
    private fun openANewTripWith(flight: String): BoardTrip {
        compose.startApp(BoardTab.MINE)
        // addWatch opens the add-flight sheet, where choosing "New trip" creates the trip, so
        // single() fails unless exactly one trip exists.
        WatchRepository.addWatch()
        compose.track(flight, "New trip")
        val trip = WatchRepository.boardTrips.value.single()
        // Pushing Trip onto the current tab's list is what opens the trip's page.
        WatchRepository.addToCurrentList(Trip(trip.id))
        return trip
    }

    @Test
    fun flightsAddedIntoANewTripShowOnItsPageWhichRenamesAndDeletesTheTripKeepingThem() {
        val trip = openANewTripWith("EK1")
        // The trip's page adds a flight into this trip.
        compose.awaitUntil { compose.onAllNodes(hasScrollToKeyAction()).fetchSemanticsNodes().isNotEmpty() }
        // The list is lazy, so the add row may not be composed until the list is scrolled to its
        // key.
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("add")
        compose.onNodeWithText("Add").performClick()
        // With no trip chosen in the sheet, the flight goes into the page's trip, which the count
        // of 2 confirms.
        compose.track("BA431", null)
        // The page spaces flight numbers: the typed "BA431" shows as "BA 431".
        compose.awaitUntil { WatchRepository.findTrip(trip.id)?.flights == 2 && shown("BA 431") }

        openTripMenu("Rename")
        compose.awaitUntil { shown("Trip name") }
        // The rename field is the last node that accepts text.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Holiday")
        compose.onNodeWithText("Done").performClick()
        compose.awaitUntil { WatchRepository.findTrip(trip.id)?.name == "Holiday" }
        // Scrolling back to the head brings the renamed title into the composed part of the list.
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("head")
        compose.awaitUntil { shown("Holiday") }

        openTripMenu("Delete trip")
        compose.awaitUntil { shown("Keep flights") }
        compose.onNodeWithText("Keep flights").performClick()
        // The page goes back to My flights, which lists both flights without a trip.
        compose.awaitUntil { compose.onAllNodesWithContentDescription("Trip menu").fetchSemanticsNodes().isEmpty() }
        assertEquals(emptyList<Any>(), WatchRepository.boardTrips.value)
        assertEquals(setOf("EK1" to null, "BA431" to null), WatchRepository.getWatches().map { it.flight to it.tripId }.toSet())
        compose.awaitUntil { shown("2 flights") }
    }

    @Test
    fun removeFromTripTakesTheFlightOffTheTripsPageAndKeepsItTracked() {
        openANewTripWith("LH1020")
        compose.awaitUntil { shown("LH 1020") }
        compose.onNodeWithText("LH 1020", substring = true).performTouchInput { longClick() }
        compose.awaitUntil { shown("Remove from trip") }
        compose.onNodeWithText("Remove from trip").performClick()
        // The trip has no flight left, so the page shows the copy it fetches again: without LH 1020.
        compose.awaitUntil { !shown("LH 1020") }
        // The flight stays tracked; only its tripId is cleared.
        assertEquals(null, WatchRepository.getWatches().single { it.flight == "LH1020" }.tripId)
    }
}
