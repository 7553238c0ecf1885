/*
 * Holds board quota data for kotlinx.serialization; every field is nullable and defaults to null,
 * so any key may be missing when decoding.
 */
package com.dalrinia.airportboard.core.model

import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class BoardLimits(
    val premium: Boolean? = null,
    val home: String? = null,
    val views: Views? = null,
    val flights: Flights? = null,
) {
    /**
     * resetsAt uses InstantSerializer, since kotlinx.serialization has no built-in serializer for
     * java.time.Instant.
     */
    @Serializable
    data class Views(
        val limit: Int? = null,
        val used: Int? = null,
        val left: Int? = null,
        val airports: List<String>? = null,
        @Serializable(with = InstantSerializer::class)
        val resetsAt: Instant? = null,
    )

    @Serializable
    data class Flights(
        val limit: Int? = null,
        val active: Int? = null,
        val paused: Int? = null,
    )
}
