package com.dalrinia.airportboard.core.model;

import a.a_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import vc.h0_2;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import xb.Intrinsics;

/**
 * Writes LocText as a string-to-string map. Reading from JSON is lenient and never fails on odd
 * shapes.
 */
public final class LocTextSerializer implements KSerializer<LocText> {

    public static final LocTextSerializer INSTANCE;

    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;
    private static final KSerializer map;

    private LocTextSerializer() {
    }

    static {
        LocTextSerializer locTextSerializer = new LocTextSerializer();
        INSTANCE = locTextSerializer;
        KSerializer kSerializerMapSerializer = a_2.O(StringSerializer.INSTANCE);
        map = kSerializerMapSerializer;
        descriptor = ((h0_2) map).b;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // From JSON only string-valued entries are kept; nulls and non-primitive values are dropped.
    @Override
    public LocText deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            // Non-JSON formats use strict map decoding with no filtering.
            return new LocText((Map) map.deserialize(decoder));
        }
        JsonElement decoded = jsonDecoder.decodeJsonElement();
        JsonObject jsonObject = decoded instanceof JsonObject ? (JsonObject) decoded : null;
        if (jsonObject == null) {
            // A JSON value that is not an object, such as an array, string or null, yields an
            // empty LocText instead of an error.
            return new LocText(EmptyMap.INSTANCE);
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) jsonObject.entrySet()) {
            String str = (String) entry.getKey();
            JsonElement jsonElement = (JsonElement) entry.getValue();
            Pair next;
            if (jsonElement instanceof JsonNull) {
                next = null;
            } else {
                JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                if (jsonPrimitive != null) {
                    // Number and boolean primitives are kept as their text. For example, {"en": 5}
                    // becomes "en" → "5", while nested objects and arrays are dropped.
                    String contentOrNull = JsonElementKt.getContentOrNull(jsonPrimitive);
                    next = contentOrNull != null ? new Pair(str, contentOrNull) : null;
                } else {
                    next = null;
                }
            }
            if (next != null) {
                arrayList.add(next);
            }
        }
        Map mapToMap = MapsKt.toMap(arrayList);
        return new LocText(mapToMap);
    }

    public void serialize(Encoder encoder, LocText value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Encoding writes the stored map as is, so entries dropped on decode are never written
        // back.
        map.serialize(encoder, value.getValues());
    }
}
