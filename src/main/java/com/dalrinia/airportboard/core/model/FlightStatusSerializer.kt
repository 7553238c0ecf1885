/*
 * Carries a FlightStatus as one plain string. Decoding hands the decoded text to the companion's
 * of, and encoding writes the status's raw text back, so both directions use the same single
 * string.
 */
package com.dalrinia.airportboard.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FlightStatusSerializer : KSerializer<FlightStatus> {

    /**
     * A string primitive descriptor, so formats expect a bare string here rather than an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FlightStatus", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): FlightStatus =
        FlightStatus.Companion(null).of(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: FlightStatus) {
        encoder.encodeString(value.raw)
    }
}
