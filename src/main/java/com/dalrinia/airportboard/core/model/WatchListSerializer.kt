package com.dalrinia.airportboard.core.model

import kotlinx.serialization.KSerializer

/**
 * FlightWatch list. When decoding from JSON, watches that fail to decode are skipped.
 */
object WatchListSerializer : LossyListSerializer<FlightWatch>(FlightWatch.serializer() as KSerializer<*>)
