/*
 * Turns watched and board flights into display stages and punctuality, picks one watch to
 * highlight, and provides a device id and Google sign-in. The stage builders first try the
 * backend's stage string through stateFromStage and otherwise derive a stage from status and times
 * through the departure and arrival resolvers. pickHighlightedWatch and isSuppressed both rely on
 * buildWatchState. The device id is cached in a volatile field that getDeviceId fills once under a
 * lock.
 */
package app.account

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.Flight
import com.dalrinia.airportboard.core.model.FlightStatus
import com.dalrinia.airportboard.core.model.FlightWatch
import app.time.minutesBetween
import app.ui.util.FlightStage
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.time.Instant
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

object FlightBoardUtils {

    /**
     * Any missing airport or country gives false, so an unknown airport never counts as
     * international.
     */
    fun isInternational(w: FlightWatch): Boolean {
        val depC = countryOf(w.dep?.iata) ?: return false
        val arrC = countryOf(w.arr?.iata) ?: return false
        return depC != arrC
    }

    fun countryOf(iata: String?): String? =
        AirportCatalog.getAirport(iata)?.country?.uppercase(Locale.ROOT)

    /**
     * A watch is suppressed when paused, when its departure-side stage is boarding, cancelled or
     * diverted, or when its delay is at least 60 minutes; a null delay counts as zero.
     */
    fun isSuppressed(watch: FlightWatch, now: Instant): Boolean {
        if (watch.isPaused) return true
        val stage = buildWatchState(watch, false, now).stage
        val big = stage is Boarding || stage == Cancelled.INSTANCE || stage == Diverted.INSTANCE
        return big || (watch.delayMin ?: 0) >= 60
    }

    /**
     * Checks the three rows in a fixed order: ARRIVAL, then AIRPORT, then TRIP. The first matching
     * watch wins, so an ARRIVAL match hides any later airport or trip candidate.
     */
    @JvmStatic
    @JvmOverloads
    fun pickHighlightedWatch(
        ws: List<FlightWatch>,
        filter: String?,
        rows: Set<DetailRow> = setOf(DetailRow.ARRIVAL, DetailRow.AIRPORT, DetailRow.TRIP),
    ): Pair<DetailRow, FlightWatch>? {
        val now = Instant.now()
        if (DetailRow.ARRIVAL in rows) {
            for (w in ws) {
                if (!isInternational(w)) continue
                // If the device locale has no country, arrC stays null and the comparison with an
                // empty string is false, so every international unpaused watch passes this check.
                val local = Locale.getDefault().country.uppercase()
                val arrC = if (local.isNotEmpty()) countryOf(w.arr?.iata) else null
                if (local == arrC || w.isPaused) continue
                // The landing time is the actual arrival time if there is one. Otherwise a Landed
                // stage supplies its timestamp or arrTime, and a Baggage stage supplies arrTime.
                // Any other stage skips the watch.
                val landedAt = w.arr?.actual
                    ?: when (val stage = buildWatchState(w, true, now).stage) {
                        is Landed -> stage.timestamp ?: w.arrTime
                        is Baggage -> w.arrTime
                        else -> null
                    } ?: continue
                // For example, a flight that landed 90 minutes ago gives 1.5 hours and is chosen.
                // A landing time in the future gives a negative value and is skipped.
                val hours = (now.epochSecond - landedAt.epochSecond) / 3600.0
                if (hours in 0.0..24.0) return DetailRow.ARRIVAL to w
            }
        }
        if (DetailRow.AIRPORT in rows && filter != null) {
            for (w in ws) {
                // The departure IATA must equal the filter, ignoring case. A watch with no
                // departure airport never matches a non-null filter.
                if (!w.dep?.iata.equals(filter, ignoreCase = true) || isSuppressed(w, now)) continue
                val dep = w.depTime ?: continue
                val hours = (dep.epochSecond - now.epochSecond) / 3600.0
                // Departures more than 0 and up to 4 hours ahead go to AIRPORT. TRIP below takes
                // those more than 4 and up to 168 hours ahead, so the two windows do not overlap.
                if (hours > 0 && hours <= 4.0) return DetailRow.AIRPORT to w
            }
        }
        if (DetailRow.TRIP in rows) {
            for (w in ws) {
                if (!isInternational(w) || isSuppressed(w, now)) continue
                val dep = w.depTime ?: continue
                val hours = (dep.epochSecond - now.epochSecond) / 3600.0
                if (hours > 4.0 && hours <= 168.0) return DetailRow.TRIP to w
            }
        }
        return null
    }

