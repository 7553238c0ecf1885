/*
 * Binds LossyListSerializer to the built-in String serializer, for lists of strings.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object StringListSerializer : LossyListSerializer<String>(String.serializer() as KSerializer<*>)
