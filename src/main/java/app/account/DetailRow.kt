package app.account

/** The highlighted-watch rows that FlightBoardUtils.pickHighlightedWatch tries, in this order. */
enum class DetailRow { ARRIVAL, AIRPORT, TRIP, ALWAYS }
