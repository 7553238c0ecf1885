/*
 * Holds a response's flight previews, decoded by PreviewListSerializer; an absent "flights" key
 * yields an empty list.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
internal data class FlightPreviewResponse(
    @Serializable(PreviewListSerializer::class) val flights: List<FlightPreview> = emptyList(),
)
