package tc

import kotlinx.serialization.descriptors.SerialDescriptor

/** Adapter: kotlinx.serialization.descriptors.SerialDescriptorImpl under its R8 name (R8's constructor arguments). */
class e_2(serialName: String, kind: g_2, elementsCount: Int, typeParameters: List<SerialDescriptor>, builder: a_2) :
    SerialDescriptor by a_2.descriptor(builder, serialName, kind, elementsCount, typeParameters)
