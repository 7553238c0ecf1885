package app.board

import app.account.WatchRepository
import com.dalrinia.airportboard.core.model.FlightWatch

class FlightWatchCoroutine(private val watch: FlightWatch, private val onDone: () -> Unit) {
    suspend fun run() {
        WatchRepository.deleteWatch(watch)
        // Runs only after the delete returns; skipped if it throws.
        onDone()
    }
}
