// Adapter: androidx.lifecycle's R8-merged holder u0_2; h = repeatOnLifecycle while RESUMED.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object u0_2 {
    @JvmStatic
    suspend fun h(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
}
