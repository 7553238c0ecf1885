package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

/**
 * The device's current watches and its trips (GET watches). Absent watches => empty, absent trips
 * => null.
 */
@Serializable
data class WatchesResponse(
    @Serializable(with = WatchListSerializer::class) val watches: List<FlightWatch> = emptyList(),
    @Serializable(with = TripListSerializer::class) val trips: List<BoardTrip>? = null,
)
