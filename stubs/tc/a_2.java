package tc;

import java.util.List;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

/** Adapter: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under its R8 name; b is its element names. */
public final class a_2 {
    public final ClassSerialDescriptorBuilder builder;
    public final List<String> b;

    public a_2(String serialName) {
        this.builder = new ClassSerialDescriptorBuilder(serialName);
        this.b = builder.getElementNames$kotlinx_serialization_core();
    }

    /** The SerialDescriptorImpl that this builder makes (for tc.e_2). */
    SerialDescriptor build(String serialName, g_2 kind, int elementsCount, List<? extends SerialDescriptor> typeParameters) {
        return new SerialDescriptorImpl(serialName, kind.kind, elementsCount, typeParameters, builder);
    }

    /** For Kotlin: build(...). */
    public static SerialDescriptor descriptor(a_2 builder, String serialName, g_2 kind, int elementsCount,
            List<? extends SerialDescriptor> typeParameters) {
        return builder.build(serialName, kind, elementsCount, typeParameters);
    }
}
