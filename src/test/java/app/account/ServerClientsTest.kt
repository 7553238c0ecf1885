/*
 * Robolectric tests that drive the app's API clients against the stub server: RepositoryProvider's
 * repository, AirportBoardApi, MobileApiClient, ApiClient and AccountManager. The rule gets a
 * lambda that reads the mutable now, so a test can move the server's clock forward, and it must
 * move it back afterwards. All tests share one server, so server-side counters such as board views
 * and watch limits carry over between tests in the process. The assertions check how each answer
 * comes back, either as model objects or as the app's error types with their status and code.
 */
package app.account

import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.core.model.BoardDirection
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import androidx.compose.runtime.mutableStateOf
import app.board.ui.FlagResetAction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.board.ui.ApiClient
import app.board.ui.ApiException
import server.ApiBase
import server.StubServerRule

/** The app's own clients against the stub server (started here, reached through the setting). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class ServerClientsTest {
    companion object {
        // Noon UTC today, so that no flight of the stub's schedule crosses midnight while a test runs.
        private var now = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(Duration.ofHours(12))
        /**
         * The lambda reads now each time it is called, so a later reassignment of now reaches the
         * server's clock without a restart.
         */
        @ClassRule @JvmField val stub = StubServerRule { now }
        private val server get() = stub.server
    }

    /**
     * Being a getter, this asks RepositoryProvider again on each use instead of keeping one
     * repository in the test instance.
     */
    private val api get() = RepositoryProvider.getRepository()
    /**
     * Gives the local date of the noon instant in the given zone as an ISO yyyy-MM-dd string, the
     * date form that createWatch is given.
     */
    private fun today(zone: String) = now.atZone(ZoneId.of(zone)).toLocalDate().toString()

    @Test
    fun boardTerminalsCatalogNearestAndSearch() = runBlocking {
        val board = api.getBoard("lhr", BoardDirection.DEP, null)
        assertEquals("LHR", board.airport.iata)
        assertEquals(listOf("2", "3", "4", "5"), board.terminals)
        assertTrue(board.flights.isNotEmpty() && board.flights.all { it.from?.iata == "LHR" })
        // The terminal filter keeps that terminal's departures only.
        assertEquals(listOf("EK1"), api.getBoard("LHR", BoardDirection.DEP, "3").flights.map { it.flight }.distinct())
        // The limits come with the first board response, when this was the only view used.
        assertEquals(1, board.limits?.views?.used)

        val catalog = api.getCatalog(0)
        // Version 0 asks for everything and gets a full catalog. Asking again with the returned
        // version gives no airports, because nothing changed since then.
        assertEquals(true, catalog.full)
        assertEquals("Զվարթնոց", catalog.airports!!.first { it.iata == "EVN" }.name!!.value("hy"))
        assertTrue(api.getCatalog(catalog.version).airports.isNullOrEmpty())

        // Central London coordinates give the London airports, nearest first. With null
        // coordinates the third argument alone picks EVN.
        val near = api.getNearest(51.5072, -0.1276, null)
        assertEquals(listOf("LHR", "LGW"), near.airports.map { it.iata })
        assertEquals(listOf("EVN"), api.getNearest(null, null, "AM").airports.map { it.iata })

        assertEquals(listOf("CDG"), api.search("paris").airports.map { it.iata })
        // The query is lower case with a space, and it still matches the one flight BA117.
        assertEquals("BA117", api.search("ba 117").flights.single().flight)
    }

    @Test
    fun addListAndRemoveAWatchWhoseStageFollowsTheClock() = runBlocking {
        val date = today("Europe/London")
        // createWatch returns a nullable value. The !! fails the test here if the server answered
        // without a watch.
        val added = api.createWatch(null, "en", "BA431", date, null, null)!!
        assertEquals("BA431", added.flight)
        // A watch id is the flight and its date joined by a vertical bar.
        assertEquals(listOf("BA431|$date"), api.getWatches().watches.map { it.id })

        // Moving the server clock an hour ahead turns the reported stage to airborne and adds a
        // departed notification. The finally block restores now, so later tests see noon again
        // even if an assertion fails.
        now = now.plus(Duration.ofMinutes(60))
        try {
            assertEquals("airborne", api.getWatches().watches.single().stage)
            assertTrue(api.getNotifications().any { it.kind == "departed" })
        } finally {
            now = now.minus(Duration.ofMinutes(60))
        }

        api.deleteWatch("BA431", date)
        assertTrue(api.getWatches().watches.isEmpty())
    }

    @Test
    fun statusesComeBackAsTheAppsErrors() = runBlocking<Unit> {
        // runBlocking inside each assertThrows lambda runs the suspend call as a plain blocking
        // call, so its exception reaches assertThrows.
        assertThrows(NotFoundError::class.java) { runBlocking { api.getBoard("XXX", BoardDirection.ARR, null) } }
        assertThrows(NotFoundError::class.java) { runBlocking { api.createWatch(null, "en", "ZZ999", today("UTC"), null, null) } }
        // A malformed date is a 400, surfaced as ServerError2 with the server's reason code as its
        // message.
        val bad = assertThrows(ServerError2::class.java) { runBlocking { api.createWatch(null, "en", "BA117", "tomorrow", null, null) } }
        assertEquals(400, bad.code)
        assertEquals("BAD_DATE", bad.message)

        // Three boards a day for a device that hasn't paid (LHR is one, seen above or here): the fourth is refused.
        for (airport in listOf("LHR", "CDG", "AMS")) api.getBoard(airport, BoardDirection.DEP, null)
        // JFK would be the fourth board of the day, and the refusal comes back as BoardLimitError.
        assertThrows(BoardLimitError::class.java) { runBlocking { api.getBoard("JFK", BoardDirection.DEP, null) } }
        // Five watched flights: the sixth is another 402, the flight limit.
        val date = LocalDate.now(ZoneId.of("UTC")).plusDays(1).toString()
        for (flight in listOf("BA304", "BA117", "BA431", "BA902", "EK1")) api.createWatch(null, "en", flight, date, null, null)
        assertThrows(LimitError::class.java) { runBlocking { api.createWatch(null, "en", "AA100", date, null, null) } }

        // No server at the address: the I/O failure is NetworkError2.
        System.setProperty(ApiBase.PROPERTY, "http://127.0.0.1:1")
        try {
            assertThrows(NetworkError2::class.java) { runBlocking { AirportBoardApi().getCatalog(0) } }
        } finally {
            System.setProperty(ApiBase.PROPERTY, server.base)
        }
    }

    @Test
    fun mobileApiSignsInByEmailCodeAndAnswersWithTheBearerToken() = runBlocking {
        val email = buildJsonObject { put("email", "traveller@example.com") }
        // Asking for a code makes the stub record it in server.emailCodes, so the test can read
        // the code that would otherwise go out by mail.
        MobileApiClient.request("auth/email/request", "POST", email)
        val code = server.emailCodes.getValue("traveller@example.com")
        // A wrong code comes back as ServerError with the status in code, the server's text in
        // host and its machine code in reason.
        val wrong = assertThrows(ServerError::class.java) {
            runBlocking { MobileApiClient.request("auth/email/verify", "POST", buildJsonObject { put("email", "traveller@example.com"); put("code", "x") }) }
        }
        assertEquals(400, wrong.code)
        assertEquals("Wrong code.", wrong.host)
        assertEquals("BAD_CODE", wrong.reason)
        val session = MobileApiClient.request("auth/email/verify", "POST", buildJsonObject {
            put("email", "traveller@example.com"); put("code", code)
        })
        // The token is passed explicitly to each later call. The call at the next step carries
        // none and is refused as UnauthorizedError.
        val token = session["token"]!!.jsonPrimitive.content

        val devices = MobileApiClient.request("user/devices", token = token)["devices"]!!.jsonArray
        // Signing in registered this device, so the single device listed has the id that
        // AirportBoardApi reports.
        assertEquals(AirportBoardApi.currentDeviceId(), devices.single().jsonObject["id"]!!.jsonPrimitive.content)
        assertThrows(UnauthorizedError::class.java) { runBlocking { MobileApiClient.request("user/devices") } }
        // The subscription is never paid: a payment link is made, the status stays inactive.
        MobileApiClient.request("payments/create", "POST", buildJsonObject { put("method", "card") }, token)
        assertEquals("false", MobileApiClient.request("subscription/status/detailed", token = token)["active"]!!.jsonPrimitive.content)
    }

    @Test
    fun theFinalDeleteConfirmDeletesTheAccount() = runBlocking<Unit> {
        // A Google sign-in with a fresh id token gives a new account, whose token is saved through
        // AccountManager before the action runs.
        val token = MobileApiClient.request("auth/google", "POST", buildJsonObject { put("idToken", "g-delete") })["token"]!!.jsonPrimitive.content
        AccountManager.saveAccount(token, null, null, "google")
        // The three states start as an open dialog, no deletion under way and no error. After the
        // action they must read false, false and null.
        val dialog = mutableStateOf<Any?>(true)
        val deleting = mutableStateOf<Any?>(false)
        val error = mutableStateOf<Any?>(null)
        // coroutineScope returns once the launched delete has finished.
        coroutineScope { FlagResetAction(this, dialog, deleting, error, 3).a() }
        assertEquals(listOf(false, false, null), listOf(dialog.value, deleting.value, error.value))
        assertEquals(null, AccountManager.getToken())
        // The old token is refused afterwards, so the account is gone on the server and not only
        // cleared locally.
        assertThrows(UnauthorizedError::class.java) { runBlocking { MobileApiClient.request("user/profile", token = token) } }
    }

    @Test
    fun postCarriesTheStoredTokenAndThrowsTheApisErrors() = runBlocking<Unit> {
        // With the stored account cleared, ApiClient.post sends no token. The server answers 401,
        // which is thrown as ApiException with that status.
        AccountManager.clearAccount()
        val noToken = assertThrows(ApiException::class.java) { runBlocking { ApiClient.post("auth/link-google", mapOf("idToken" to "g-1")) } }
        assertEquals(401, noToken.status)

        val session = MobileApiClient.request("auth/google", "POST", buildJsonObject { put("idToken", "g-2") })
        AccountManager.saveAccount(session["token"]!!.jsonPrimitive.content, null, null, "google")
        // Signing in with that Google identity linked it already.
        assertEquals("true", ApiClient.post("auth/link-google", mapOf("idToken" to "g-2", "unused" to null))["alreadyLinked"]!!.jsonPrimitive.content)
        // Another account's Google identity is a conflict, with the server's code.
        MobileApiClient.request("auth/google", "POST", buildJsonObject { put("idToken", "g-3") })
        val conflict = assertThrows(ApiException::class.java) { runBlocking { ApiClient.post("auth/link-google", mapOf("idToken" to "g-3")) } }
        assertEquals(409, conflict.status)
        assertEquals("GOOGLE_LINKED_OTHER", conflict.code)
        // Clearing again leaves no stored token for later tests in the same process.
        AccountManager.clearAccount()
    }
}
