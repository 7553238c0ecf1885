package com.dalrinia.airportboard.core.model;

/**
 * Flight list. When decoding from JSON, flights that fail to decode are skipped rather than
 * failing the list.
 */
public final class FlightListSerializer extends LossyListSerializer<Flight> {

    public static final FlightListSerializer INSTANCE;

    public static final int $stable = 8;

    static {
        FlightListSerializer flightListSerializer = new FlightListSerializer();
        INSTANCE = flightListSerializer;
    }

    private FlightListSerializer() {
        super(Flight.Companion.serializer());
    }
}
