/*
 * Serializable record of one flight endpoint: an airport code, a name and three optional times,
 * each handled by InstantSerializer.
 */
package com.dalrinia.airportboard.core.model

import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input lacking any key still decodes.
 */
@Serializable
data class FlightCity(
    val iata: String? = null,
    val airport: String? = null,
    @Serializable(with = InstantSerializer::class) val scheduled: Instant? = null,
    @Serializable(with = InstantSerializer::class) val estimated: Instant? = null,
    @Serializable(with = InstantSerializer::class) val actual: Instant? = null,
)
