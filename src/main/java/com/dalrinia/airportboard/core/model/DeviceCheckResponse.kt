/*
 * Serializable payload of three optional flags, each null when its key is absent.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceCheckResponse(
    val checked: Boolean? = null,
    val known: Boolean? = null,
    val reinstall: Boolean? = null,
)
