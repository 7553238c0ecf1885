/*
 * Wraps two suspend steps as one suspend function. Each public constructor fixes a kind and packs
 * its arguments into eight shared slots, and invoke dispatches on that kind, ignoring its
 * receiver. Kind 0 reads three Ref holders only when it runs, so it passes on the values they hold
 * at that moment. Kind 1 runs its step, may store the resulting bitmap in a memory cache, and
 * builds the returned value from the step's result.
 */
@file:Suppress("UNCHECKED_CAST")

// Coil's EngineInterceptor steps (its decode and execute lambdas, through Coil's private fields and
// internal classes) that R8 merged into WatchCoroutine as kinds 0 and 1; out of the build: Coil runs its own.
package app.watch

import android.graphics.drawable.BitmapDrawable
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

class CoilEngineCopy private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val extra: Any?,
    private val value: Any?,
    private val context: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 0 stores its arguments in a different order from the parameter list: fetchResult goes
     * to extra, components to value and options to fourth, the slots decode reads back.
     */
    constructor(
        interceptor: b7.h_2,
        fetchResult: Ref.ObjectRef<*>,
        components: Ref.ObjectRef<*>,
        request: g7.i_2,
        mappedData: Any?,
        options: Ref.ObjectRef<*>,
        eventListener: w6.c_2,
    ) : this(0, interceptor, request, mappedData, options, fetchResult, components, eventListener)

    /**
     * Kind 1 puts chain in fourth, options in extra and cacheKey in value, the slots execute
     * reads.
     */
    constructor(
        interceptor: b7.h_2,
        request: g7.i_2,
        mappedData: Any?,
        options: g7.m_2,
        eventListener: w6.c_2,
        cacheKey: e7.a_2?,
        chain: b7.j?,
    ) : this(1, interceptor, request, mappedData, chain, options, cacheKey, eventListener)

    /**
     * Any kind other than 0 runs execute, though the constructors build only kinds 0 and 1.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> decode()
        else -> execute()
    }

    private suspend fun decode(): Any? = b7.h_2.a(
        first as b7.h_2,
        (extra as Ref.ObjectRef<*>).element as a7.n_2,
        (value as Ref.ObjectRef<*>).element as w6.b_2,
        second as g7.i_2,
        third,
        (fourth as Ref.ObjectRef<*>).element as g7.m_2,
        context as w6.c_2,
    )

    private suspend fun execute(): Any? {
        val interceptor = first as b7.h_2
        val result = b7.h_2.b(
            interceptor,
            second as g7.i_2,
            third,
            extra as g7.m_2,
            context as w6.c_2,
        ) as b7.a_2

        val callbacks = interceptor.b
        // Under the callbacks' lock, registration happens at most once: M is set before
        // registerComponentCallbacks, so later calls see it non-null and skip. When L yields null,
        // b() runs instead.
        synchronized(callbacks) {
            val imageLoader = callbacks.L.get() as w6.g_2?
            if (imageLoader != null) {
                if (callbacks.M == null) {
                    val appContext = imageLoader.a_3
                    callbacks.M = appContext
                    appContext.registerComponentCallbacks(callbacks)
                }
            } else {
                callbacks.b()
            }
        }

        val memoryCacheService = interceptor.d
        val cacheKey = value as e7.a_2?
        var isCached = false
        // Storing needs all four: the request's n.M flag true, a memory cache, a cache key and a
        // BitmapDrawable result. Any other drawable leaves isCached false.
        if ((second as g7.i_2).n.M) {
            val memoryCache = (memoryCacheService.M as w6.g_2).c.value as e7.c_2?
            if (memoryCache != null && cacheKey != null) {
                val bitmap = (result.a as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    // The sampled flag is always put and the disk cache key only when non-null, so
                    // extras hold one or two entries.
                    val extras = LinkedHashMap<String, Any>()
                    extras["coil#is_sampled"] = result.b
                    val diskCacheKey = result.d
                    if (diskCacheKey != null) {
                        extras["coil#disk_cache_key"] = diskCacheKey
                    }
                    memoryCache.a.a(e7.a_2(cacheKey.L, zb.a_2.Z(cacheKey.M)), bitmap, zb.a_2.Z(extras))
                    isCached = true
                }
            }
        }

        // The returned cache key is null unless the bitmap was stored, and the last argument is
        // false when chain is null.
        val chain = fourth as b7.j?
        return g7.o_2(
            result.a,
            second as g7.i_2,
            result.c,
            if (isCached) cacheKey else null,
            result.d,
            result.b,
            chain != null && chain.M,
        )
    }
}