    /**
     * Returns null for a missing or empty interval. Otherwise the elapsed share is clamped to
     * 0..1, so from 10:00 to 12:00 read at 11:00 gives 0.5, and any time before from gives 0.
     */
    fun progressFraction(from: Instant?, to: Instant?): Double? {
        val now = Instant.now()
        if (from == null || to == null || !to.isAfter(from)) return null
        return ((minutesBetween(from, now)) / minutesBetween(from, to)).coerceIn(0.0, 1.0)
    }

    /**
     * Negative or missing delays become 0. Unknown punctuality strings return null so that callers
     * fall back to LateStatusFactory.of.
     */
    fun punctualityFor(punctuality: String?, delayMin: Int?): DelayOffset? {
        val delay = (delayMin ?: 0).coerceAtLeast(0)
        return when (punctuality) {
            "ok" -> OnTime
            "late" -> LateState(delay)
            // a "very_late" flag without a positive delay is shown as on time
            "very_late" -> if (delay > 0) VeryLate(delay) else OnTime
            else -> null
        }
    }

    /**
     * Maps the backend stage string to a stage, or returns null when the string is null or
     * unrecognised, which makes the builders derive the stage themselves. "baggage" without a belt
     * value degrades to Landed.
     */
    fun stateFromStage(
        stage: String?, baggage: String?, stageAt: Instant?, stageUntil: Instant?, eta: Instant?,
    ): FlightStage? = when (stage) {
        "scheduled" -> UpcomingPlan.INSTANCE
        "not_departed" -> NotDeparted.INSTANCE
        "checkin" -> Checkin(stageUntil)
        "checkin_closed" -> CheckinClosed.INSTANCE
        "boarding" -> Boarding(stageUntil)
        "airborne" -> InAir(eta)
        "departed" -> Departed(stageAt)
        "landed" -> Landed(stageAt)
        "baggage" -> if (!baggage.isNullOrEmpty()) Baggage(baggage) else Landed(stageAt)
        "diverted" -> Diverted.INSTANCE
        "cancelled" -> Cancelled.INSTANCE
        else -> null
    }

    /**
     * When no departure has happened yet, the stage depends on the minutes from now to the plan
     * time as minutesBetween reports them. For example, 30 gives Boarding(plan), 120 gives Checkin
     * ending 40 minutes before plan, and 200 gives UpcomingPlan.
     */
    fun resolveDepartureState(
        status: FlightStatus, scheduled: Instant?, estimated: Instant?, actual: Instant?, now: Instant,
    ): FlightStage = when (status) {
        FlightStatus.CANCELLED -> Cancelled.INSTANCE
        FlightStatus.DIVERTED -> Diverted.INSTANCE
        FlightStatus.DEPARTED, FlightStatus.EN_ROUTE, FlightStatus.LANDED -> Departed(actual)
        else -> if (actual != null && !actual.isAfter(now)) Departed(actual)
                else {
                    // With neither an estimated nor a scheduled time there is nothing to count
                    // down to, so the flight is shown as upcoming.
                    val plan = estimated ?: scheduled ?: return UpcomingPlan.INSTANCE
                    val diff = (minutesBetween(now, plan)).toDouble()
                    when {
                        diff <= 40 -> Boarding(plan)
                        diff <= 40 -> CheckinClosed.INSTANCE
                        diff <= 180 -> Checkin(plan.minusSeconds(40L * 60))
                        else -> UpcomingPlan.INSTANCE
                    }
                }
    }

    /**
     * Cancelled and diverted come first. Next, a landed status or a past actual time yields Landed
     * or Baggage. Airborne evidence yields InAir. An arrival under 180 minutes away yields
     * NotDeparted, and anything else yields UpcomingPlan.
     */
    fun resolveArrivalState(
        status: FlightStatus, eta: Instant?, actual: Instant?, baggage: String?,
        hasDepActual: Boolean, now: Instant,
    ): FlightStage = when {
        status == FlightStatus.CANCELLED -> Cancelled.INSTANCE
        status == FlightStatus.DIVERTED -> Diverted.INSTANCE
        status == FlightStatus.LANDED || (actual != null && !actual.isAfter(now)) -> {
            // Baggage is shown only while fewer than 90 minutes have passed since the actual
            // arrival, or the eta if there is none. Outside that window, or with no time at all,
            // the result is Landed.
            val showWheels = (actual ?: eta)?.let { minutesBetween(it, now) < 90 } == true
            when {
                !baggage.isNullOrEmpty() && showWheels -> Baggage(baggage)
                else -> Landed(actual)
            }
        }
        status == FlightStatus.EN_ROUTE || status == FlightStatus.DEPARTED || hasDepActual -> InAir(eta)
        eta != null && eta.let { minutesBetween(now, it).toDouble() < 180 } -> NotDeparted.INSTANCE
        else -> UpcomingPlan.INSTANCE
    }

