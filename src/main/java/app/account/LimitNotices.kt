package app.account

/** The watch limit was reached when adding [flight] (shown by BoardLimitsRepository.flightsState). */
class FlightLimit(@JvmField val flight: String) : FlightBoardBase()

/** A limit notice without a flight. */
object RefreshSignal : FlightBoardBase()
