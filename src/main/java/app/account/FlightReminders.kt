package app.account

/**
 * Local flight reminders (channel flight_reminders), rescheduled when the push token changes. The
 * code holds no reminder schedule, so there is nothing to reschedule.
 */
object FlightReminders {
    fun rescheduleAll() {}
}
