package com.dalrinia.airportboard.core.model

import java.time.Instant
import kotlinx.serialization.Serializable

/** One entry of the notification history (GET /notifications). */
@Serializable
data class BoardNotification(
    val id: String,
    val kind: String? = null,
    val title: String? = null,
    val body: String? = null,
    @Serializable(with = InstantSerializer::class) val at: Instant,
)
