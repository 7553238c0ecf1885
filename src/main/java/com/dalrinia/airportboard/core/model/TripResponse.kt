/*
 * Serializable wrapper whose single field holds a BoardTrip under the key "trip".
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class TripResponse(val trip: BoardTrip)
