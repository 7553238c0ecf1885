package com.dalrinia.airportboard.core.model;

/**
 * NearAirport list. When decoding from JSON, entries that fail to decode are skipped.
 */
public final class NearAirportListSerializer extends LossyListSerializer<NearAirport> {

    public static final NearAirportListSerializer INSTANCE;

    public static final int $stable = 8;

    private NearAirportListSerializer() {
        super(NearAirport.Companion.serializer());
    }

    static {
        NearAirportListSerializer nearAirportListSerializer = new NearAirportListSerializer();
        INSTANCE = nearAirportListSerializer;
    }
}
