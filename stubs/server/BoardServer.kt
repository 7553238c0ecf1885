// Stand-in for the app's servers (Board API, Mobile API, services list, logos, legal documents): one small HTTP
// server on 127.0.0.1 with its state in memory and its answers computed from board-data.json. Nothing is ever paid
// (only a test may set a paid time, paidUntil).
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable
class Data(
    val catalogVersion: Int, val limits: Map<String, Int>, val countries: List<Country>, val airports: List<Airport>,
    val airlines: List<Airline>, val flights: List<Sched>, val services: List<JsonObject>, val plans: JsonArray,
    val paymentMethods: JsonArray, val devicesLimit: Int, val legal: JsonObject, val vpnAccounts: List<VpnAccount>,
)
@Serializable class Country(val code: String, val name: Map<String, String>)
@Serializable
class Airport(
    val iata: String, val icao: String, val name: Map<String, String>, val city: Map<String, String>, val country: String,
    val lat: Double, val lon: Double, val timezone: String, val terminals: List<String>, val weight: Int, val wifiOpen: Boolean? = null,
)
/** A VPN account: its login (what auth/vpn is sent) and e-mail. */
@Serializable class VpnAccount(val login: String, val email: String)
@Serializable class Airline(val iata: String, val icao: String, val name: Map<String, String>, val country: String, val color: String)
@Serializable
class Sched(
    val flight: String, val from: String, val to: String, val dep: Long, val dur: Long, val depT: String, val arrT: String,
    val gate: String, val desks: String, val belt: String, val delay: Long = 0, val cancelled: Boolean = false,
    val alsoAs: List<String> = emptyList(),
)

/**
 * An HTTP failure: status, the machine code (the body's `code`) and the text that the app shows (its `error`). The Board
 * API's client reads `error` as the code (LIMIT_BOARDS, BAD_DATE), so its failures keep the code in both.
 */
class Fail(val status: Int, val code: String, val error: String = code) : Exception(code)

class BoardServer private constructor(private val http: HttpServer, private val data: Data, private val clock: () -> Instant) {
    /** Base address (scheme, host and port) to put in the setting `airportboard.api.base`. */
    val base: String get() = "http://127.0.0.1:${http.address.port}"

    /** The last e-mail code sent to each address (the stand-in mails nothing; it prints the code). */
    val emailCodes = mutableMapOf<String, String>()

    /**
     * In this stub, flight times come from the start time rounded down to a five-minute mark, and
     * each Sched.dep counts minutes from that mark. For example, a start at 10:07:42 gives
     * 10:05:00, so dep 90 first departs at 11:35.
     */
    private val anchor = clock().truncatedTo(ChronoUnit.MINUTES).let { it.minusSeconds(it.epochSecond % 300) }
    private val airports = data.airports.associateBy { it.iata }
    private val airlines = data.airlines.associateBy { it.iata }

