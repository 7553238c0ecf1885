package com.dalrinia.airportboard.core.model

import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class Flight(
    /** Canonical flight number. */
    val flight: String,
    /** Alternative numbers ("Also as"). */
    val alsoAs: List<String>? = null,
    val airline: Airline? = null,
    val city: FlightCity? = null,
    @Serializable(InstantSerializer::class) val scheduled: Instant? = null,
    @Serializable(InstantSerializer::class) val estimated: Instant? = null,
    @Serializable(InstantSerializer::class) val actual: Instant? = null,
    /** Minutes. */
    val delayMin: Int? = null,
    val terminal: String? = null,
    val gate: String? = null,
    val baggage: String? = null,
    @Serializable(FlightStatusSerializer::class) val status: FlightStatus = FlightStatus.UNKNOWN,
    val statusInferred: Boolean? = null,
    val flightDate: String? = null,
    // Current stage and its time window.
    val stage: String? = null,
    @Serializable(InstantSerializer::class) val stageAt: Instant? = null,
    @Serializable(InstantSerializer::class) val stageUntil: Instant? = null,
    val stageInferred: Boolean? = null,
    // Punctuality & check-in.
    val punctuality: String? = null,
    val airborne: Boolean? = null,
    val checkinDesks: String? = null,
    /** Localized remarks. */
    @Serializable(LocTextSerializer::class) val remarks: LocText? = null,
    // Leg markers for transfer rows.
    val from: FlightCity? = null,
    val to: FlightCity? = null,
) {

    /**
     * Derived arrival-style projection for a transfer leg: promotes the `to`
     * leg's arrival times (scheduled/estimated/actual) into the top-level
     * time fields. Delay, terminal, gate, stage, punctuality, airborne,
     * check-in desks and remarks are dropped; baggage and status are kept.
     * Null when the row is a direct flight (to == null) or the `to` leg
     * carries no time.
     */
    val arrivalTimes: Flight?
        get() {
            val t = to ?: return null
            // A to-leg without any time yields null rather than a copy with all times empty.
            if (t.scheduled == null && t.estimated == null && t.actual == null) return null
            // from and to are carried over, so calling arrivalTimes on the result derives the same
            // times again.
            return Flight(
                flight = flight,
                alsoAs = alsoAs,
                airline = airline,
                city = city,
                scheduled = t.scheduled,
                estimated = t.estimated,
                actual = t.actual,
                baggage = baggage,
                status = status,
                statusInferred = statusInferred,
                flightDate = flightDate,
                from = from,
                to = to,
            )
        }

    /**
     * Identifies a flight by number, local date and scheduled time.
     */
    val id: String
        get() {
            // A missing date becomes an empty segment and a missing scheduled time becomes 0, so
            // such rows still get an id, but they collide whenever the flight numbers match. AB12
            // with neither gives "AB12||0".
            val d = flightDate ?: ""
            // Whole seconds only, so schedules differing by less than a second share an id.
            val t = scheduled?.epochSecond ?: 0L
            return "$flight|$d|$t"
        }
}
