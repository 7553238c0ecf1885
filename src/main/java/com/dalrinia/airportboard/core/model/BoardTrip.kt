package com.dalrinia.airportboard.core.model

import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Трип с пересадками и рейсами.
 */
@Serializable
data class BoardTrip(
    val id: String,
    val name: String? = null,
    val city: TripCity? = null,
    @Serializable(with = InstantSerializer::class) val from: Instant? = null,
    @Serializable(with = InstantSerializer::class) val to: Instant? = null,
    val flights: Int? = null,
    val connections: List<TripConnection>? = null,
    val current: TripFlightRef? = null,
    /** Трип уже завершён. */
    val past: Boolean? = null,
    @Serializable(with = InstantSerializer::class) val pastAt: Instant? = null,
    @Serializable(with = InstantSerializer::class) val createdAt: Instant? = null,
    val watches: List<FlightWatch>? = null,
) {
    /** Плоский список legs, отсортированный по времени вылета, затем по id. */
    val legs: List<FlightWatch>
        get() = watches.orEmpty().sortedWith(compareBy<FlightWatch>(
            { it.depTime ?: Instant.MAX },
            { it.id },
        ))

    /** Пересадка после рейса [after]; `null`, если после него нет пересадки. */
    fun connection(after: FlightWatch): TripConnection? =
        connections?.firstOrNull { it.from.id == after.id }

    /**
     * Null connections count as zero. Entries are counted as stored, so the result need not equal
     * legs.size minus one, and duplicates sharing one from.id all count, though connection()
     * returns only the first of them.
     */
    val connectionCount: Int get() = connections?.size ?: 0

    companion object {
        /** A leg's place in its trip: the departure time, a missing one last (as [legs] sorts). */
        fun sortKey(w: FlightWatch): Instant = w.depTime ?: Instant.MAX

        /** The trip a watch belongs to: its trip id, or its own id when it has none. */
        fun groupKey(w: FlightWatch): String = w.tripId ?: w.id
    }
}
