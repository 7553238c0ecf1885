/*
 * Serializes LocText as a string-to-string map. Encoding writes its values map through the map
 * serializer. Decoding from JSON reads the raw element and keeps only entries whose value is a
 * non-null primitive, so a number or boolean is kept as its text. Any other decoder goes straight
 * through the map serializer.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object LocTextSerializer : KSerializer<LocText> {

    private val map = MapSerializer(String.serializer(), String.serializer())

    override val descriptor: SerialDescriptor = map.descriptor

    // From JSON only string-valued entries are kept; nulls and non-primitive values are dropped.
    override fun deserialize(decoder: Decoder): LocText {
        val jsonDecoder = decoder as? JsonDecoder ?: return LocText(map.deserialize(decoder))
        // A JSON value that is not an object, such as an array or a string, gives an empty LocText
        // instead of an error.
        val jsonObject = jsonDecoder.decodeJsonElement() as? JsonObject ?: return LocText(emptyMap())
        // Example: {"en":"Gate","fr":null,"n":5,"x":{}} becomes en to Gate and n to 5; fr and x
        // are dropped.
        return LocText(jsonObject.mapNotNull { (key, element) ->
            if (element is JsonNull) null
            else (element as? JsonPrimitive)?.contentOrNull?.let { key to it }
        }.toMap())
    }

    override fun serialize(encoder: Encoder, value: LocText) {
        map.serialize(encoder, value.values)
    }
}
