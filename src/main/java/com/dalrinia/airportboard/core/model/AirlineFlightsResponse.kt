/*
 * Serializable response bundling an airline, its flights, the fetch time and the stale and partial
 * flags.
 */
package com.dalrinia.airportboard.core.model

import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the input still decode.
 */
@Serializable
data class AirlineFlightsResponse(
    val airline: FoundAirline? = null,
    @Serializable(with = FlightListSerializer::class) val flights: List<Flight> = emptyList(),
    @Serializable(with = InstantSerializer::class) val fetchedAt: Instant? = null,
    val stale: Boolean? = null,
    val partial: Boolean? = null,
)
