package app.board.ui

import androidx.compose.runtime.MutableState
import app.account.NearbyAirportCache
import app.account.WatchRepository
import app.flight.FlightTimes
import java.time.Instant
import kotlin.math.abs
import kotlinx.coroutines.delay

/** The nearest airport card's reload loop (ResumeRefreshEffect): the card's states as [loadNearestBoard] takes them. */
class FlightWatchPollJob(
    private val direction: MutableState<*>,
    private val boardCode: MutableState<*>,
    private val board: MutableState<*>,
    private val loading: MutableState<*>,
    private val failed: MutableState<*>
) {
    suspend operator fun invoke() {
        // Runs until its coroutine is cancelled; delay is where cancellation takes effect.
        while (true) {
            val watches = WatchRepository.getWatches()
            // Poll faster while any watched flight departs within an hour of now.
            val shortDelay = watches.any { watch ->
                val arriving = FlightTimes.resolveTimes(watch, NearbyAirportCache.nearestIata)
                val departureTime = FlightTimes.resolveInstant(watch, arriving)
                // abs counts flights on both sides of now, so one that left 1800 s ago gives 1800
                // <= 3600 and keeps fast polling.
                departureTime != null && abs(departureTime.epochSecond - Instant.now().epochSecond) <= 60L * 60L
            }
            // The wait comes first, so the first load runs 30 or 60 s after start.
            delay(if (shortDelay) 30_000L else 60_000L)
            loadNearestBoard(direction, boardCode, board, loading, failed)
            if (shortDelay) {
                WatchRepository.loadWatches()
            }
        }
    }
}
