@file:JvmName("a_2")

package a

import codecs.ListCodec
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import vc.h0_2

// Adapter: an R8-merged static holder (kotlinx.serialization builtins, Compose foundation and
// others) under its R8 name; each member hands on to the library function it stands for.

/** PrimitiveSerialDescriptor(name, PrimitiveKind.STRING). */
fun Q(serialName: String): SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

/** ListSerializer(element). */
fun <E> N(element: KSerializer<E>): ListCodec<E> = ListCodec(element)

/** MapSerializer(String.serializer(), value). */
fun <V> O(value: KSerializer<V>): h0_2<String, V> = h0_2(String.serializer(), value)

/** CoroutineContext.plus(context). */
fun s0(context: kotlin.coroutines.CoroutineContext, other: kotlin.coroutines.CoroutineContext) = context + other

/** The nullable form of a serializer (BuiltinSerializersKt.getNullable). */
fun <T : Any> m0(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
