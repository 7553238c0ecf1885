package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

/** Adapter: kotlinx.coroutines.CoroutineScopeKt under an invented name. */
object ScopeHelpers {
    /** coroutineScope(block). */
    suspend fun <R> withScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    /** scope.cancel(cause). */
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}
