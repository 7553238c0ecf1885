package wc;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** Adapter: kotlinx.serialization.json.JsonPrimitiveSerializer under its R8 name; b is its descriptor. */
public final class e0_2 {
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private e0_2() {
    }
}
