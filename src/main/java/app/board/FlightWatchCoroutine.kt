package app.board

import app.account.BoardTab
import app.account.FlightSelected
import app.account.RepositoryProvider
import app.account.WatchRepository
import com.dalrinia.airportboard.core.model.FlightRef
import com.dalrinia.airportboard.core.model.FlightWatch
import flight.WatchedFlight
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import screen.ScreenState

/**
 * A coroutine body that Java launches: `FlightWatchCoroutine(watch, onDone, null)` (a trip's "Remove from
 * trip") takes the watch out of its trip (WatchRepository.deleteWatch),
 * `FlightWatchCoroutine(flight, date, null, 9)` (a push or a link naming a flight and its date)
 * watches that flight and opens it on the Mine tab, `FlightWatchCoroutine(screen, flight, null, 17)`
 * (a flight screen's effect) loads the flight's preview into the screen.
 */
class FlightWatchCoroutine private constructor(
    private val watch: FlightWatch?,
    private val onDone: () -> Unit,
    private val flight: String?,
    private val date: String?,
    private val screen: ScreenState? = null,
    private val shown: WatchedFlight? = null,
) : suspend (CoroutineScope) -> Unit {
    constructor(watch: FlightWatch, onDone: () -> Unit) : this(watch, onDone, null, null)
    constructor(watch: FlightWatch, onDone: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(watch, onDone)
    constructor(flight: String, date: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : this(null, {}, flight, date)
    constructor(screen: ScreenState, shown: WatchedFlight, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(null, {}, null, null, screen, shown)

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            watch != null -> run()
            screen != null -> loadPreview(screen, shown!!)
            else -> open(WatchRepository.normalizeCode(flight!!), date!!)
        }
    }

    suspend fun run() {
        WatchRepository.deleteWatch(watch!!)
        // Runs only after the delete returns; skipped if it throws.
        onDone()
    }

    /** Watches the flight, then shows its watch (or, not watched, its number and date) alone on the Mine tab. */
    private suspend fun open(flight: String, date: String) {
        WatchRepository.trackFlight(flight, date)
        val shown = WatchRepository.findWatch(flight, date) ?: FlightWatch(flight, date)
        WatchRepository.setTab(BoardTab.MINE)
        WatchRepository.mineList.clear()
        WatchRepository.mineList.add(FlightSelected(FlightRef(watch = shown)))
    }

    /**
     * The flight's preview (GET flight?flight=&date=), loaded once, and only when nothing else
     * describes the flight: no board flight, no watch status, a number and a date. Of its legs, the
     * one that departs from the board's airport, else the first; a failed load leaves none.
     */
    private suspend fun loadPreview(screen: ScreenState, shown: WatchedFlight) {
        val ref = shown.ref
        if (screen.preview.value != null || shown.detail != null || shown.status != null ||
            ref.number.isEmpty() || ref.date.isEmpty()
        ) return
        val legs = runCatching { RepositoryProvider.getRepository().getFlightPreview(ref.number, ref.date) }.getOrNull() ?: return
        screen.preview.value = legs.firstOrNull { it.dep?.iata == shown.iata } ?: legs.firstOrNull()
    }
}
