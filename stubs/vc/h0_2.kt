package vc

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** Adapter: kotlinx.serialization's map serializer (LinkedHashMapSerializer), descriptor as field `b`. */
class h0_2<K, V>(key: KSerializer<K>, value: KSerializer<V>) : KSerializer<Map<K, V>> by MapSerializer(key, value) {
    @JvmField val b: SerialDescriptor = descriptor
}
