/*
 * Bundles optional flight, board, direction and watch references.
 */
package com.dalrinia.airportboard.core.model

data class FlightRef(
    val flight: Flight? = null,
    val board: BoardAirport? = null,
    val dir: BoardDirection? = null,
    val watch: FlightWatch? = null,
) {
    /**
     * Prefers the flight's value, then the watch's, else an empty string.
     */
    val date: String get() = flight?.flightDate ?: watch?.date ?: ""
    val number: String get() = flight?.flight ?: watch?.flight ?: ""
}
