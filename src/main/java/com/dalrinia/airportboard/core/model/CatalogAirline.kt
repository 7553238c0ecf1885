/*
 * Holds one airline catalog entry for kotlinx serialization; only the IATA code is required, and
 * the localized name and info go through LocTextSerializer.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogAirline(
    val iata: String,
    val icao: String? = null,
    @Serializable(with = LocTextSerializer::class)
    val name: LocText? = null,
    val country: String? = null,
    val featured: Boolean? = null,
    val phones: List<String>? = null,
    val website: String? = null,
    @Serializable(with = LocTextSerializer::class)
    val info: LocText? = null,
    val logo: String? = null,
    val color: String? = null,
    val active: Boolean? = null,
    val version: Int? = null,
) {
    /**
     * A getter without a backing field, so id is not serialized and plays no part in equals or
     * copy.
     */
    val id: String get() = iata
}
