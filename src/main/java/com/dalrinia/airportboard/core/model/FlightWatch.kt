/*
 * Holds one watched flight as a serializable record of optional status, departure and arrival
 * sides, polling and stage times. Getters derive a key, a best-known time per side and a check-in
 * opening time, and isStale combines these with checkedAt.
 */
package com.dalrinia.airportboard.core.model

import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class FlightWatch(
    val flight: String,
    val date: String,
    @Serializable(with = FlightStatusSerializer::class)
    val status: FlightStatus? = null,
    val final: Boolean? = null,
    val dep: WatchSide? = null,
    val arr: WatchSide? = null,
    @Serializable(with = InstantSerializer::class)
    val checkedAt: Instant? = null,
    val pushReady: Boolean? = null,
    val stage: String? = null,
    @Serializable(with = InstantSerializer::class)
    val stageAt: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val stageUntil: Instant? = null,
    val stageInferred: Boolean? = null,
    val punctuality: String? = null,
    val delayMin: Int? = null,
    @Serializable(with = LocTextSerializer::class)
    val remarks: LocText? = null,
    val paused: String? = null,
    val tripId: String? = null,
    @Serializable(with = InstantSerializer::class)
    val pastAt: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val deleteAt: Instant? = null,
    val stale: Boolean? = null
) {
    /**
     * The key joins flight and date with a pipe, so flight AB123 gives AB123|<date>.
     */
    val id: String get() = "$flight|$date"
    val airlineCode: String get() = flight.take(2).uppercase()
    val depTime: Instant? get() = dep?.actual ?: dep?.estimated ?: dep?.scheduled
    val arrTime: Instant? get() = arr?.actual ?: arr?.estimated ?: arr?.scheduled
    val isPaused: Boolean get() = paused != null
    /**
     * This is exactly 86,400 s (24 h) before scheduled departure, and it is null when there is no
     * departure side or schedule.
     */
    val checkinOpensAt: Instant? get() = dep?.scheduled?.minusSeconds(86_400)

    /** Рейс считается «зависшим» — он не закрыт (paused/final), без посадки, но поллинг не
     *  обновляется. Приоритет у явного флага stale; затем закрыт → false; прилёт/терминальный
     *  stage → не stale; вылет более чем через 6 ч → не stale (не тревожим); иначе stale, если
     *  checkedAt старше 30 мин. */
    fun isStale(now: Instant = Instant.now()): Boolean {
        stale?.let { return it }
        // With no check time the flight is never stale, unless the explicit flag above says
        // otherwise.
        val ca = checkedAt ?: return false
        if (isPaused || final == true) return false
        if (arr?.actual != null) return false
        if (stage in listOf("landed", "baggage", "cancelled", "diverted")) return false
        val dt = depTime
        // A departure 7 h ahead gives a gap of 25,200 s, which exceeds 21,600 s, so the flight is
        // not stale. A past departure gives a negative gap and falls through to the next check.
        if (dt != null && dt.epochSecond - now.epochSecond > 6 * 3600L) return false
        // The comparison is strict: a check exactly 1,800 s old still counts as fresh.
        return now.epochSecond - ca.epochSecond > 30 * 60L
    }
}
