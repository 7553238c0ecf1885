package com.dalrinia.airportboard.core.model;

/**
 * FoundAirline list. When decoding from JSON, entries that fail to decode are dropped instead of
 * failing the whole list.
 */
public final class FoundAirlineListSerializer extends LossyListSerializer<FoundAirline> {

    public static final FoundAirlineListSerializer INSTANCE;

    public static final int $stable = 8;

    private FoundAirlineListSerializer() {
        super(FoundAirline.Companion.serializer());
    }

    static {
        FoundAirlineListSerializer foundAirlineListSerializer = new FoundAirlineListSerializer();
        INSTANCE = foundAirlineListSerializer;
    }
}