    // State: per device watches, trips, views, push registrations, notifications; users, sessions, payments.
    class Watch(val flight: String, val date: String, val created: Instant, var tripId: String?)
    class Trip(val id: String, var name: String?, val created: Instant)
    class User(val id: Int, var email: String?, var google: String?, val devices: MutableMap<String, JsonObject> = linkedMapOf()) {
        var googleEmail: String? = null
        var emailAuth = false
        var vpnLogin: String? = null
    }
    /** A merge code: its account, until when it may be entered, and once entered, the account merged into it. */
    class MergeCode(val code: String, val user: User, val expires: Instant, var merged: User? = null)
    /** A login that a signed-out client shows as a QR code; a signed-in device authorizes it for its account. */
    class QrLogin(val token: String, val created: Instant, var session: JsonObject? = null)
    private val watches = mutableMapOf<String, MutableList<Watch>>()
    private val trips = mutableMapOf<String, MutableList<Trip>>()
    private val views = mutableMapOf<String, MutableSet<String>>()
    val pushDevices = mutableMapOf<String, JsonObject>()
    /** Paid subscriptions: the user's e-mail and the end of the paid time. Nothing here writes it (no payment is ever
     *  completed); only a test may. */
    val paidUntil = mutableMapOf<String, Instant>()
    /** Each device's registration for its watches' pushes (PUT watch-device: fcmToken, lang, push settings). */
    val watchDevices = mutableMapOf<String, JsonObject>()
    private val notes = mutableMapOf<String, MutableMap<String, JsonObject>>()
    private val users = mutableListOf<User>()
    private val sessions = mutableMapOf<String, User>()
    private val payments = mutableMapOf<String, JsonObject>()
    private val mergeCodes = mutableMapOf<String, MergeCode>()
    private val qrLogins = mutableMapOf<String, QrLogin>()
    private var nextId = 1

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trimEnd('/')
        // A query pair without '=' is dropped, so "?a&b=1" keeps only b.
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = ex.requestBody.readBytes().decodeToString()
        // A body that is not a JSON object, an empty body included, reads as an empty object, so
        // Req.str falls back to the query alone.
        val body = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrDefault(JsonObject(emptyMap()))
        val req = Req(ex.requestMethod, path.split('/').drop(1).map { URLDecoder.decode(it, "UTF-8") }, query, body, ex)
        var status = 200
        var type = "application/json"
        val out: ByteArray = try {
            // Every route reads and writes the maps below under this one lock, so requests never
            // interleave.
            synchronized(this) {
                when {
                    path.startsWith("/api/airport-board/logo/") -> { type = "image/png"; logo(req) }
                    path.startsWith("/api/airport-board/") -> board(req).toString().encodeToByteArray()
                    path.startsWith("/api/mobile/") -> mobile(req).toString().encodeToByteArray()
                    path == "/api/skyvendor/services" -> services(req).toString().encodeToByteArray()
                    path.startsWith("/pay/") -> { type = "text/html"; "<p>Payment ${req.seg(1)}: pending (stand-in; nothing is charged).</p>".encodeToByteArray() }
                    else -> throw Fail(404, "NOT_FOUND")
                }
            }
        } catch (e: Fail) {
            status = e.status
            o("error" to e.error, "code" to e.code).toString().encodeToByteArray()
        } catch (e: Exception) {
            status = 500
            o("error" to e.toString()).toString().encodeToByteArray()
        }
        ex.responseHeaders.add("Content-Type", type)
        // A length of -1 tells HttpServer that the response has no body, which is what an empty
        // byte array needs.
        ex.sendResponseHeaders(status, if (out.isEmpty()) -1 else out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    class Req(val method: String, val seg: List<String>, val q: Map<String, String>, val body: JsonObject, val ex: HttpExchange) {
        fun seg(i: Int) = seg.getOrNull(i)
        fun str(key: String): String? = q[key] ?: (body[key] as? JsonPrimitive)?.contentOrNull
        fun header(name: String): String? = ex.requestHeaders.getFirst(name)
        fun device(): String = str("deviceId") ?: header("X-Device-Id") ?: throw Fail(400, "NO_DEVICE")
    }

    // ---- Board API: /api/airport-board/...
    private fun board(r: Req): JsonElement {
        val now = clock()
        val s = r.seg.drop(2)
        return when {
            s == listOf("catalog") -> catalog(r.str("since")?.toIntOrNull() ?: 0)
            s == listOf("nearest") -> nearest(r.str("lat")?.toDoubleOrNull(), r.str("lon")?.toDoubleOrNull(), r.str("country"))
            s == listOf("search") -> search(r.str("q") ?: "", now)
            s == listOf("limits") -> limits(r.device(), now)
            s == listOf("flight") -> flight(code(r.str("flight")), r.str("date"), now)
            s.size == 3 && s[0] == "airline" && s[2] == "flights" -> airlineFlights(s[1].uppercase(), now)
            s == listOf("watch") && r.method == "POST" -> addWatch(r, now)
            s == listOf("watch") && r.method == "PATCH" -> { findWatch(r).tripId = r.str("tripId")?.also { trip(r.device(), it) }; o() }
            s == listOf("watch") && r.method == "DELETE" -> { val w = findWatch(r); watches[r.device()]!!.remove(w); o() }
            s == listOf("watches") -> o("watches" to current(r.device(), now).map { watchJson(r.device(), it, now) },
                "trips" to trips(r.device()).filter { t -> tripWatches(r.device(), t).any { !isPast(it, now) } }.map { tripJson(r.device(), it, now) })
            s == listOf("past") && r.method == "DELETE" -> { clearPast(r.device(), now); o() }
            s == listOf("past") -> pastJson(r.device(), now)
            s.size == 2 && s[0] == "trips" -> tripCall(r, trip(r.device(), s[1]), now)
            s == listOf("notifications") -> notifications(r.device(), r.str("limit")?.toIntOrNull() ?: 50, now)
            s == listOf("push-device") -> {
                pushDevices[r.device()] = JsonObject((pushDevices[r.device()] ?: JsonObject(emptyMap())) + r.body); o()
            }
            s == listOf("watch-device") -> { watchDevices[r.device()] = r.body; o() }
            s.size == 1 && r.method == "GET" -> boardOf(s[0].uppercase(), r.str("dir") ?: "dep", r.str("terminal"), r.device(), now)
            else -> throw Fail(404, "NOT_FOUND")
        }
    }

    private fun code(s: String?) = (s ?: "").uppercase().filter { it.isLetterOrDigit() }

    private fun catalog(since: Int) = if (since >= data.catalogVersion) o("version" to data.catalogVersion, "full" to false)
    else o("version" to data.catalogVersion, "full" to true, "showLogos" to true,
        "airports" to data.airports.map { a ->
            o("iata" to a.iata, "icao" to a.icao, "name" to a.name, "city" to a.city, "country" to a.country, "timezone" to a.timezone,
                "weight" to a.weight, "featured" to (a.weight >= 90), "terminals" to a.terminals, "active" to true, "version" to data.catalogVersion)
        },
        "airlines" to data.airlines.map { foundAirline(it) + o("active" to true, "version" to data.catalogVersion) })

    private operator fun JsonObject.plus(other: JsonObject) = JsonObject(this as Map<String, JsonElement> + other)

    private fun nearAirport(a: Airport, km: Double? = null) = o("iata" to a.iata, "name" to a.name, "city" to a.city,
        "country" to a.country, "timezone" to a.timezone, "terminals" to a.terminals, "weight" to a.weight, "wifiOpen" to a.wifiOpen,
        "distanceKm" to km?.let { Math.round(it * 10) / 10.0 })

    private fun foundAirline(a: Airline) = o("iata" to a.iata, "icao" to a.icao, "name" to a.name, "country" to a.country, "color" to a.color)

    private fun nearest(lat: Double?, lon: Double?, country: String?): JsonElement {
        if (lat != null && lon != null) {
            val byDistance = data.airports.map { it to km(lat, lon, it.lat, it.lon) }.sortedBy { it.second }
            val near = byDistance.filter { it.second <= 150 }.ifEmpty { byDistance.take(1) }
            return o("mode" to "geo", "country" to near[0].first.country, "countrySource" to "geo",
                "airports" to near.map { nearAirport(it.first, it.second) },
                "more" to byDistance.drop(near.size).take(5).map { nearAirport(it.first, it.second) })
        }
        val inCountry = data.airports.filter { it.country.equals(country, true) }.sortedByDescending { it.weight }
        return if (inCountry.isEmpty()) o("mode" to "none", "airports" to data.airports.sortedByDescending { it.weight }.take(5).map { nearAirport(it) })
        else o("mode" to "country", "country" to inCountry[0].country, "countrySource" to "request", "airports" to inCountry.map { nearAirport(it) })
    }

    private fun km(la1: Double, lo1: Double, la2: Double, lo2: Double): Double {
        val r = Math.PI / 180
        val h = sin((la2 - la1) * r / 2).pow(2) + cos(la1 * r) * cos(la2 * r) * sin((lo2 - lo1) * r / 2).pow(2)
        return 2 * 6371 * asin(sqrt(h))
    }

    // A flight on one date: times computed from the schedule, its stage from the clock.
    inner class Leg(val s: Sched, val date: LocalDate) {
        private val first = anchor.plus(Duration.ofMinutes(s.dep))
        /**
         * Moves the first departure by whole days to the asked date, counted in the origin
         * airport's zone. If that departure falls on local day D, asking for D+1 adds exactly one
         * day.
         */
        val dep: Instant = first.plus(Duration.ofDays(ChronoUnit.DAYS.between(first.atZone(zone(s.from)).toLocalDate(), date)))
        val arr: Instant = dep.plus(Duration.ofMinutes(s.dur))
        val estDep: Instant = dep.plus(Duration.ofMinutes(s.delay))
        val estArr: Instant = arr.plus(Duration.ofMinutes(s.delay))

        fun stage(now: Instant): Triple<String, Instant?, Instant?> {
            fun m(t: Instant, min: Long) = t.plus(Duration.ofMinutes(min))
            return when {
                s.cancelled -> Triple("cancelled", m(dep, -360), null)
                // Each window is measured from the estimated departure. For example, a 12:00
                // flight with delay 20 departs at 12:20: check-in runs 09:20–11:40, check-in is
                // closed until 11:50, boarding lasts until 12:20, and the flight counts as
                // departed until 12:30.
                now < m(estDep, -180) -> Triple("scheduled", null, m(estDep, -180))
                now < m(estDep, -40) -> Triple("checkin", m(estDep, -180), m(estDep, -40))
                now < m(estDep, -30) -> Triple("checkin_closed", m(estDep, -40), m(estDep, -30))
                now < estDep -> Triple("boarding", m(estDep, -30), estDep)
                now < m(estDep, 10) -> Triple("departed", estDep, m(estDep, 10))
                now < estArr -> Triple("airborne", m(estDep, 10), estArr)
                now < m(estArr, 30) -> Triple("baggage", estArr, m(estArr, 30))
                else -> Triple("landed", estArr, null)
            }
        }

        fun status(now: Instant) = when {
            s.cancelled -> "cancelled"
            now < estDep -> if (s.delay >= 15) "delayed" else "scheduled"
            now < m10() -> "departed"
            now < estArr -> "en_route"
            else -> "landed"
        }
        private fun m10() = estDep.plus(Duration.ofMinutes(10))
        fun punctuality() = when { s.delay <= 10 -> "ok"; s.delay <= 60 -> "late"; else -> "very_late" }
        fun side(depSide: Boolean, now: Instant): JsonObject {
            val (iata, sch, est) = if (depSide) Triple(s.from, dep, estDep) else Triple(s.to, arr, estArr)
            return o("iata" to iata, "timezone" to airports[iata]?.timezone, "scheduled" to sch, "estimated" to est.takeIf { !s.cancelled },
                "actual" to est.takeIf { !s.cancelled && now >= est }, "terminal" to if (depSide) s.depT else s.arrT,
                "gate" to s.gate.takeIf { depSide }, "checkinDesks" to s.desks.takeIf { depSide }, "baggage" to s.belt.takeIf { !depSide })
        }
        fun common(now: Instant): JsonObject {
            val (stage, at, until) = stage(now)
            return o("status" to status(now), "stage" to stage, "stageAt" to at, "stageUntil" to until, "stageInferred" to true,
                "punctuality" to punctuality(), "delayMin" to s.delay.takeIf { it > 0 })
        }
        fun preview(now: Instant) = o("flight" to s.flight, "date" to date.toString(), "airline" to airlineRef(s),
            "dep" to side(true, now), "arr" to side(false, now)) + common(now)

        /** A board row seen from `here` (the departure airport for dep, the arrival one for arr). */
        fun row(depBoard: Boolean, now: Instant): JsonObject {
            val mine = side(depBoard, now)
            val other = if (depBoard) s.to else s.from
            fun city(iata: String, side: JsonObject) = o("iata" to iata, "airport" to airports[iata]?.name?.get("en"),
                "scheduled" to side["scheduled"], "estimated" to side["estimated"], "actual" to side["actual"])
            return o("flight" to s.flight, "alsoAs" to s.alsoAs.ifEmpty { null }, "airline" to airlineRef(s),
                "city" to o("iata" to other, "airport" to airports[other]?.city?.get("en")),
                "scheduled" to mine["scheduled"], "estimated" to mine["estimated"], "actual" to mine["actual"],
                "terminal" to mine["terminal"], "gate" to mine["gate"], "baggage" to mine["baggage"], "checkinDesks" to mine["checkinDesks"],
                "flightDate" to date.toString(), "airborne" to (status(now) == "en_route"),
                "from" to city(s.from, side(true, now)), "to" to city(s.to, side(false, now))) + common(now)
        }
    }

    private fun zone(iata: String): ZoneId = ZoneId.of(airports[iata]?.timezone ?: "UTC")
    private fun airlineRef(s: Sched) = airlines[s.flight.take(2)]?.let { o("iata" to it.iata, "name" to it.name["en"]) }
    private fun scheds(code: String) = data.flights.filter { it.flight == code || code in it.alsoAs }
    private fun legsAround(now: Instant) = data.flights.flatMap { s ->
        val today = now.atZone(zone(s.from)).toLocalDate()
        (-1L..1L).map { Leg(s, today.plusDays(it)) }
    }

    private fun boardOf(iata: String, dir: String, terminal: String?, device: String, now: Instant): JsonElement {
        val airport = airports[iata] ?: throw Fail(404, "NOT_FOUND")
        val seen = views.getOrPut(device + "|" + now.atZone(ZoneId.of("UTC")).toLocalDate()) { linkedSetOf() }
        // The board limit counts distinct airports per device per UTC day, so viewing an airport
        // already seen that day never uses up a view. If the "boards" key is missing from the
        // data, getValue throws and the client gets a 500.
        if (iata !in seen && seen.size >= data.limits.getValue("boards")) throw Fail(402, "LIMIT_BOARDS")
        seen += iata
        val dep = dir != "arr"
        val rows = legsAround(now).filter { (if (dep) it.s.from else it.s.to) == iata }
            .filter { terminal == null || (if (dep) it.s.depT else it.s.arrT) == terminal }
            .filter { val t = if (dep) it.estDep else it.estArr; t > now.minus(Duration.ofHours(3)) && t < now.plus(Duration.ofHours(21)) }
            .sortedBy { if (dep) it.dep else it.arr }
        return o("airport" to o("iata" to iata, "icao" to airport.icao, "name" to airport.name["en"], "timezone" to airport.timezone),
            "dir" to if (dep) "dep" else "arr", "terminal" to terminal, "terminals" to airport.terminals, "partial" to false,
            "fetchedAt" to now, "ageSec" to 0, "stale" to false, "flights" to rows.map { it.row(dep, now) }, "limits" to limits(device, now))
    }

    private fun limits(device: String, now: Instant): JsonObject {
        val day = now.atZone(ZoneId.of("UTC")).toLocalDate()
        val seen = views[device + "|" + day].orEmpty()
        val max = data.limits.getValue("boards")
        // In this stub, premium is always false and paused is always 0, whatever paidUntil holds.
        return o("premium" to false, "views" to o("limit" to max, "used" to seen.size, "left" to maxOf(0, max - seen.size),
            "airports" to seen.toList(), "resetsAt" to day.plusDays(1).atStartOfDay(ZoneId.of("UTC")).toInstant()),
            "flights" to o("limit" to data.limits.getValue("flights"), "active" to current(device, now).size, "paused" to 0))
    }

    private fun flight(code: String, date: String?, now: Instant): JsonElement {
        val scheds = scheds(code).ifEmpty { throw Fail(404, "NOT_FOUND") }
        if (date != null) return o("flights" to scheds.map { Leg(it, parseDate(date)).preview(now) })
        // Without a date: the first one that has not landed more than two hours ago.
        val leg = scheds.flatMap { s -> (-1L..1L).map { Leg(s, now.atZone(zone(s.from)).toLocalDate().plusDays(it)) } }
            .sortedBy { it.dep }.first { it.estArr.plus(Duration.ofHours(2)) > now }
        return o("flights" to listOf(leg.preview(now)), "date" to leg.date.toString())
    }

    private fun parseDate(d: String?): LocalDate = runCatching { LocalDate.parse(d) }.getOrNull() ?: throw Fail(400, "BAD_DATE")

    private fun airlineFlights(iata: String, now: Instant): JsonElement {
        val airline = airlines[iata] ?: throw Fail(404, "NOT_FOUND")
        val legs = legsAround(now).filter { it.s.flight.startsWith(iata) && it.estArr > now.minus(Duration.ofHours(3)) && it.dep < now.plus(Duration.ofHours(21)) }
        return o("airline" to foundAirline(airline), "flights" to legs.sortedBy { it.dep }.map { it.row(true, now) }, "fetchedAt" to now, "stale" to false)
    }

    private fun search(q: String, now: Instant): JsonElement {
        val t = q.trim()
        fun hit(m: Map<String, String>) = m.values.any { it.contains(t, ignoreCase = true) }
        val countries = data.countries.filter { it.code.equals(t, true) || hit(it.name) }.map { it.code }
        val aps = if (t.isEmpty()) emptyList() else data.airports.filter { it.iata.equals(t, true) || it.icao.equals(t, true) || hit(it.name) || hit(it.city) || it.country in countries }
        val als = if (t.isEmpty()) emptyList() else data.airlines.filter { it.iata.equals(t, true) || it.icao.equals(t, true) || hit(it.name) }
        val c = code(t)
        val fls = if (c.length < 3) emptyList() else legsAround(now).filter { l -> l.s.flight.startsWith(c) || l.s.alsoAs.any { it.startsWith(c) } }
            .filter { it.date == now.atZone(zone(it.s.from)).toLocalDate() }
        val kind = when { fls.isNotEmpty() -> "flight"; aps.isNotEmpty() -> "airport"; als.isNotEmpty() -> "airline"; else -> "none" }
        return o("query" to q, "kind" to kind, "airports" to aps.map { nearAirport(it) }, "flights" to fls.map { it.row(true, now) },
            "airlines" to als.map { foundAirline(it) })
    }

    // ---- Watches and trips
    private fun legOf(w: Watch) = Leg(scheds(w.flight).first(), LocalDate.parse(w.date))
    /**
     * A watch becomes past three hours after its estimated arrival, or after its scheduled
     * departure if cancelled. It is then deleted KEEP_PAST later.
     */
    private fun pastAt(w: Watch) = legOf(w).let { (if (it.s.cancelled) it.dep else it.estArr).plus(Duration.ofHours(3)) }
    private fun isPast(w: Watch, now: Instant) = pastAt(w) < now
    private fun current(device: String, now: Instant) = watches[device].orEmpty().filter { !isPast(it, now) }
    private fun trips(device: String) = trips.getOrPut(device) { mutableListOf() }
    private fun trip(device: String, id: String) = trips(device).firstOrNull { it.id == id } ?: throw Fail(404, "NOT_FOUND")
    private fun tripWatches(device: String, t: Trip) = watches[device].orEmpty().filter { it.tripId == t.id }
    private fun findWatch(r: Req) = watches[r.device()].orEmpty().firstOrNull { it.flight == code(r.str("flight")) && it.date == r.str("date") }
        ?: throw Fail(404, "NOT_FOUND")

    private fun addWatch(r: Req, now: Instant): JsonElement {
        val device = r.device()
        val flight = code(r.str("flight"))
        val date = parseDate(r.str("date"))
        // The date must lie from two days before to 330 days after today's UTC date. A date
        // outside that range gives BAD_DATE even when the flight exists.
        if (ChronoUnit.DAYS.between(now.atZone(ZoneId.of("UTC")).toLocalDate(), date) !in -2..330) throw Fail(400, "BAD_DATE")
        val s = scheds(flight).firstOrNull() ?: throw Fail(404, "NOT_FOUND")
        val list = watches.getOrPut(device) { mutableListOf() }
        val existing = list.firstOrNull { it.flight == s.flight && it.date == date.toString() }
        if (existing == null && current(device, now).size >= data.limits.getValue("flights")) throw Fail(402, "LIMIT_FLIGHTS")
        val w = existing ?: Watch(s.flight, date.toString(), now, null).also { list += it }
        w.tripId = when {
            r.str("tripId") != null -> trip(device, r.str("tripId")!!).id
            r.body["trip"] is JsonObject -> Trip("t${nextId++}", null, now).also { trips(device) += it }.id
            else -> w.tripId
        }
        return o("watch" to watchJson(device, w, now))
    }

    private fun watchJson(device: String, w: Watch, now: Instant): JsonObject {
        val leg = legOf(w)
        val past = isPast(w, now)
        return o("flight" to w.flight, "date" to w.date, "final" to (leg.s.cancelled || now > leg.estArr.plus(Duration.ofMinutes(30))),
            "dep" to leg.side(true, now), "arr" to leg.side(false, now), "checkedAt" to now,
            "pushReady" to (pushDevices[device]?.get("pushToken") ?: watchDevices[device]?.get("fcmToken")).let { it != null && it != JsonNull },
            "tripId" to w.tripId, "pastAt" to if (past) pastAt(w) else null, "deleteAt" to if (past) pastAt(w).plus(KEEP_PAST) else null,
            "stale" to false) + leg.common(now)
    }

    private fun tripJson(device: String, t: Trip, now: Instant): JsonObject {
        val legs = tripWatches(device, t).map { it to legOf(it) }.sortedBy { it.second.dep }
        val last = legs.lastOrNull()?.second
        val connections = legs.zipWithNext().map { (a, b) ->
            val minutes = Duration.between(a.second.estArr, b.second.estDep).toMinutes()
            o("airport" to a.second.s.to, "from" to o("flight" to a.first.flight, "date" to a.first.date),
                "to" to o("flight" to b.first.flight, "date" to b.first.date), "sameAirport" to (a.second.s.to == b.second.s.from),
                "minutes" to minutes, "plannedMinutes" to Duration.between(a.second.arr, b.second.dep).toMinutes(), "mctMin" to 60,
                "short" to (minutes < 60))
        }
        val current = legs.firstOrNull { !isPast(it.first, now) && it.second.estArr > now }?.first
        return o("id" to t.id, "name" to t.name, "city" to last?.let { o("iata" to it.s.to, "name" to airports[it.s.to]?.city) },
            "from" to legs.firstOrNull()?.second?.dep, "to" to last?.arr, "flights" to legs.size, "connections" to connections,
            "current" to current?.let { o("flight" to it.flight, "date" to it.date) },
            "past" to (legs.isNotEmpty() && legs.all { isPast(it.first, now) }), "createdAt" to t.created,
            "watches" to legs.map { watchJson(device, it.first, now) })
    }

    private fun tripCall(r: Req, t: Trip, now: Instant): JsonElement {
        val device = r.device()
        when (r.method) {
            "PATCH" -> t.name = (r.body["name"] as? JsonPrimitive)?.contentOrNull?.trim()?.ifEmpty { null }
            "DELETE" -> {
                if (r.str("keepFlights") == "1") tripWatches(device, t).forEach { it.tripId = null }
                else watches[device]?.removeAll { it.tripId == t.id }
                trips(device).remove(t)
                return o()
            }
        }
        return o("trip" to tripJson(device, t, now))
    }

    // Past flights are kept KEEP_PAST (their deleteAt), then deleted; those of a past trip are listed with it.
    private fun pastJson(device: String, now: Instant): JsonObject {
        watches[device]?.removeAll { pastAt(it).plus(KEEP_PAST) < now }
        val pastTrips = trips(device).filter { t -> tripWatches(device, t).let { it.isNotEmpty() && it.all { w -> isPast(w, now) } } }
        val inPastTrips = pastTrips.map { it.id }.toSet()
        return o("watches" to watches[device].orEmpty().filter { isPast(it, now) && it.tripId !in inPastTrips }.map { watchJson(device, it, now) },
            "trips" to pastTrips.map { tripJson(device, it, now) })
    }

    private fun clearPast(device: String, now: Instant) {
        val pastTrips = trips(device).filter { t -> tripWatches(device, t).let { it.isNotEmpty() && it.all { w -> isPast(w, now) } } }
        watches[device]?.removeAll { isPast(it, now) }
        trips(device).removeAll(pastTrips)
    }

    // Notifications: every stage a watched flight has entered since it was added (kept after the watch goes).
    private fun notifications(device: String, limit: Int, now: Instant): JsonElement {
        val kept = notes.getOrPut(device) { linkedMapOf() }
        for (w in watches[device].orEmpty()) {
            val leg = legOf(w)
            val events = if (leg.s.cancelled) listOf("cancelled" to leg.dep.minus(Duration.ofHours(6)))
            else listOf("checkin" to leg.estDep.minus(Duration.ofHours(3)), "boarding" to leg.estDep.minus(Duration.ofMinutes(30)),
                "departed" to leg.estDep, "landed" to leg.estArr)
            for ((kind, at) in events) {
                if (at < w.created || at > now) continue
                val id = "${w.flight}|${w.date}|$kind"
                kept.getOrPut(id) {
                    val detail = when (kind) { "boarding" -> "gate ${leg.s.gate}"; "landed" -> "belt ${leg.s.belt}"; else -> leg.s.to }
                    o("id" to id, "kind" to kind, "title" to "${w.flight} ${leg.s.from} → ${leg.s.to}", "body" to "$kind: $detail", "at" to at)
                }
            }
        }
        return o("items" to kept.values.sortedByDescending { it["at"]!!.jsonPrimitive.content }.take(limit))
    }

    // ---- Mobile API: /api/mobile/...
    private fun mobile(r: Req): JsonElement {
        val p = r.seg.drop(2).joinToString("/")
        val user = r.header("Authorization")?.removePrefix("Bearer ")?.let { sessions[it] }
        fun me() = user ?: throw Fail(401, "UNAUTHORIZED", "Sign in first.")
        return when {
            p == "legal" -> data.legal
            p == "auth/google" && r.method == "POST" -> {
                val sub = googleSubject(r.str("idToken"))
                val owner = users.firstOrNull { it.google == sub.first }
                // Signed in and confirmed (the link found the Google account on another account): this account merges into that one.
                if (user != null && r.str("confirmMerge") == "true") {
                    if (owner == null) { user.google = sub.first; user.googleEmail = sub.second; return session(r, user) }
                    if (owner !== user) merge(user, owner)
                    return session(r, owner) + o("survivorUserId" to owner.id)
                }
                session(r, (owner ?: newUser(sub.second).also { it.google = sub.first }).also { it.googleEmail = sub.second })
            }
            p == "auth/link-google" && r.method == "POST" -> {
                val (sub, email) = googleSubject(r.str("idToken"))
                val owner = users.firstOrNull { it.google == sub }
                if (owner != null && owner !== me()) throw Fail(409, "GOOGLE_LINKED_OTHER", "This Google account belongs to another account.")
                me().google = sub
                me().googleEmail = email
                o("user" to userJson(me()), "alreadyLinked" to (owner != null))
            }
            // A VPN account's login signs in the user that holds it (a new one the first time).
            p == "auth/vpn" && r.method == "POST" -> {
                val login = r.str("login")?.trim()?.uppercase()
                val account = data.vpnAccounts.firstOrNull { it.login == login } ?: throw Fail(404, "LOGIN_NOT_FOUND", "Unknown VPN login.")
                session(r, users.firstOrNull { it.vpnLogin == account.login } ?: newUser(account.email).also { it.vpnLogin = account.login })
            }
            p == "auth/email/request" && r.method == "POST" -> {
                val email = r.str("email")?.trim()?.lowercase()?.takeIf { '@' in it } ?: throw Fail(400, "BAD_EMAIL", "Enter a valid e-mail address.")
                // The code is a random six-digit number from 100000 to 999999.
                val code = (100000 + (Math.random() * 900000).toInt()).toString()
                emailCodes[email] = code
                System.err.println("[stub server] e-mail code for $email: $code")
                o("sent" to true)
            }
            p == "auth/email/verify" && r.method == "POST" -> {
                val email = r.str("email")?.trim()?.lowercase()
                if (email == null || emailCodes[email] == null || emailCodes[email] != r.str("code")) throw Fail(400, "BAD_CODE", "Wrong code.")
                val owner = users.firstOrNull { it.email == email }
                // Signed in, the address is linked to the account; if another account has it, this one merges into that one once confirmed.
                if (user != null && owner != null && owner !== user && r.str("confirmMerge") != "true") throw Fail(409, "EMAIL_BELONGS_TO_ANOTHER_ACCOUNT", "This e-mail belongs to another account.")
                emailCodes.remove(email)
                if (user == null) return session(r, (owner ?: newUser(email)).also { it.emailAuth = true })
                if (owner != null && owner !== user) { merge(user, owner); owner.emailAuth = true; return session(r, owner) + o("survivorUserId" to owner.id) }
                user.email = email
                user.emailAuth = true
                session(r, user)
            }
            p == "user/profile" && r.method == "DELETE" -> { val u = me(); users.remove(u); sessions.values.removeAll { it === u }; o() }
            p == "user/profile" -> userJson(me())
            p == "user/devices" -> o("devices" to me().devices.values.map { it + o("current" to (it["id"]?.jsonPrimitive?.content == r.header("X-Device-Id"))) })
            p.startsWith("user/devices/") && r.method == "DELETE" -> { me().devices.remove(r.seg.last()) ?: throw Fail(404, "NOT_FOUND", "No such device."); o() }
            // Merging by code: the account shows a code (valid 30 minutes) that another device of another account enters.
            p == "user/merge-code" && r.method == "POST" -> {
                // The code has eight symbols from a 32-symbol set and is drawn again until no
                // stored code matches. Merge codes are never removed, including expired ones.
                val code = generateSequence { (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("") }.first { it !in mergeCodes }
                val entry = MergeCode(code, me(), clock().plus(Duration.ofMinutes(30))).also { mergeCodes[code] = it }
                o("code" to code, "expiresAt" to entry.expires)
            }
            p == "user/merge-code" -> {
                val entry = mergeCodes[r.str("code")?.uppercase()]?.takeIf { it.user === me() } ?: throw Fail(404, "CODE_NOT_FOUND", "Unknown code.")
                o("code" to entry.code, "expiresAt" to entry.expires, "merged" to (entry.merged != null), "user" to userJson(me()))
            }
            p == "auth/merge-code" -> {
                val entry = mergeCodes[r.str("code")?.trim()?.uppercase()]?.takeIf { it.merged == null } ?: throw Fail(404, "CODE_NOT_FOUND", "Unknown code.")
                if (clock() > entry.expires) throw Fail(410, "CODE_EXPIRED", "The code has expired.")
                if (entry.user === me()) throw Fail(409, "SAME_ACCOUNT", "The code is this account's own.")
                if (r.method == "GET") return o("account" to accountJson(me()), "codeAccount" to accountJson(entry.user))
                val moved = merge(me(), entry.user)
                entry.merged = me()
                session(r, entry.user) + o("survivorUserId" to entry.user.id, "devices" to moved.first, "watches" to moved.second)
            }
            // A login shown as a QR code: created signed out, authorized by a signed-in device, then read back as a session.
            p == "auth/qr-login" && r.method == "POST" -> o("token" to QrLogin(java.util.UUID.randomUUID().toString(), clock()).also { qrLogins[it.token] = it }.token)
            p == "auth/qr-login" -> {
                val login = qrLogins[r.str("token")] ?: throw Fail(404, "CODE_NOT_FOUND", "Unknown code.")
                o("token" to login.token, "authorized" to (login.session != null), "session" to login.session)
            }
            p == "auth/qr-login/authorize" && r.method == "POST" -> {
                val login = qrLogins[r.str("token")]?.takeIf { it.session == null } ?: throw Fail(404, "CODE_NOT_FOUND", "Unknown code.")
                if (Duration.between(login.created, clock()) > Duration.ofMinutes(30)) throw Fail(410, "CODE_EXPIRED", "The code has expired.")
                login.session = session(r, me())
                o("authorized" to true, "user" to userJson(me()))
            }
            p == "subscription/plans" -> o("plans" to data.plans)
            p == "subscription/status/detailed" -> o(*paid(user),
                "devicesLimit" to data.devicesLimit, "paymentMethods" to data.paymentMethods)
            p == "payments/create" && r.method == "POST" -> {
                me()
                // Without an idempotency key, the key is "p" plus the current counter. The counter
                // is only raised when a new payment is stored, so the next keyless call makes a
                // new payment.
                val key = (r.body["metadata"] as? JsonObject)?.get("idempotencyKey")?.jsonPrimitive?.contentOrNull ?: "p${nextId}"
                payments.getOrPut(key) { o("id" to "pay${nextId++}", "status" to "pending", "body" to r.body) }.let {
                    o("success" to true, "paymentUrl" to "$base/pay/${it["id"]!!.jsonPrimitive.content}")
                }
            }
            else -> throw Fail(404, "NOT_FOUND", "Not found.")
        }
    }

    // The subscription status: active while the user's paid time (paidUntil) lasts.
    private fun paidEnd(user: User?) = user?.email?.let { paidUntil[it] }?.takeIf { clock() < it }
    private fun paid(user: User?): Array<Pair<String, Any?>> {
        val until = paidEnd(user)
        return arrayOf("active" to (until != null), "plan" to until?.let { data.plans[0].jsonObject["name"] }, "expiresAt" to until)
    }

    // A Google id token is a JWT: its payload names the account (sub, email). Anything else stands for itself.
    private fun googleSubject(token: String?): Pair<String, String?> {
        token ?: throw Fail(400, "NO_TOKEN", "No Google sign-in token.")
        val payload = runCatching {
            Json.parseToJsonElement(java.util.Base64.getUrlDecoder().decode(token.split('.')[1]).decodeToString()).jsonObject
        }.getOrNull()
        val sub = payload?.get("sub")?.jsonPrimitive?.contentOrNull ?: token
        return sub to payload?.get("email")?.jsonPrimitive?.contentOrNull
    }

    private fun newUser(email: String?) = User(nextId++, email, null).also { users += it }
    private fun userJson(u: User) = o("id" to u.id, "email" to (u.email ?: "user${u.id}@placeholder.invalid"),
        "emailIsPlaceholder" to (u.email == null), "hasGoogle" to (u.google != null), "googleEmail" to u.googleEmail, "hasEmailAuth" to u.emailAuth,
        "hasAsmo" to (u.vpnLogin != null), "asmoLogin" to u.vpnLogin)

    /** An account as a merge shows it: the name it is shown under and whether its paid time lasts. */
    private fun accountJson(u: User) = o("id" to u.id, "displayName" to (u.email ?: "ID ${u.id}"),
        "hasSubscription" to (paidEnd(u) != null))

    /**
     * Merges [from] into [into], which stays: [from]'s sign-ins (where [into] has none), sessions and devices move, and with
     * the devices the watches and trips the server keeps for them. Answers how many devices and watches moved.
     */
    private fun merge(from: User, into: User): Pair<Int, Int> {
        if (into.google == null) { into.google = from.google; into.googleEmail = from.googleEmail }
        if (!into.emailAuth && from.emailAuth) { into.email = from.email; into.emailAuth = true }
        if (into.vpnLogin == null) into.vpnLogin = from.vpnLogin
        into.devices.putAll(from.devices)
        // Each session token of the merged account now signs in the surviving account.
        sessions.replaceAll { _, u -> if (u === from) into else u }
        users.remove(from)
        // The counts come from the merged account's own device map. putAll copied that map and
        // left it as it was.
        return from.devices.size to from.devices.keys.sumOf { watches[it].orEmpty().size }
    }

    private fun session(r: Req, u: User): JsonObject {
        val token = java.util.UUID.randomUUID().toString()
        sessions[token] = u
        val device = r.header("X-Device-Id")
        if (device != null) u.devices[device] = o("id" to device, "platform" to r.header("X-App-Platform"),
            "appVersion" to r.header("X-App-Version"), "lastSeenAt" to clock())
        return o("token" to token, "user" to userJson(u))
    }

    // ---- Services list and logos
    private fun services(r: Req): JsonElement {
        val lang = r.str("lang") ?: "en"
        fun text(e: JsonElement?) = (e as? JsonObject)?.let { (it[lang] ?: it["en"])?.jsonPrimitive?.content }
        return o("items" to data.services.filter { it["key"]!!.jsonPrimitive.content != r.str("exclude") }.map {
            o("key" to it["key"], "name" to text(it["name"]), "description" to text(it["description"]),
                "url" to it["url"]?.jsonPrimitive?.content?.let { u -> base + u }, "iconUrl" to "$base/api/airport-board/logo/service/${it["key"]!!.jsonPrimitive.content}",
                "sortOrder" to it["sortOrder"])
        })
    }

    // A plain square in the airline's colour (another colour from the code's hash for airports and services).
    private fun logo(r: Req): ByteArray {
        val code = r.seg.last().uppercase()
        // The size defaults to 128 and is clamped to 16–512. For example, size=4 gives a 16-pixel
        // square.
        val size = (r.str("size")?.toIntOrNull() ?: 128).coerceIn(16, 512)
        // A code that matches no airline gets a hue from its hash. abs of the remainder keeps the
        // hue between 0 and 359 degrees.
        val color = airlines[code]?.color?.let { Color.decode(it) } ?: Color.getHSBColor(abs(code.hashCode() % 360) / 360f, 0.5f, 0.7f)
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { this.color = color; fillRect(0, 0, size, size); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** How long a past flight is kept before the server deletes it. */
        private val KEEP_PAST: Duration = Duration.ofDays(30)

        /** Starts a server on a free port of 127.0.0.1; `clock` gives "now" (tests may move it). */
        @JvmStatic @JvmOverloads
        fun start(clock: () -> Instant = Instant::now): BoardServer {
            val text = BoardServer::class.java.getResource("/server/board-data.json")!!.readText()
            val server = BoardServer(HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0), json.decodeFromString(Data.serializer(), text), clock)
            server.http.createContext("/") { server.handle(it) }
            server.http.start()
            return server
        }

        /** Runs the server alone and prints the setting that points the app at it. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start()
            println("-Dairportboard.api.base=${server.base}")
        }
    }
}

/**
 * Null map values are dropped rather than written as null, so fields such as delayMin are absent
 * when there is no value.
 */
private fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.filter { it.value != null }.associate { it.key as String to j(it.value) })
    is Iterable<*> -> JsonArray(v.map(::j))
    else -> JsonPrimitive(v.toString())
}

/** A JSON object of the pairs whose value is not null. */
private fun o(vararg pairs: Pair<String, Any?>) = j(mapOf(*pairs)) as JsonObject
