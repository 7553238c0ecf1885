/*
 * Serializable airline record; both the code and the name are optional and default to null.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Airline(
    val iata: String? = null,
    val name: String? = null,
)
