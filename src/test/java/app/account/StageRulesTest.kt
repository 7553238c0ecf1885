/*
 * Plain JUnit tests of FlightBoardUtils' stage resolution for departures, arrivals and watches, of
 * the punctuality rules, of watch suppression, and of each stage's icon, flags and colours. Every
 * time is an offset in minutes from one fixed instant, built by min and passed in as now, so
 * results never depend on the real clock. Stages are compared by equality, so each case checks
 * both the stage chosen and the time it carries.
 */
package app.account

import app.board.ui.BoardColors
import com.dalrinia.airportboard.core.model.FlightStatus
import com.dalrinia.airportboard.core.model.FlightWatch
import com.dalrinia.airportboard.core.model.WatchSide
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** FlightBoardUtils' stage and delay rules and the stages' flags and colours. */
class StageRulesTest {
    private val now = Instant.parse("2026-06-10T12:00:00Z")
    /**
     * Negative minutes are past times: min(-5) is five minutes before now.
     */
    private fun min(m: Long): Instant = now.plusSeconds(m * 60)

    @Test
    fun departureStageFollowsTheTimeLeft() {
        // When no estimate is given, the helper passes the schedule as the estimate, so most cases
        // below test the schedule alone.
        fun dep(scheduled: Instant?, estimated: Instant? = null, actual: Instant? = null, status: FlightStatus = FlightStatus.SCHEDULED) =
            FlightBoardUtils.resolveDepartureState(status, scheduled, estimated ?: scheduled, actual, now)
        // With 30 or 40 minutes left the flight is boarding, and Boarding carries the planned
        // time.
        assertEquals(Boarding(min(30)), dep(min(30)))
        assertEquals(Boarding(min(40)), dep(min(40)))
        // Check-in runs until 40 minutes before the plan.
        assertEquals(Checkin(min(60)), dep(min(100)))
        // At 180 minutes out check-in closes at 140. At 181 the flight is only upcoming, so 180
        // minutes is the inclusive edge.
        assertEquals(Checkin(min(140)), dep(min(180)))
        assertEquals(UpcomingPlan.INSTANCE, dep(min(181)))
        // The estimate wins over the schedule.
        assertEquals(Checkin(min(80)), dep(min(20), estimated = min(120)))
        // An actual time in the past means departed at that time, whatever the schedule said.
        assertEquals(Departed(min(-5)), dep(min(10), actual = min(-5)))
        // An actual time still ahead is not a departure.
        assertEquals(Boarding(min(5)), dep(min(20), estimated = min(5), actual = min(5)))
        // An EN_ROUTE status alone gives departed. With no actual time, Departed carries null.
        assertEquals(Departed(null), dep(min(30), status = FlightStatus.EN_ROUTE))
        assertEquals(Cancelled.INSTANCE, dep(min(30), status = FlightStatus.CANCELLED))
        // Without any planned time nothing can be placed on the clock, so the stage falls back to
        // upcoming.
        assertEquals(UpcomingPlan.INSTANCE, dep(null))
    }

    @Test
    fun arrivalStageShowsTheBeltOnlyAfterARecentLanding() {
        // The arguments are the status, the arrival estimate, the actual arrival, the belt, and
        // whether the departure has an actual time.
        fun arr(status: FlightStatus, eta: Instant?, actual: Instant?, belt: String?, depActual: Boolean = false) =
            FlightBoardUtils.resolveArrivalState(status, eta, actual, belt, depActual, now)
        // Landed 30 minutes ago with belt 4 shows the belt. Landed 95 minutes ago shows only the
        // landing, so the belt window ends somewhere between the two.
        assertEquals(Baggage("4"), arr(FlightStatus.LANDED, min(-30), min(-30), "4"))
        assertEquals(Landed(min(-95)), arr(FlightStatus.LANDED, min(-95), min(-95), "4"))
        // An actual arrival in the past counts as landed even while the status is still SCHEDULED
        // and no belt is known.
        assertEquals(Landed(min(-10)), arr(FlightStatus.SCHEDULED, min(-10), min(-10), null))
        assertEquals(InAir(min(50)), arr(FlightStatus.EN_ROUTE, min(50), null, "4"))
        // A known actual departure puts a SCHEDULED flight in the air, even with 300 minutes still
        // to go.
        assertEquals(InAir(min(300)), arr(FlightStatus.SCHEDULED, min(300), null, null, depActual = true))
        // With no departure, an arrival 100 minutes ahead is not departed, while 200 minutes ahead
        // is still upcoming.
        assertEquals(NotDeparted.INSTANCE, arr(FlightStatus.SCHEDULED, min(100), null, null))
        assertEquals(UpcomingPlan.INSTANCE, arr(FlightStatus.SCHEDULED, min(200), null, null))
        // DIVERTED wins over a past landing time and a belt.
        assertEquals(Diverted.INSTANCE, arr(FlightStatus.DIVERTED, min(-10), min(-10), "4"))
    }

    /**
     * Builds a BA117 watch on a fixed date with only the fields a test sets. Every other field
     * keeps FlightWatch's default.
     */
    private fun watch(stage: String?, dep: WatchSide?, arr: WatchSide?, punctuality: String? = null, delayMin: Int? = null,
                      status: FlightStatus? = null, paused: String? = null) =
        FlightWatch("BA117", "2026-06-10", status = status, dep = dep, arr = arr, stage = stage, punctuality = punctuality,
            delayMin = delayMin, paused = paused)

