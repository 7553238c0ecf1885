/*
 * Models one airport board reply for one direction, with optional terminal, freshness, flights and
 * limits fields; the file-level annotation makes Instant properties such as fetchedAt use
 * InstantSerializer.
 */
@file:UseSerializers(InstantSerializer::class)

package com.dalrinia.airportboard.core.model

import java.time.Instant

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Properties with defaults may be missing from decoded input and then become null or an empty
 * list.
 */
@Serializable
data class BoardResponse(
    val airport: BoardAirport,
    @Serializable(with = BoardDirectionSerializer::class)
    val dir: BoardDirection,
    val terminal: String? = null,
    @Serializable(with = StringListSerializer::class)
    val terminals: List<String> = emptyList(),
    val partial: Boolean? = null,
    val fetchedAt: Instant? = null,
    val ageSec: Int? = null,
    val stale: Boolean? = null,
    val staleReason: String? = null,
    @Serializable(with = FlightListSerializer::class)
    val flights: List<Flight> = emptyList(),
    val limits: BoardLimits? = null,
)
