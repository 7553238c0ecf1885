package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

/** The notifications reply: a missing `items` decodes as an empty list. */
@Serializable
data class NotificationsResponse(
    val items: List<BoardNotification> = emptyList(),
)
