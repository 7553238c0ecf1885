package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes; a missing airports list becomes empty,
 * while a missing more stays null.
 */
@Serializable
data class NearestResponse(
    /** The scoping mode of the reply; an absent field deserializes to its default "none". */
    val mode: String = "none",
    val country: String? = null,
    /** Where the shown area came from; absent means null. */
    val countrySource: String? = null,
    @Serializable(with = NearAirportListSerializer::class) val airports: List<NearAirport> = emptyList(),
    /** A further list of airports, decoded with the same list serializer; absent means null. */
    @Serializable(with = NearAirportListSerializer::class) val more: List<NearAirport>? = null,
)
