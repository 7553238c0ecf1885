/*
 * Serializable nearby-airport record: only the IATA code is required, name and city decode through
 * LocTextSerializer, and every other field defaults to null when absent.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class NearAirport(
    val iata: String,
    @Serializable(with = LocTextSerializer::class) val name: LocText? = null,
    @Serializable(with = LocTextSerializer::class) val city: LocText? = null,
    val country: String? = null,
    val timezone: String? = null,
    val terminals: List<String>? = null,
    val weight: Int? = null,
    val wifiOpen: Boolean? = null,
    val distanceKm: Double? = null,
) {
    /**
     * Uses the IATA code as the record's identifier.
     */
    val id get() = iata
}
