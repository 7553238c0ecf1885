/*
 * Holds a trip city: a required iata code and an optional localized name.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails without iata, while an absent name becomes null.
 */
@Serializable
data class TripCity(
    val iata: String,
    @Serializable(with = LocTextSerializer::class) val name: LocText? = null,
)
