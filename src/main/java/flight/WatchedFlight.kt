package flight

import com.dalrinia.airportboard.core.model.FlightRef

/**
 * The flight that a flight screen shows, as its ref names it (number and date), and what the
 * screen already knows of it: the board's flight ([detail]) and a watch's [status]. The board
 * airport's code ([iata]) picks, among a preview's legs, the one that departs there.
 */
class WatchedFlight(val ref: FlightRef) {
    val detail get() = ref.flight
    val status get() = ref.watch?.status
    val iata get() = ref.board?.iata
}
