/*
 * Decodes flight previews through PreviewListSerializer; missing flights become an empty list, and
 * a missing date becomes null.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class NearestFlightResponse(
    @Serializable(with = PreviewListSerializer::class) val flights: List<FlightPreview> = emptyList(),
    val date: String? = null,
)
