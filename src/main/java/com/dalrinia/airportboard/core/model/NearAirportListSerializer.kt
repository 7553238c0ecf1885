/*
 * Binds LossyListSerializer to NearAirport's generated serializer, for NearAirport lists.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.KSerializer

object NearAirportListSerializer : LossyListSerializer<NearAirport>(NearAirport.serializer() as KSerializer<*>)
