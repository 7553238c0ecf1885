package com.dalrinia.airportboard.core.model;

/**
 * FlightPreview list. When decoding from JSON, previews that fail to decode are skipped.
 */
public final class PreviewListSerializer extends LossyListSerializer<FlightPreview> {

    public static final PreviewListSerializer INSTANCE;

    public static final int $stable = 8;

    private PreviewListSerializer() {
        super(FlightPreview.Companion.serializer());
    }

    static {
        PreviewListSerializer previewListSerializer = new PreviewListSerializer();
        INSTANCE = previewListSerializer;
    }
}
