/*
 * Checks that OpenFlightAction switches the app to the nearby tab and leaves exactly one
 * FlightSelected on that tab's list. That entry is built from the flight, the board's airport and
 * the board's direction. The test works on WatchRepository's state directly, with no compose rule
 * and no stub server.
 */
package app.board.ui

import app.account.BoardTab
import app.account.FlightSelected
import app.account.WatchRepository
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.core.model.BoardAirport
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import com.dalrinia.airportboard.core.model.Flight
import com.dalrinia.airportboard.core.model.FlightRef
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A flight row of the nearby card (OpenFlightAction) opens that flight of the board on the nearby tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class NearbyFlightRowTest {
    @Test
    fun flightRowOpensTheFlightOfItsBoard() {
        // Starting on another tab shows that the action itself changes the tab, and clearing the
        // nearby list removes pages that earlier tests in the same process left there.
        WatchRepository.setTab(BoardTab.SUBSCRIPTION)
        WatchRepository.listForTab(BoardTab.NEARBY).clear()
        val flight = Flight("SU100")
        val board = BoardResponse(BoardAirport("SVO"), BoardDirection.ARR, flights = listOf(flight))

        OpenFlightAction(flight, board, 1).a()

        assertEquals(BoardTab.NEARBY, WatchRepository.getTab())
        assertEquals(listOf(FlightSelected(FlightRef(flight, board.airport, BoardDirection.ARR))),
            WatchRepository.listForTab(BoardTab.NEARBY).toList())
    }
}
