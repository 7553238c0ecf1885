package wc

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.serializer

/** Adapter: JsonElementSerializer's deferred-descriptor lambda for JsonArray under its R8 name (kind 0). */
class o_2(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = serializer<JsonArray>().descriptor
}
