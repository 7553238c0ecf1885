@file:JvmName("a_2")

package a

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import codecs.ListCodec
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import okio.BufferedSink
import okio.Sink
import okio.buffer
import vc.h0_2

// Adapter: an R8-merged static holder (kotlinx.serialization builtins, Compose foundation and
// others) under its R8 name; each member hands on to the library function it stands for.

/** PrimitiveSerialDescriptor(name, PrimitiveKind.STRING). */
fun Q(serialName: String): SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

/** ListSerializer(element). */
fun <E> N(element: KSerializer<E>): ListCodec<E> = ListCodec(element)

/** MapSerializer(String.serializer(), value). */
fun <V> O(value: KSerializer<V>): h0_2<String, V> = h0_2(String.serializer(), value)

/** element + context (CoroutineContext.plus). */
fun s0(element: CoroutineContext, context: CoroutineContext): CoroutineContext = element + context

/** serializer.nullable. */
fun <T : Any> m0(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

/** Okio.buffer(sink). */
fun X(sink: Sink): BufferedSink = sink.buffer()

/** androidx.compose.foundation Modifier.border(width.dp, color, shape); the colour comes as its packed long. */
fun W(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
