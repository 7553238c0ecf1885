/*
 * Binds LossyListSerializer to FlightPreview's generated serializer, for FlightPreview lists.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.KSerializer

object PreviewListSerializer : LossyListSerializer<FlightPreview>(FlightPreview.serializer() as KSerializer<*>)
