/*
 * Serializable airport catalog record identified by its IATA code; every other field may be
 * omitted from the input and then decodes as null.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogAirport(
    val iata: String,
    val icao: String? = null,
    val name: LocText? = null,
    val city: LocText? = null,
    val country: String? = null,
    val timezone: String? = null,
    val size: String? = null,
    val weight: Int? = null,
    val featured: Boolean? = null,
    val terminals: List<String>? = null,
    val address: LocText? = null,
    val phones: List<String>? = null,
    val website: String? = null,
    val info: LocText? = null,
    val logo: String? = null,
    val active: Boolean? = null,
    val version: Int? = null,
) {
    /**
     * Computed on each access with no backing field, so it is never serialized and always equals
     * iata.
     */
    val id: String get() = iata
}
