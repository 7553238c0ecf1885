package app.board.core

import app.account.DateTimeUtils
import app.board.ui.cityName
import java.time.Instant

/** The screens' formatting of airports and times (missing, written from its callers). */
object BoardFormat {
    /** The airport's city name, or its code when none is known. */
    fun airportName(code: String): String = cityName(code)

    /** Day and time of [instant] in [timezone] (null: the device's zone). */
    fun dateTime(instant: Instant, timezone: String?): String =
        DateTimeUtils.formatDayLabel(instant, timezone, true) + " " + DateTimeUtils.formatTime(instant, timezone)
}
