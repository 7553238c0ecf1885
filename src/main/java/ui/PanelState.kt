package ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.account.WatchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import screen.ScreenState
import java.time.Instant
import kotlin.coroutines.Continuation

/** The flight pane's reload: true while the watches load (its pull-to-refresh and its clock). */
class PanelState {
    val refreshing: MutableState<Any?> = mutableStateOf(false)
}

/**
 * Kind 0, the flight pane's clock (a coroutine body that PanelFlightCoroutine launches): at each new
 * minute the screen's time moves on and, unless a pull is loading them, the watches reload under
 * the pane's flag, so the flight's stage follows the clock and the server.
 */
class PanelCoroutine(
    private val screen: ScreenState,
    private val panel: PanelState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(60_000L - System.currentTimeMillis() % 60_000L)
            screen.now.value = Instant.now()
            if (panel.refreshing.value == true) continue
            panel.refreshing.value = true
            WatchRepository.loadWatches()
            panel.refreshing.value = false
        }
    }
}
