/*
 * Serializable airport record where only the IATA code is required; other fields default to null.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class BoardAirport(
    val iata: String,
    val icao: String? = null,
    val name: String? = null,
    val timezone: String? = null,
)
