package watchtime

import com.dalrinia.airportboard.core.model.FlightWatch
import java.time.Instant

/** A watched flight's side and time at one airport (missing, written from its caller trackingWatchList). */
object WatchTimes {
    /** Whether the flight arrives at [airportCode] (else it leaves from there). */
    fun isArrivalAt(watch: FlightWatch, airportCode: String): Boolean = watch.arr?.iata == airportCode

    /** The flight's time at the airport: arrival when [arriving], else departure (actual, estimated or scheduled). */
    fun eventTime(watch: FlightWatch, arriving: Boolean): Instant? = if (arriving) watch.arrTime else watch.depTime
}
