package com.dalrinia.airportboard.core.model

import kotlinx.serialization.KSerializer

/**
 * BoardDirection's own serializer (wire names "arr" and "dep") for the Kotlin models: the
 * serialization plugin does not look for the Java enum's Companion.serializer().
 */
@Suppress("UNCHECKED_CAST")
object BoardDirectionSerializer : KSerializer<BoardDirection> by (BoardDirection.createSerializer() as KSerializer<BoardDirection>)
