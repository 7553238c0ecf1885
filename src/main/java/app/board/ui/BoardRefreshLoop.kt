/*
 * Composable effects and coroutine launchers that drive loading and timing for the board through
 * WatchRepository, reporting progress through MutableState flags the caller owns. Effects keyed on
 * Unit start once when they enter composition, and their infinite loops run until leaving
 * composition cancels them. Keyed effects cancel and restart when their key changes.
 */
package app.board.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.account.WatchRepository
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// region board-refresh
@Composable
internal fun BoardRefreshLoop(
    clockTick: MutableState<Instant>,
    reloadKey: Boolean,
    minuteTick: MutableState<Instant>,
    setLoading: MutableState<Boolean>,
) {
    // A change of reloadKey cancels any load still running and starts a new one, which sets the
    // flag true again; watches always load before subscriptions.
    LaunchedEffect(reloadKey) {
        setLoading.value = true
        WatchRepository.loadWatches()
        WatchRepository.loadSubscriptions()
        setLoading.value = false
    }
    // Ticks every 30 seconds.
    LaunchedEffect(Unit) {
        while (true) {
            delay(30_000)
            clockTick.value = Instant.now()
        }
    }
    // Re-sync at next minute
    LaunchedEffect(Unit) {
        while (true) {
            val ms = 60_000L
            // The wait is recomputed on each pass, so drift does not build up; at 45,200 ms into a
            // minute the remainder is 45,200 and the wait is 14,800 ms, landing on the boundary.
            val untilNextMinute = ms - (System.currentTimeMillis() % ms)
            delay(untilNextMinute)
            minuteTick.value = Instant.now()
        }
    }
}

// Loads the account data and the watches, then marks the board ready.
@Composable
internal fun BoardInitialLoad(ready: MutableState<Boolean>) {
    LaunchedEffect(Unit) {
        WatchRepository.refresh()
        WatchRepository.loadWatches()
        ready.value = true
    }
}

// Calls the current refresh callback once a minute.
@Composable
internal fun PeriodicRefresh(onRefresh: MutableState<suspend (Boolean) -> Unit>) {
    LaunchedEffect(Unit) {
        while (true) {
            delay(60_000)
            // The callback is read from the state on every tick, so a replaced callback takes
            // effect without restarting the loop.
            onRefresh.value(true)
        }
    }
}

// Clears the flag two seconds after it was set.
@Composable
internal fun AutoClearFlag(flag: MutableState<Boolean>) {
    // Keyed on the flag's value, so setting it true starts the timer and clearing it early cancels
    // it; setting true while already true does not restart the two seconds.
    LaunchedEffect(flag.value) {
        if (!flag.value) return@LaunchedEffect
        delay(2_000)
        flag.value = false
    }
}

/**
 * Each launcher returns the Job and keeps busy true only while its one repository call runs.
 */
internal fun CoroutineScope.launchRefresh(busy: MutableState<Boolean>) = launch {
    busy.value = true
    WatchRepository.refresh()
    busy.value = false
}

internal fun CoroutineScope.launchLoadWatches(busy: MutableState<Boolean>) = launch {
    busy.value = true
    WatchRepository.loadWatches()
    busy.value = false
}

internal fun CoroutineScope.launchLoadSubscriptions(busy: MutableState<Boolean>) = launch {
    busy.value = true
    WatchRepository.loadSubscriptions()
    busy.value = false
}
// endregion
