package com.dalrinia.airportboard.core.model;

import a.a_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import xb.Intrinsics;

/**
 * Writes a FlightStatus as its raw string. An unrecognised value decodes as UNKNOWN and re-encodes
 * as "unknown", so the original text does not survive a round trip.
 */
public final class FlightStatusSerializer implements KSerializer<FlightStatus> {

    public static final FlightStatusSerializer INSTANCE;

    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    private FlightStatusSerializer() {
    }

    static {
        FlightStatusSerializer flightStatusSerializer = new FlightStatusSerializer();
        INSTANCE = flightStatusSerializer;
        descriptor = a_2.Q("FlightStatus");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public FlightStatus deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Never fails on an unknown string, only on a non-string value the decoder cannot read.
        return FlightStatus.Companion.of(decoder.decodeString());
    }

    public void serialize(Encoder encoder, FlightStatus value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.getRaw());
    }
}
