package app.board

import androidx.compose.runtime.MutableState
import app.account.WatchRepository
import com.dalrinia.airportboard.core.model.FlightRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that Java launches: `FlightRefCoroutine(ref, busy, added, null)` watches the flight
 * that [ref] names (WatchRepository.addWatchByRef); [busy] was set before the launch and is cleared
 * when the call returns, [added] gets its answer.
 */
class FlightRefCoroutine(
    private val ref: FlightRef,
    private val busy: MutableState<Any?>,
    private val added: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        added.value = WatchRepository.addWatchByRef(ref)
        busy.value = false
    }
}
