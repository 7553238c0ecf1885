/*
 * Binds LossyListSerializer to Flight's generated serializer, for lists of Flight values.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.KSerializer

object FlightListSerializer : LossyListSerializer<Flight>(Flight.serializer() as KSerializer<*>)
