package app.flight

import com.dalrinia.airportboard.core.model.FlightWatch
import java.time.Instant

/**
 * Which side of a watched flight the screens show, and that side's time (the screens' other
 * names for these two helpers: FlightTimes.forWatch/isArrivalSide, WatchTimes.isArrivalAt/eventTime).
 */
object FlightTimes {
    /**
     * The arrival side: the flight arrives at airportCode; without a code, once it has departed.
     */
    @JvmStatic
    fun resolveTimes(watch: FlightWatch, airportCode: String?): Boolean =
        if (airportCode != null) watch.arr?.iata.equals(airportCode, ignoreCase = true) else watch.dep?.actual != null

    /** The time of that side: actual, else estimated, else scheduled. */
    @JvmStatic
    fun resolveInstant(watch: FlightWatch, isArrival: Boolean): Instant? = if (isArrival) watch.arrTime else watch.depTime
}