    /**
     * Backend stages take priority. Without one, the arrival or departure resolver derives the
     * stage from the watch's times, and the delay is computed as scheduled against
     * actual-or-estimated, rounded to whole minutes.
     */
    fun buildWatchState(w: FlightWatch, isArrival: Boolean, now: Instant): StageInfo {
        val status = w.status ?: FlightStatus.UNKNOWN
        val backendStage = stateFromStage(
            stage = w.stage,
            baggage = w.arr?.baggage,
            stageAt = w.stageAt,
            stageUntil = w.stageUntil,
            eta = (w.arr?.estimated ?: w.arr?.scheduled),
        )
        if (backendStage != null) {
            val punctuality = punctualityFor(w.punctuality, w.delayMin)
                ?: LateStatusFactory.of(w.delayMin)
            // Pre-departure stages are kept as-is for the departure view. On the arrival side they
            // collapse to NotDeparted or UpcomingPlan.
            if (backendStage == UpcomingPlan.INSTANCE || backendStage is Checkin ||
                backendStage == CheckinClosed.INSTANCE || backendStage is Boarding
            ) {
                return if (isArrival) {
                    val arrTime = w.arr?.actual ?: w.arr?.estimated ?: w.arr?.scheduled
                    // NotDeparted needs both a scheduled departure at or before now and an arrival
                    // time fewer than 180 minutes away.
                    val notDeparted = w.dep?.scheduled?.let { !it.isAfter(now) } == true &&
                            arrTime != null && minutesBetween(now, arrTime) < 180
                    StageInfo(if (notDeparted) NotDeparted.INSTANCE else UpcomingPlan.INSTANCE, punctuality)
                } else StageInfo(backendStage, punctuality)
            }
            if (backendStage is Departed) {
                val eta = w.arr?.estimated ?: w.arr?.scheduled
                    ?: return StageInfo(backendStage, punctuality)
                // If 30 minutes or less have passed since the eta, a backend Departed is shown as
                // InAir with that eta. After that it stays Departed.
                return if (minutesBetween(eta, now) > 30) StageInfo(backendStage, punctuality)
                       else StageInfo(InAir(eta), punctuality)
            }
            // An InAir stage whose timestamp is more than 30 minutes in the past is shown as
            // Departed with the best-known departure time.
            if (backendStage is InAir && backendStage.timestamp != null &&
                minutesBetween(backendStage.timestamp, now) > 30) {
                val dep = w.dep?.actual ?: w.dep?.estimated ?: w.dep?.scheduled
                return StageInfo(Departed(dep), punctuality)
            }
            return StageInfo(backendStage, punctuality)
        }
        if (isArrival) {
            val eta = w.arr?.actual ?: w.arr?.estimated ?: w.arr?.scheduled
            val sched = w.arr?.scheduled
            val live = w.arr?.actual ?: w.arr?.estimated
            val delay = if (sched != null && live != null) (minutesBetween(sched, live)).roundToInt() else null
            var arrival = resolveArrivalState(status, eta, w.arr?.actual, w.arr?.baggage,
                w.dep?.actual != null, now)
            // A scheduled departure still in the future overrides NotDeparted, so arrival rows do
            // not claim a flight is late to leave before it is due.
            if (arrival is NotDeparted && w.dep?.scheduled?.isAfter(now) == true) {
                arrival = UpcomingPlan.INSTANCE
            }
            return StageInfo(arrival, LateStatusFactory.of(delay))
        }
        val depTime = w.dep?.actual ?: w.dep?.estimated ?: w.dep?.scheduled
        val sched = w.dep?.scheduled
        val live = w.dep?.actual ?: w.dep?.estimated
        val delay = if (sched != null && live != null) (minutesBetween(sched, live)).roundToInt() else null
        // The best-known departure time is passed as the estimate, so the countdown follows the
        // actual or estimated time when present.
        var departure = resolveDepartureState(status, sched, depTime, w.dep?.actual, now)
        // Once departed, the stage follows the arrival side. Passing true for the departure flag
        // means the result is Landed, Baggage or InAir rather than a pre-departure stage.
        if (departure is Departed) {
            val eta = w.arr?.actual ?: w.arr?.estimated ?: w.arr?.scheduled
            departure = resolveArrivalState(status, eta, w.arr?.actual, w.arr?.baggage, true, now)
        }
        return StageInfo(departure, LateStatusFactory.of(delay))
    }

