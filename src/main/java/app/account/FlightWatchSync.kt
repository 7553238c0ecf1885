package app.account

import com.dalrinia.airportboard.core.model.FlightWatch

suspend fun FlightWatch.sync() { // EN: Track the watched flight and reload watches when it belongs to a trip.
    WatchRepository.trackFlight(flight, date) // EN: Register the flight for its date.
    // Watches are reloaded only for flights tied to a trip; other flights are just tracked.
    if (tripId != null) WatchRepository.loadWatches() // EN: Reload watches for trip flights.
}

suspend fun FlightWatch.unwatch() { // EN: Remove this watch.
    WatchRepository.deleteWatch(this)
}
