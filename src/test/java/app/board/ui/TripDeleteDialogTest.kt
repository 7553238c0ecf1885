/*
 * Drives the trip delete dialog's coroutine without any screen. A flight search creates one trip,
 * and the coroutine runs on runBlocking's scope and calls back. The trip is then gone while the
 * flight's watch remains, and the test unsubscribes that watch.
 */
package app.board.ui

import app.account.ChoiceState
import app.account.NewFlight
import app.account.WatchDataTest
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The trip's delete dialog (DismissAction's coroutine) against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class TripDeleteDialogTest {
    @Test
    fun keepFlightsDeletesTheTripButNotItsWatchThenCallsBack() = runBlocking {
        WatchDataTest.server.base
        assertTrue(WatchRepository.searchWatches(NewFlight("BA117", "2026-06-10"), false, ChoiceState.SECOND_CHOICE))
        val trip = WatchRepository.boardTrips.value.single()
        var done = false
        // Running on the test's own scope means the callback has set done before the next
        // assertion reads it.
        RunAndNotifyCoroutine(trip.id, { done = true }, null, 1).invoke(this)
        assertTrue(done)
        assertTrue(WatchRepository.boardTrips.value.isEmpty())
        assertEquals(listOf("BA117"), WatchRepository.getWatches().map { it.flight })
        // The repository's state outlives a test, so dropping the watch keeps BA117 out of later
        // tests.
        WatchRepository.unsubscribeWatch(WatchRepository.getWatches().single())
    }
}
