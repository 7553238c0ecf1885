package com.dalrinia.airportboard.core.model;

import a.a_2;

import g0.g_2;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import jb.Result;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import xb.Intrinsics;

/**
 * Reads and writes an Instant as text. Output is Instant.toString, which is UTC with a trailing Z,
 * so an offset read in is not preserved on write.
 */
public final class InstantSerializer implements KSerializer<Instant> {

    public static final InstantSerializer INSTANCE;

    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    private InstantSerializer() {
    }

    static {
        InstantSerializer instantSerializer = new InstantSerializer();
        INSTANCE = instantSerializer;
        descriptor = a_2.Q("Instant");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Instant deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String s = decoder.decodeString();
        Object parsed;
        try {
            parsed = Instant.parse(s);
        } catch (Throwable th) {
            parsed = g_2.p(th);
        }
        // Fall back to an ISO offset date-time when the text is not a plain instant.
        if (Result.exceptionOrNull(parsed) != null) {
            // If this second parse also fails, its exception propagates uncaught. An accepted
            // offset is converted to the same moment in UTC.
            parsed = OffsetDateTime.parse(s, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant();
        }
        Intrinsics.checkNotNullExpressionValue(parsed, "getOrElse(...)");
        return (Instant) parsed;
    }

    public void serialize(Encoder encoder, Instant value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String string = value.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        encoder.encodeString(string);
    }
}
