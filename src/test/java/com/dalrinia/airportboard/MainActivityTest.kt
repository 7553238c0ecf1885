package com.dalrinia.airportboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import android.os.Looper
import app.account.Airline2
import app.account.Board
import app.account.FlightSelected
import com.dalrinia.airportboard.core.model.FlightRef
import app.board.ui.LayoutMode
import app.board.ui.WindowInfo
import app.account.BoardTab
import app.account.WatchRepository
import app.account.RepositoryProvider
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import server.StubServerRule
import server.shown
import server.startApp

/** MainActivity starts against the stub server and follows the app's links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class MainActivityTest {
    companion object {
        // The stub's clock stands at the class's start (not at noon): the nearest airport's card lists only the
        // flights still to leave by the device's own clock (upcomingFlights), so the schedule must be around it.
        private val start = Instant.now()
        @ClassRule @JvmField val stub = StubServerRule { start }
        private val server get() = stub.server
    }

    private fun launch(link: String) = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("deepLink", link))

    private fun launch(intent: Intent): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The extras are cleared once the link is handled.
        assertNull(activity.intent.getStringExtra("deepLink"))
        return activity
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    // The nearest airports and the board load on the main looper and the I/O threads.
    private fun awaitUntil(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Delays in the screens' effects run on the test's frame clock.
            compose.mainClock.advanceTimeBy(50)
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("not shown in time")
    }

    /** Starts near Heathrow with location granted and allows it on the first start's onboarding. */
    private fun startNearHeathrow() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
                latitude = 51.47; longitude = -0.45; time = System.currentTimeMillis()
            })
        }
        WatchRepository.setTab(BoardTab.NEARBY)
        // No board opened by an earlier link covers the nearest airport's card.
        WatchRepository.nearbyList.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A first start shows the onboarding; allowing location (granted) leads to the board.
        compose.onNodeWithText("Allow location").performClick()
    }

    @Test
    fun startsOnTheNearestBoardAndSwitchesToTheMineTabByItsButton() {
        startNearHeathrow()
        awaitUntil { compose.onAllNodesWithText("Heathrow").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Departures").assertExists()
        awaitUntil { compose.onAllNodesWithContentDescription("Gate", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("My flights").performClick()
        assertEquals(BoardTab.MINE, WatchRepository.getTab())
        // The Mine screen's title stands above its tab's label; the nearest board is gone.
        assertEquals(2, compose.onAllNodesWithText("My flights").fetchSemanticsNodes().size)
        compose.onNodeWithText("Departures").assertDoesNotExist()
        // The header's gear opens the settings sheet.
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText("Restore purchases").assertExists()
    }

    @Test
    fun aDepartureOfTheNearestBoardOpensItsFlightWhoseActionTracksAndStopsIt() {
        // The add-flight sheet of an earlier test is closed (its "Track flight" is another button).
        WatchRepository.dismissWatchDialog()
        startNearHeathrow()
        awaitUntil { compose.onAllNodesWithContentDescription("Frankfurt", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Frankfurt", substring = true).performScrollTo().performClick()
        awaitUntil { compose.shown("BA 902") }
        listOf("British Airways", "LHR", "FRA", "Check-in · Desks A1-A10", "Boarding · Gate B44").forEach { assertTrue(it, compose.shown(it)) }
        val watched = { runBlocking { RepositoryProvider.getRepository().getWatches().watches.any { it.flight == "BA902" } } }
        compose.onNodeWithText("Track flight").performScrollTo().performClick()
        awaitUntil { compose.shown("Stop tracking") }
        assertTrue(watched())
        compose.onNodeWithText("Stop tracking").performScrollTo().performClick()
        awaitUntil { compose.shown("Track flight") }
        assertFalse(watched())
    }

    @Test
    fun theAddFlightSheetTracksTheTypedFlight() {
        RuntimeEnvironment.getApplication().getSharedPreferences("board_prefs", 0).edit().putBoolean("onboarding.done", true).apply()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        WatchRepository.addWatch()
        // The sheet's field comes after the board's own search field.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("EK1")
        awaitUntil { compose.onAllNodesWithText("Found").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Track flight").performClick()
        awaitUntil { WatchRepository.getWatches().any { it.flight == "EK1" } }
    }

    @Test
    fun startsAndSwitchesToTheMineTab() {
        WatchRepository.setTab(BoardTab.NEARBY)
        launch("airportboard://mine")
        assertEquals(BoardTab.MINE, WatchRepository.getTab())
        assertEquals(0, WatchRepository.mineList.size)
    }

    @Test
    fun anAccountLinkOnACompactWindowOpensNoEmptyDialogOverTheScreen() {
        WatchRepository.dismissHint()
        launch("airportboard://account")
        assertTrue(WatchRepository.hintVisible.value)
        // The account dialog hides its content on a compact window; an empty dialog window would take every tap.
        compose.onAllNodes(isDialog()).assertCountEquals(0)
        WatchRepository.dismissHint()
    }

    @Test
    fun airportLinksOpenThatBoardOnTheNearbyTab() {
        WatchRepository.setTab(BoardTab.SEARCH)
        launch("airportboard://airport/lhr")
        assertEquals(BoardTab.NEARBY, WatchRepository.getTab())
        assertEquals(listOf(Board("LHR", null)), WatchRepository.nearbyList.toList())
        // A code that is not three letters changes nothing.
        launch("airportboard://board/lhrx")
        assertEquals(listOf(Board("LHR", null)), WatchRepository.nearbyList.toList())
    }

    @Test
    fun airlineLinksShowThatAirlinesFlights() {
        WatchRepository.setTab(BoardTab.SEARCH)
        launch("airportboard://airline/BA")
        assertEquals(listOf(Airline2("BA")), WatchRepository.nearbyList.toList())
        // Flights from airports the catalog doesn't know are shown in the device's time zone.
        awaitUntil { compose.onAllNodesWithContentDescription("British Airways", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theNearbyCardsOtherAirportButtonOpensTheSearch() {
        compose.startApp(BoardTab.NEARBY)
        compose.onNodeWithText("Choose another airport").performClick()
        assertEquals(BoardTab.SEARCH, WatchRepository.getTab())
        compose.onNodeWithText("Countries").assertExists()
    }

    @Test
    fun aFlightWatchPushWatchesThatFlightAndOpensIt() {
        // BA431 leaves 15 minutes after the stub's start (floored to 5 minutes): its day, also near midnight.
        val date = start.plus(Duration.ofMinutes(15)).atZone(ZoneId.of("Europe/London")).toLocalDate().toString()
        launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("type", "flight_watch").putExtra("flight", "BA431").putExtra("date", date))
        // The watch is created on WatchRepository's scope (the main thread), which reloads the list, then opened.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (WatchRepository.mineList.isNotEmpty()) break
            Thread.sleep(25)
        }
        val watch = WatchRepository.findWatch("BA431", date)!!
        assertEquals(BoardTab.MINE, WatchRepository.getTab())
        assertEquals(listOf(FlightSelected(FlightRef(watch = watch))), WatchRepository.mineList.toList())
    }

    @Test
    fun aWideWindowKeepsOneWatchOpenOnTheMineTab() {
        WatchRepository.setTab(BoardTab.MINE)
        WatchRepository.mineList.clear()
        WatchRepository.updateWindowInfo(WindowInfo(400f, LayoutMode.COMPACT))
        WatchRepository.addWatchToTab(Board("LHR", null))
        WatchRepository.addWatchToTab(Board("LGW", null))
        assertEquals(2, WatchRepository.mineList.size)
        WatchRepository.updateWindowInfo(WindowInfo(700f, LayoutMode.MEDIUM))
        WatchRepository.addWatchToTab(Board("CDG", null))
        assertEquals(listOf(Board("CDG", null)), WatchRepository.mineList.toList())
        WatchRepository.updateWindowInfo(WindowInfo(400f, LayoutMode.COMPACT))
    }
}
