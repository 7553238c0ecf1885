package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

/**
 * Search results, grouped into airports, flights and airlines.
 * Every field is optional; missing lists decode as empty.
 */
@Serializable
data class SearchResponse(
    val query: String? = null,
    val kind: String? = null,
    @Serializable(with = NearAirportListSerializer::class)
    val airports: List<NearAirport> = emptyList(),
    @Serializable(with = FlightListSerializer::class)
    val flights: List<Flight> = emptyList(),
    @Serializable(with = FoundAirlineListSerializer::class)
    val airlines: List<FoundAirline> = emptyList(),
)
