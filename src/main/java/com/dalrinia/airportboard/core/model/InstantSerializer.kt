/*
 * Reads and writes an Instant as a string. Decoding first tries Instant.parse and, only if that
 * throws, parses the text as an ISO offset date-time and converts it to an instant. Encoding
 * always writes Instant.toString, the UTC form ending in Z, so a value read with an offset is
 * written back in UTC.
 */
package com.dalrinia.airportboard.core.model

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Instant {
        val s = decoder.decodeString()
        // Fall back to an ISO offset date-time when the text is not a plain instant.
        return runCatching { Instant.parse(s) }.getOrElse {
            // If this second parse also fails, its exception leaves deserialize and the first
            // failure is discarded.
            OffsetDateTime.parse(s, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant()
        }
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }
}
