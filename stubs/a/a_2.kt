@file:JvmName("a_2")

package a

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.activity.compose.BackHandler
import androidx.compose.ui.Alignment
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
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

private val lazyColumn: MethodHandle by lazy {
    MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.foundation.lazy.LazyDslKt"), "LazyColumn",
        MethodType.methodType(
            Void.TYPE, Modifier::class.java, LazyListState::class.java, PaddingValues::class.java, java.lang.Boolean.TYPE,
            Arrangement.Vertical::class.java, Alignment.Horizontal::class.java, FlingBehavior::class.java, java.lang.Boolean.TYPE,
            OverscrollEffect::class.java, Function1::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    )
}

/**
 * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
 * flingBehavior, userScrollEnabled, overscrollEffect, content): R8 dropped reverseLayout (always left
 * out), while changed and default keep the original argument positions, so they pass unchanged.
 */
fun J(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
) {
    lazyColumn.invokeWithArguments(
        modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
        overscrollEffect, content, composer, changed, default,
    )
}

/** androidx.activity.compose BackHandler(enabled, onBack); the Java caller's changed and default pass through. */
@Composable
fun H(enabled: Boolean = true, onBack: () -> Unit) = BackHandler(enabled, onBack)
