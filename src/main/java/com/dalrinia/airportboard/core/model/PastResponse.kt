package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

/**
 * Past watches and trips. Absent keys => empty.
 *
 * Both lists are decoded with their own list serializers.
 */
@Serializable
data class PastResponse(
    @Serializable(with = WatchListSerializer::class) val watches: List<FlightWatch> = emptyList(),
    @Serializable(with = TripListSerializer::class) val trips: List<BoardTrip> = emptyList(),
)
