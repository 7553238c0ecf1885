package wc;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Adapter: kotlinx.serialization.json.JsonLiteralSerializer (not public) under its R8 name; b is
 * its descriptor, built as the library builds it.
 */
public final class u_2 {
    public static final SerialDescriptor b = SerialDescriptorsKt.PrimitiveSerialDescriptor(
            "kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    private u_2() {
    }
}
