/*
 * Serializable reference to one flight on a date.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class TripFlightRef(
    val flight: String,
    val date: String,
) {
    /**
     * Pipe-joined key, e.g. flight "AB1", date "D" gives "AB1|D".
     */
    val id: String
        get() = "$flight|$date"
}
