package wc;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

/** Adapter: kotlinx.serialization.json.JsonNullSerializer under its R8 name; b is its descriptor. */
public final class x_2 {
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();

    private x_2() {
    }
}
