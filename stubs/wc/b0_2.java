package wc;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

/** Adapter: kotlinx.serialization.json.JsonObjectSerializer under its R8 name; b is its descriptor. */
public final class b0_2 {
    public static final SerialDescriptor b = JsonObjectSerializer.INSTANCE.getDescriptor();

    private b0_2() {
    }
}