    @Test
    fun backendStageIsCorrectedByTheArrivalTime() {
        val dep = WatchSide("LHR", scheduled = min(-100), actual = min(-100))
        // Departed with an ETA less than 30 minutes past still shows in the air.
        assertEquals(InAir(min(-20)), FlightBoardUtils.buildWatchState(watch("departed", dep, WatchSide("JFK", estimated = min(-20))), false, now).stage)
        // With the ETA 40 minutes past, the backend's departed stage stands, with no time
        // attached.
        assertEquals(Departed(null), FlightBoardUtils.buildWatchState(watch("departed", dep, WatchSide("JFK", estimated = min(-40))), false, now).stage)
        // In the air with an ETA over 30 minutes past shows as departed at the best departure time.
        val late = watch("airborne", dep, WatchSide("JFK", scheduled = min(-60), estimated = min(-45)))
        // The departure's scheduled and actual times are both 100 minutes ago, and that is the
        // time Departed carries.
        assertEquals(Departed(min(-100)), FlightBoardUtils.buildWatchState(late, false, now).stage)
        // On the arrival side a boarding flight is upcoming, or not departed once its departure time passed.
        val boarding = watch("boarding", WatchSide("LHR", scheduled = min(20)), WatchSide("JFK", scheduled = min(500)))
        // true reads the watch from the arrival side. false keeps the backend's boarding stage,
        // with no time.
        assertEquals(UpcomingPlan.INSTANCE, FlightBoardUtils.buildWatchState(boarding, true, now).stage)
        assertEquals(Boarding(null), FlightBoardUtils.buildWatchState(boarding, false, now).stage)
        val stuck = watch("boarding", WatchSide("LHR", scheduled = min(-20)), WatchSide("CDG", scheduled = min(60)))
        // The departure planned 20 minutes ago has passed, so on the arrival side the boarding
        // flight shows as not departed.
        assertEquals(NotDeparted.INSTANCE, FlightBoardUtils.buildWatchState(stuck, true, now).stage)
    }

    @Test
    fun delayComesFromTheBackendsPunctualityOrTheMinutes() {
        // A label with 0 minutes is still OnTime, a negative delay under late is raised to
        // LateState(0), and an unknown label gives null.
        assertEquals(OnTime, FlightBoardUtils.punctualityFor("very_late", 0))
        assertEquals(VeryLate(75), FlightBoardUtils.punctualityFor("very_late", 75))
        assertEquals(LateState(0), FlightBoardUtils.punctualityFor("late", -5))
        assertEquals(null, FlightBoardUtils.punctualityFor("unknown", 30))
        // LateStatusFactory's thresholds: null or up to 5 minutes is on time, 6 to 59 is late, and
        // 60 or more is very late.
        assertEquals(OnTime, LateStatusFactory.of(null))
        assertEquals(OnTime, LateStatusFactory.of(5))
        assertEquals(LateState(6), LateStatusFactory.of(6))
        assertEquals(LateState(59), LateStatusFactory.of(59))
        assertEquals(VeryLate(60), LateStatusFactory.of(60))
        // Without a backend stage the delay is computed from the departure times.
        val w = watch(null, WatchSide("LHR", scheduled = min(120), estimated = min(145)), WatchSide("CDG", scheduled = min(200)))
        // Scheduled at 120 and estimated at 145 gives a 25 minute delay. Check-in closes 40
        // minutes before the estimate, at 105.
        assertEquals(StageInfo(Checkin(min(105)), LateState(25)), FlightBoardUtils.buildWatchState(w, false, now))
        assertEquals(25, LateState(25).minutesOrNull())
        assertEquals(null, OnTime.minutesOrNull())
    }

    @Test
    fun pausedBoardingCancelledOrVeryLateWatchesAreSuppressed() {
        val dep = WatchSide("LHR", scheduled = min(120))
        // A watch two hours out with no stage, pause, delay or status stays visible. Each case
        // below adds one of these and is suppressed.
        assertFalse(FlightBoardUtils.isSuppressed(watch(null, dep, null), now))
        assertTrue(FlightBoardUtils.isSuppressed(watch(null, dep, null, paused = "limit"), now))
        // A 60 minute delay, LateStatusFactory's very-late threshold, is enough.
        assertTrue(FlightBoardUtils.isSuppressed(watch(null, dep, null, delayMin = 60), now))
        assertTrue(FlightBoardUtils.isSuppressed(watch("boarding", dep, null), now))
        assertTrue(FlightBoardUtils.isSuppressed(watch(null, dep, null, status = FlightStatus.CANCELLED), now))
    }

    @Test
    fun stagesGiveTheirIconFlagsAndColour() {
        assertEquals("door.left.hand.open", Boarding(null).iconName())
        assertEquals("airplane.departure", NotDeparted.INSTANCE.iconName())
        assertEquals("suitcase.rolling", Baggage("4").iconName())
        assertEquals("suitcase.cart", CheckinClosed.INSTANCE.iconName())
        assertTrue(Diverted.INSTANCE.isDisrupted())
        assertTrue(Baggage("4").isFinished())
        assertFalse(InAir(null).isFinished())

        val colors = BoardColors(false)
        // A disruption is an error colour whatever the delay; otherwise a delay's colour wins.
        assertEquals(colors.error, StageInfo(Cancelled.INSTANCE, OnTime).durationFor(colors))
        assertEquals(colors.warning, StageInfo(InAir(null), LateState(20)).durationFor(colors))
        assertEquals(colors.error, StageInfo(InAir(null), VeryLate(90)).durationFor(colors))
        // With no delay the duration colour is the stage's own accent colour.
        assertEquals(InAir(null).accentColor(colors), StageInfo(InAir(null), OnTime).durationFor(colors))
    }
}
