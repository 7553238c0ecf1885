package app.board

import app.account.WatchRepository
import com.dalrinia.airportboard.core.model.FlightWatch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that Java launches: `FlightWatchCoroutine(watch, onDone, null)` deletes the watch,
 * `FlightWatchCoroutine(flight, date, null, 9)` (a push or a link naming a flight and its date)
 * watches that flight.
 */
class FlightWatchCoroutine private constructor(private val watch: FlightWatch?, private val onDone: () -> Unit, private val flight: String?, private val date: String?) : suspend (CoroutineScope) -> Unit {
    constructor(watch: FlightWatch, onDone: () -> Unit) : this(watch, onDone, null, null)
    constructor(watch: FlightWatch, onDone: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(watch, onDone)
    constructor(flight: String, date: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : this(null, {}, flight, date)

    override suspend fun invoke(scope: CoroutineScope) {
        if (watch != null) run() else WatchRepository.trackFlight(flight!!, date!!)
    }

    suspend fun run() {
        WatchRepository.deleteWatch(watch!!)
        // Runs only after the delete returns; skipped if it throws.
        onDone()
    }
}
