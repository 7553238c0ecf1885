/*
 * Serializable catalog payload where only version is required and every other field is null when
 * its key is absent.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogResponse(
    val version: Int,
    val full: Boolean? = null,
    val showLogos: Boolean? = null,
    val airports: List<CatalogAirport>? = null,
    val airlines: List<CatalogAirline>? = null,
)
