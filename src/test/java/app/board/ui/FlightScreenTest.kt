/*
 * Tests the flight screen's preview load, running FlightWatchCoroutine with kind 17 against the
 * stub server. A watch that already carries a status leaves the preview empty. A watch seen from a
 * board with no status loads a preview of its route from the server.
 */
package app.board.ui

import app.board.FlightWatchCoroutine
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.core.model.BoardAirport
import com.dalrinia.airportboard.core.model.FlightRef
import com.dalrinia.airportboard.core.model.FlightStatus
import com.dalrinia.airportboard.core.model.FlightWatch
import flight.WatchedFlight
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import screen.ScreenState
import server.StubServerRule

/** The flight screen's preview load (FlightWatchCoroutine kind 17) against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class FlightScreenTest {
    companion object {
        @ClassRule @JvmField val stub = StubServerRule()
    }

    @Test
    fun onlyAFlightThatNothingDescribesLoadsItsPreview() = runBlocking {
        // Uses today's local date, so the stub server's flight is current.
        val date = LocalDate.now().toString()
        val screen = ScreenState()
        // This watch carries its status, so nothing is loaded and the preview stays null.
        FlightWatchCoroutine(screen, WatchedFlight(FlightRef(watch = FlightWatch("EK1", date, FlightStatus.SCHEDULED))), null, 17).invoke(this)
        assertNull(screen.preview.value)
        // Seen from Dubai's board: no leg leaves there, so the first one is shown.
        FlightWatchCoroutine(screen, WatchedFlight(FlightRef(board = BoardAirport("DXB"), watch = FlightWatch("EK1", date))), null, 17).invoke(this)
        // No leg of EK1 departs from DXB, so the first leg is shown: from LHR to DXB.
        assertEquals("LHR", screen.preview.value?.dep?.iata)
        assertEquals("DXB", screen.preview.value?.arr?.iata)
    }
}
