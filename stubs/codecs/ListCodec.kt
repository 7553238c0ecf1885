package codecs

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** Adapter: kotlinx.serialization's list serializer (ArrayListSerializer), descriptor as field `b`. */
class ListCodec<E>(element: KSerializer<E>) : KSerializer<List<E>> by ListSerializer(element) {
    @JvmField val b: SerialDescriptor = descriptor
}
