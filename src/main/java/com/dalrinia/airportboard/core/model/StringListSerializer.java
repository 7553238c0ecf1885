package com.dalrinia.airportboard.core.model;

import kotlinx.serialization.internal.StringSerializer;

/**
 * String list. When decoding from JSON, elements that do not decode as strings, such as nested
 * arrays, are skipped.
 */
public final class StringListSerializer extends LossyListSerializer<String> {

    public static final StringListSerializer INSTANCE;

    public static final int $stable = 8;

    private StringListSerializer() {
        super(StringSerializer.INSTANCE);
    }

    static {
        StringListSerializer stringListSerializer = new StringListSerializer();
        INSTANCE = stringListSerializer;
    }
}
