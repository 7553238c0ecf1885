/*
 * Checks, on the plain JVM, the order SortComparator2 gives to watches, to the Mine list's watches
 * and trips, and to past items, and the instant SingleWatchSource reports. Each case builds models
 * around one fixed instant, 08:00 UTC on a June day, and compares a shuffled list with its sorted
 * form.
 */
package app.board.ui

import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.FlightWatch
import com.dalrinia.airportboard.core.model.WatchSide
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/** The orders the decompiled comparators and time sources give to watches and past items. */
class WatchOrderTest {
    private val t0 = Instant.parse("2026-06-10T08:00:00Z")

    @Test
    fun watchesSortByTheTimeOfTheSideShownDepartedOnesByArrival() {
        // Departed at 08:00, lands at 12:00: sorted by its arrival, after one still to leave at 10:00.
        val departed = FlightWatch("BA117", "2026-06-10", dep = WatchSide(scheduled = t0, actual = t0), arr = WatchSide(scheduled = t0.plusSeconds(4 * 3600)))
        val waiting = FlightWatch("LH400", "2026-06-10", dep = WatchSide(scheduled = t0.plusSeconds(2 * 3600)), arr = WatchSide(scheduled = t0.plusSeconds(3 * 3600)))
        val undated = FlightWatch("AF1", "2026-06-10")
        // Expected keys: waiting at 10:00 by departure, departed at 12:00 by arrival, and undated
        // last.
        assertEquals(listOf(waiting, departed, undated), listOf(undated, departed, waiting).sortedWith(SortComparator2(2)))
        // With no times at all, the source reports Instant.MAX, which sends it after every dated
        // entry.
        assertEquals(Instant.MAX, SingleWatchSource(undated).currentInstant())
        assertEquals(t0.plusSeconds(4 * 3600), SingleWatchSource(departed).currentInstant())
    }

    @Test
    fun theMineListSortsItsWatchesAndTripsTogetherByTime() {
        val later = SingleWatchSource(FlightWatch("BA117", "2026-06-10", dep = WatchSide(scheduled = t0.plusSeconds(7200))))
        // The trip's only flight leaves at 08:00, two hours before the single watch, and the trip
        // sorts first.
        val trip = TripSchedule(BoardTrip("t1"), listOf(FlightWatch("LH400", "2026-06-10", dep = WatchSide(scheduled = t0))))
        val undated = SingleWatchSource(FlightWatch("AF1", "2026-06-10"))
        assertEquals(listOf(trip, later, undated), listOf(undated, later, trip).sortedWith(SortComparator2(3)))
    }

    @Test
    fun pastItemsSortNewestFirstWhateverTheirKind() {
        val watch = WatchItem(FlightWatch("BA117", "2026-06-10", arr = WatchSide(scheduled = t0)))
        // The trip runs until 09:00, after the watch's 08:00 arrival. The nine-day-old departure
        // sorts last.
        val trip = TripItem(BoardTrip("t1", from = t0.minusSeconds(86_400), to = t0.plusSeconds(3600)))
        val old = WatchItem(FlightWatch("LH400", "2026-06-01", dep = WatchSide(scheduled = t0.minusSeconds(9 * 86_400))))
        assertEquals(listOf<SearchResult>(trip, watch, old), listOf<SearchResult>(old, watch, trip).sortedWith(SortComparator2(5)))
        assertEquals("trip:t1", trip.code)
    }
}
