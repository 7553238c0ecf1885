/*
 * Wraps an optional flight watch, which decodes as null when the field is absent.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class WatchResponse(
    val watch: FlightWatch? = null,
)
