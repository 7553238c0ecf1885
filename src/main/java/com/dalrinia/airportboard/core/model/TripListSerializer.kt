package com.dalrinia.airportboard.core.model

import kotlinx.serialization.KSerializer

/**
 * BoardTrip list. When decoding from JSON, trips that fail to decode are skipped.
 */
object TripListSerializer : LossyListSerializer<BoardTrip>(BoardTrip.serializer() as KSerializer<*>)
