package app.board.ui

import app.account.NearbyAirportCache
import app.account.WatchRepository
import app.state.MutableValue
import app.time.FlightTimes
import java.time.Instant
import kotlin.math.abs
import kotlinx.coroutines.delay

private class FlightWatchPollJob(
    private val modeState: MutableValue<BoardMode?>,
    private val boardState: MutableValue<BoardResponse?>,
    private val filterState: MutableValue<BoardResponse?>,
    private val alertState: MutableValue<app.auth.ApiErrorAlert?>,
    private val refreshState: MutableValue<Boolean>
) {
    suspend operator fun invoke() {
        // Runs until its coroutine is cancelled; delay is where cancellation takes effect.
        while (true) {
            val watches = WatchRepository.watches
            // Poll faster while any watched flight departs within an hour of now.
            val shortDelay = watches.any { watch ->
                val zone = FlightTimes.airportZone(watch, NearbyAirportCache.nearestIata)
                val departureTime = FlightTimes.departureTime(watch, zone)
                // abs counts flights on both sides of now, so one that left 1800 s ago gives 1800
                // <= 3600 and keeps fast polling.
                departureTime != null && abs(departureTime.epochSecond - Instant.now().epochSecond) <= 60L * 60L
            }
            // The wait comes first, so the first load runs 30 or 60 s after start.
            delay(if (shortDelay) 30_000L else 60_000L)
            loadBoard(modeState, boardState, filterState, alertState, refreshState)
            if (shortDelay) {
                WatchRepository.loadWatches()
            }
        }
    }
}
