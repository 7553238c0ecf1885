package a1

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8-merged suspend blocks of the project, picked by kind. Kind 17 (the merge by link of
 * LaunchTaskAction kind 1) is the only one the build names; nothing builds it, and no file names
 * what it does: it fails.
 */
class o0_2(first: Any?, second: Any?, completion: Continuation<Unit>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("a1.o0_2 kind $kind is built by nothing")
}