    /**
     * Reads the clock itself and uses no watch-specific rules. The backend delayMin takes priority
     * over a delay computed from times, and the arrival resolver always receives false for the
     * departure flag.
     */
    fun buildFlightState(f: Flight, dir: BoardDirection): StageInfo {
        val now = Instant.now()
        val backendStage = stateFromStage(f.stage, f.baggage, f.stageAt, f.stageUntil,
            f.estimated ?: f.scheduled)
        if (backendStage != null) {
            val punctuality = punctualityFor(f.punctuality, f.delayMin)
                ?: LateStatusFactory.of(f.delayMin)
            return StageInfo(backendStage, punctuality)
        }
        val rawDelay = f.delayMin ?: run {
            val scheduled = f.scheduled
            val compare = f.actual ?: f.estimated
            if (scheduled != null && compare != null)
                (minutesBetween(scheduled, compare)).roundToInt() else null
        }
        val punctuality = LateStatusFactory.of(rawDelay)
        val anchor = f.actual ?: f.estimated ?: f.scheduled
        val state = if (dir == BoardDirection.DEP) resolveDepartureState(f.status, f.scheduled, anchor, f.actual, now)
        else resolveArrivalState(f.status, anchor, f.actual, f.baggage, false, now)
        return StageInfo(state, punctuality)
    }

    @JvmStatic
    fun buildWatchStateNow(watch: FlightWatch, isArrival: Boolean): StageInfo =
        buildWatchState(watch, isArrival, Instant.now())

    /* ── Device id ────────────────────────────────────────── */

    @Volatile private var cachedId: String? = null

    /**
     * The first check runs without locking. The second, inside synchronized, stops two threads
     * from each creating and caching a different id.
     */
    fun getDeviceId(ctx: Context): String {
        val cached = cachedId
        if (cached != null) return cached
        synchronized(this) {
            val existing = cachedId
            if (existing != null) return existing
            // The Android id is preferred. The stored or newly generated UUID is used only when
            // that id is unavailable or rejected.
            val stable = readAndroidId(ctx) ?: createDeviceId(ctx)
            cachedId = stable
            return stable
        }
    }

    fun readAndroidId(context: Context): String? {
        val raw = runCatching {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull() ?: return null
        val id = raw.trim().lowercase()
        // Rejects values shorter than 8 characters, one specific listed value, and anything
        // containing characters that are not letters or digits.
        if (id.length < 8 || id == "9774d56d682e549c" || id.any { !it.isLetterOrDigit() }) return null
        return id
    }

    fun createDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences("board_device", Context.MODE_PRIVATE)
        val existing = prefs.getString("deviceId", null)
        // Reusing the stored value keeps the fallback id stable across restarts.
        if (!existing.isNullOrEmpty()) return existing
        val created = UUID.randomUUID().toString().lowercase()
        // apply() writes asynchronously, so the returned id is usable before it reaches storage.
        prefs.edit().putString("deviceId", created).apply()
        return created
    }

    /* ── Google sign-in (Credential Manager) ──────────────── */

    suspend fun signInWithGoogle(context: Context): AuthResult {
        // Walks the ContextWrapper chain to the first Activity, because the credential request is
        // made with an Activity. It fails early when the chain has none.
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().firstOrNull() ?: return AuthFailure("no activity")
        return try {
            val option = l9.a_2()
            val response = d0.f_2(12).r(activity,
                GetCredentialRequest(listOf(option)))
            val cred = response.credential
            // Only a CustomCredential of the Google ID token type yields a token; any other
            // credential becomes a failure that names its type.
            if (cred is CustomCredential &&
                cred.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) AuthSuccess(GoogleIdTokenCredential.createFrom(cred.data).idToken)
            else AuthFailure("unexpected credential ${cred.type}")
        } catch (e: g5.b_2) {
            // This exception type is reported as a cancellation rather than a failure.
            AuthResult.Cancelled
        } catch (e: Exception) {
            AuthFailure(e.message ?: "google sign-in failed")
        }
    }

}
