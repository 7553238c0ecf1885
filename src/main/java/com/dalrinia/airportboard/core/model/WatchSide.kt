package com.dalrinia.airportboard.core.model

import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Airport data for one side of a watched flight.
 */
@Serializable
data class WatchSide(
    val iata: String? = null,
    val timezone: String? = null,

    @Serializable(with = InstantSerializer::class)
    val scheduled: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val estimated: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val actual: Instant? = null,

    val terminal: String? = null,
    val gate: String? = null,
    val baggage: String? = null,
    val checkinDesks: String? = null,

    val gatePrev: String? = null,
    @Serializable(with = InstantSerializer::class)
    val gateChangedAt: Instant? = null,
    val terminalPrev: String? = null,
    @Serializable(with = InstantSerializer::class)
    val terminalChangedAt: Instant? = null,
)
