/*
 * Serializable airline match record whose only required field is the IATA code.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

/** A matching airline. */
@Serializable
data class FoundAirline(
    val iata: String,
    val icao: String? = null,
    val name: LocText? = null,
    val country: String? = null,
    val color: String? = null,
) {
    /**
     * The IATA code doubles as the identifier.
     */
    val id: String get() = iata
}
