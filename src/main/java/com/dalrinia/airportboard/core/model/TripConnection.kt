/*
 * Serializable connection between two flight references; every other field is nullable and
 * defaults to null when absent.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class TripConnection(
    val airport: String? = null,
    val from: TripFlightRef,
    val to: TripFlightRef,
    val sameAirport: Boolean? = null,
    val minutes: Int? = null,
    val plannedMinutes: Int? = null,
    val mctMin: Int? = null,
    val short: Boolean? = null
)
