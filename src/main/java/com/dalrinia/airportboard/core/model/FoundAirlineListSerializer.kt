/*
 * Binds LossyListSerializer to FoundAirline's generated serializer, for FoundAirline lists.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.KSerializer

object FoundAirlineListSerializer : LossyListSerializer<FoundAirline>(FoundAirline.serializer() as KSerializer<*>)
