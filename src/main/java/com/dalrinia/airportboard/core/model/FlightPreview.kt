package com.dalrinia.airportboard.core.model

import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Превью-карточка рейса. НЕ [FlightSnapshot] — другой набор полей: режим `stage`,
 * status и пунктуальность.
 */
@Serializable
data class FlightPreview(
    val flight: String,
    val date: String,
    val airline: Airline? = null,
    @Serializable(FlightStatusSerializer::class) val status: FlightStatus? = null,
    val dep: WatchSide? = null,
    val arr: WatchSide? = null,
    val stage: String? = null,
    @Serializable(InstantSerializer::class) val stageAt: Instant? = null,
    @Serializable(InstantSerializer::class) val stageUntil: Instant? = null,
    val stageInferred: Boolean? = null,
    val punctuality: String? = null,
    val delayMin: Int? = null,
) {
    /** Ключ превью: `flight|date|depIata` (пустой IATA, если нет [dep]). */
    val id: String get() = "$flight|$date|${dep?.iata ?: ""}"
}
