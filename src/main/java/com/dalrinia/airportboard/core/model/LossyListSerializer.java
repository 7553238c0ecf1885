/*
 * Serializes lists of one element type so that, when reading JSON, elements that fail to decode
 * are dropped instead of failing the whole list. Decoding from any other format, and all encoding,
 * go through the list serializer obtained from a_2.N(element).
 */
package com.dalrinia.airportboard.core.model;

import a.a_2;

import g0.g_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result.Failure;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;

import xb.Intrinsics;

public class LossyListSerializer<T> implements KSerializer<List<? extends T>> {

    private final SerialDescriptor descriptor;
    private final KSerializer element;

    public static final int $stable = 8;

    public LossyListSerializer(KSerializer element) {
        Intrinsics.checkNotNullParameter(element, "element");
        this.element = element;
        this.descriptor = a_2.N(element).b;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    // From JSON each element is decoded on its own; elements that fail are skipped.
    @Override
    public List<T> deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Non-JSON decoders cannot supply a JsonElement tree, so the skip-on-failure reading
        // applies only to JSON.
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            return (List) a_2.N(this.element).deserialize(decoder);
        }
        JsonElement decoded = jsonDecoder.decodeJsonElement();
        JsonArray content = decoded instanceof JsonArray ? (JsonArray) decoded : null;
        // Input that is not a JSON array, such as an object, a string or null, yields an empty
        // list rather than an error.
        if (content == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList<T> list = new ArrayList<>();
        for (JsonElement item : (List<JsonElement>) content) {
            Object next;
            try {
                // Each item is decoded with the decoder's own Json, so its settings apply per
                // element, and any throwable is caught here.
                next = jsonDecoder.getJson().decodeFromJsonElement((KSerializer) this.element, item);
            } catch (Throwable th) {
                next = g_2.p(th);
            }
            if (next instanceof Failure) {
                next = null;
            }
            // Failed and null results are both skipped, so for [a, bad, null, c] where bad fails
            // to decode, the result holds a and c.
            if (next != null) {
                list.add((T) next);
            }
        }
        return list;
    }

    public void serialize(Encoder encoder, List<? extends T> value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        a_2.N(this.element).serialize(encoder, value);
    }
}
