package kb

import kotlin.coroutines.Continuation

/** Adapter: the windowed-iterator lambda of kotlin.collections (chunked(3) of an iterator), under its R8 name. */
class e0_2(private val source: Iterator<Any?>, completion: Continuation<*>?) {
    /** The rows of up to three that windowed(3, 3, partialWindows = true) yields. */
    fun windows(): Iterator<List<Any?>> = source.asSequence().windowed(3, 3, true).iterator()
}
