package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

/**
 * Added (issue 3): the device's current watches and their trips (GET watches), as WatchRepository reads them.
 */
@Serializable
data class WatchesResponse(
    @Serializable(with = WatchListSerializer::class) val watches: List<FlightWatch> = emptyList(),
    @Serializable(with = TripListSerializer::class) val trips: List<BoardTrip>? = null,
)
