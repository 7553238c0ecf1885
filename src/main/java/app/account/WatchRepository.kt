/*
 * Holds the flight-watch board's shared state in one object. It keeps Compose state lists as
 * per-tab stacks of entries, state holders for watches, trips, history and settings, and a
 * coroutine scope on the main thread. Favourite airports and airlines, recent airports, push
 * options and per-airport terminals are read from the "board_prefs" SharedPreferences when the
 * object is first used, and written back on each change. Network calls go through
 * RepositoryProvider.getRepository(). The load functions swallow failures and keep the old values.
 * The mutating calls clear errorMessage first, set a localized text on failure, and then reload so
 * the state follows the server. Pushes and pops resolve through listForTab, so they act on
 * whichever tab is current.
 */
package app.account

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.UpdateKind
import app.i18n.Strings
import app.watch2.AppContext
import com.dalrinia.airportboard.core.model.BoardNotification
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.FlightRef
import com.dalrinia.airportboard.core.model.FlightWatch
import com.dalrinia.airportboard.core.model.PastResponse
import com.dalrinia.airportboard.core.model.SearchResponse
import com.dalrinia.airportboard.core.model.WatchesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject
import java.util.Locale

object WatchRepository {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField
    var refreshJob: Job? = null
    /**
     * Set by searchWatches to the watch the server created, and reset to null at the start of each
     * such call.
     */
    var pendingWatch: FlightWatch? = null

    @JvmField
    val nearbyList = mutableStateListOf<LegalItem>()
    @JvmField
    val mineList = mutableStateListOf<LegalItem>()
    @JvmField
    val searchList = mutableStateListOf<LegalItem>()
    /**
     * Not returned by listForTab; in this object only setLoading touches it, clearing it when the
     * dialog closes.
     */
    @JvmField
    val subscriptionList = mutableStateListOf<LegalItem>()

    @JvmField
    val subscriptions = mutableStateOf<List<BoardNotification>>(emptyList())

    @JvmField
    val infoVisible = mutableStateOf(false)
    @JvmField
    val hintVisible = mutableStateOf(false)
    @JvmField
    val watchDialogVisible = mutableStateOf(false)
    @JvmField
    val pendingFlight = mutableStateOf<String?>(null)
    @JvmField
    val boardTrips = mutableStateOf<List<BoardTrip>>(emptyList())
    @JvmField
    val pastWatches = mutableStateOf<List<FlightWatch>>(emptyList())
    @JvmField
    val pastTrips = mutableStateOf<List<BoardTrip>>(emptyList())
    /**
     * Stored as a comma-joined string and parsed by readPrefList.
     */
    @JvmField
    val favAirports = mutableStateOf(readPrefList("favAirports"))
    @JvmField
    val favAirlines = mutableStateOf(readPrefList("favAirlines"))
    /**
     * Defaults to true when nothing has been saved under the key.
     */
    @JvmField
    val pushEnabled = mutableStateOf(getPrefs().getBoolean("pushEnabled", true))
    /**
     * Stored as comma-joined kind keys. Keys that match no NotificationKind entry are dropped, and
     * when nothing is stored the set is NotificationKind.none.
     */
    @JvmField
    val pushKinds = mutableStateOf(
        getPrefs().getString("pushKinds", null)
            ?.split(",")
            ?.mapNotNull { raw -> NotificationKind.entries.firstOrNull { it.key == raw } }
            ?.toSet() ?: NotificationKind.none
    )

    @JvmField
    val searching = mutableStateOf(false)
    @JvmField
    val errorMessage = mutableStateOf<String?>(null)

    @JvmField
    val watches = mutableStateOf<List<FlightWatch>>(emptyList())
    @JvmField
    val boardTerminals = mutableStateOf<Map<String, String>>(
        try {
            // Parsed from a JSON object of airport code to terminal. Any failure, such as
            // malformed JSON, falls back to an empty map instead of failing object initialization.
            val json = JSONObject(getPrefs().getString("boardTerminals", "{}") ?: "{}")
            val result = mutableMapOf<String, String>()
            for (key in json.keys()) {
                result[key] = json.getString(key)
            }
            result
        } catch (e: Throwable) {
            emptyMap()
        }
    )
    /**
     * Takes the first app-specific locale set through AppCompatDelegate, or else the system
     * default. If LanguageCodes.normalizeCode gives null for both, "en" is used. This is read once
     * at init, while addWatchByRef and searchWatches recompute the same chain on each call.
     */
    @JvmField
    val language = mutableStateOf(
        AppCompatDelegate.getApplicationLocales()[0]?.language?.let { LanguageCodes.normalizeCode(it) }
            ?: LanguageCodes.normalizeCode(Locale.getDefault().language) ?: "en"
    )
    @JvmField
    val tab = mutableStateOf(BoardTab.NEARBY)
    /**
     * Backed by Compose state so readers recompose. startTracking and loadWatches keep the watch
     * held here out of watches.
     */
    @JvmStatic
    var selectedWatch by mutableStateOf<FlightWatch?>(null)
    @JvmField
    val recentAirports = mutableStateOf(readPrefList("recentAirports"))

    @JvmField
    val trustedDomains = listOf(
        "vendor.example",
        "vendor-am.example",
        "vendor-ru.example",
    )

    @JvmField
    val singleWatchMode = mutableStateOf(false)
    @JvmField
    val pendingState = mutableStateOf<Any?>(null)

    /**
     * Fetched anew on each call. The field initializers above call it, so AppContext.context must
     * be set before this object is first touched.
     */
    fun getPrefs(): SharedPreferences =
        AppContext.context.getSharedPreferences("board_prefs", android.content.Context.MODE_PRIVATE)

    @JvmStatic
    val isPushEnabled: Boolean get() = pushEnabled.value
    @JvmStatic
    fun getFavAirports(): List<String> = favAirports.value
    @JvmStatic
    fun getFavAirlines(): List<String> = favAirlines.value

    @JvmStatic
    fun getRecentAirports(): List<String> = recentAirports.value

    @JvmStatic
    fun getTab(): BoardTab = tab.value
    @JvmStatic
    fun getWatches(): List<FlightWatch> = watches.value
    @JvmStatic
    val isSingleWatchMode: Boolean get() = singleWatchMode.value

    /**
     * toggleAirport stores codes upper-cased, so the argument is upper-cased before lookup: "svo"
     * matches a stored "SVO".
     */
    @JvmStatic
    fun isFavAirport(code: String): Boolean = getFavAirports().contains(code.uppercase())

    @JvmStatic
    fun findTrip(id: String?): BoardTrip? {
        if (id == null) return null
        // Active trips are searched before past ones, so an id present in both returns the active
        // trip.
        return boardTrips.value.find { it.id == id } ?: pastTrips.value.find { it.id == id }
    }

    @JvmStatic
    fun findWatch(flight: String, date: String): FlightWatch? =
        getWatches().find { it.flight == flight && it.date == date }

    /**
     * Dates compare as strings, so the order is chronological only when every date has the same
     * fixed-width, most-significant-first form.
     */
    @JvmField
    val watchComparator = compareBy<FlightWatch>({ it.date }, { it.flight })

    @JvmStatic
    fun watchesForTrip(trip: BoardTrip): List<FlightWatch> {
        var relatedWatches = getWatches().filter { it.tripId == trip.id }
        if (relatedWatches.isEmpty()) {
            // Used only when no loaded watch carries this trip's id: the trip's own legs stand in,
            // minus the selected watch.
            relatedWatches = trip.legs.filter { it.id != selectedWatch?.id }
        }
        return relatedWatches.sortedWith(watchComparator)
    }

    @JvmStatic
    fun resetSearch() {
        // Empties the search stack and makes it current. searching stays true afterwards because
        // setTab only clears it for other tabs.
        searchList.clear()
        setTab(BoardTab.SEARCH)
        searching.value = true
    }

    @JvmStatic
    fun startSearch(code: String, date: String?) {
        // Ends search mode, then pushes a Board entry onto the current tab's stack through
        // addWatchToTab.
        searching.value = false
        addWatchToTab(Board(code, date))
    }

    @JvmStatic
    fun startTracking(w: FlightWatch) {
        val prev = selectedWatch
        // A different previously selected watch is dropped through removeWatch, which also hands
        // it to deleteWatch.
        if (prev != null && prev.id != w.id) {
            removeWatch(prev)
        }
        refreshJob?.cancel()
        // Keeps the tracked watch out of watches while it is selected, as loadWatches does.
        watches.value = getWatches().filter { it.id != w.id }
        selectedWatch = w
        refreshJob = scope.launch {
            delay(2_000)
        }
    }

    @JvmStatic
    fun removeWatch(watch: FlightWatch) {
        // The selection is cleared at once. The server call and the reload run later on scope.
        if (selectedWatch?.id == watch.id) {
            selectedWatch = null
        }
        scope.launch { deleteWatch(watch) }
    }

    @JvmStatic
    suspend fun loadSubscriptions() {
        // Any failure, including one from getRepository, leaves the previous list unchanged and
        // sets no error.
        val list = try {
            RepositoryProvider.getRepository().getNotifications()
        } catch (e: Throwable) { null }
        if (list != null) subscriptions.value = list
    }

    @JvmStatic
    suspend fun loadWatches() {
        val response = try {
            val api = RepositoryProvider.getRepository()
            api.getWatches()
        } catch (e: Throwable) { null }
        if (response != null) {
            val selId = selectedWatch?.id
            // The selected watch is filtered out and the rest sorted by date, then flight. Trips
            // default to empty when the response has none.
            val filtered = response.watches.filter { it.id != selId }
            watches.value = filtered.sortedWith(watchComparator)
            boardTrips.value = response.trips ?: emptyList()
        }
    }

    @JvmStatic
    suspend fun loadPastWatches() {
        val response = try {
            val api = RepositoryProvider.getRepository()
            api.getPast()
        } catch (e: Throwable) { null }
        // Unlike loadWatches, this neither sorts nor filters out the selected watch.
        if (response != null) {
            pastWatches.value = response.watches
            pastTrips.value = response.trips
        }
    }

    @JvmStatic
    fun toggleAirport(code: String) {
        val c = code.uppercase()
        // Adds the code if it is absent and removes it if present, so toggling "svo" twice
        // restores the list. The result is saved comma-joined.
        val next = if (c in getFavAirports()) getFavAirports() - c else getFavAirports() + c
        favAirports.value = next
        saveList("favAirports", getFavAirports())
    }

    @JvmStatic
    fun toggleAirline(code: String) {
        val c = code.uppercase()
        val next = if (c in getFavAirlines()) getFavAirlines() - c else getFavAirlines() + c
        favAirlines.value = next
        saveList("favAirlines", getFavAirlines())
    }

    /**
     * Puts the board of [iata] ("CODE", or "CODE/terminal" on one terminal) first among the recent
     * airports, in place of the airport's other entries; eight at most, saved.
     */
    @JvmStatic
    fun addRecentAirport(iata: String, terminal: String?) {
        val code = iata.uppercase(Locale.ROOT)
        val entry = if (terminal != null) "$code/$terminal" else code
        // For example, with recent ["LED", "SVO/B"], adding SVO on terminal A drops every entry
        // whose code is SVO and gives ["SVO/A", "LED"]. The list is then cut to eight entries.
        recentAirports.value = (listOf(entry) + getRecentAirports().filter { airportCodeOf(it) != code }).take(8)
        saveList("recentAirports", getRecentAirports())
    }

    @JvmStatic
    fun saveList(key: String, values: List<String>) {
        // readPrefList splits on commas, so an entry must not itself contain a comma. apply()
        // writes to disk asynchronously.
        getPrefs().edit().putString(key, values.joinToString(",")).apply()
    }

    @JvmStatic
    fun registerPush(token: String?) {
        val enabled = isPushEnabled
        // Kinds are listed in NotificationKind declaration order rather than set order, which
        // gives the body a stable array.
        val kinds = NotificationKind.entries.filter { it in pushKinds.value }.map { JsonPrimitive(it.key) }
        val body = JsonObject(mapOf("enabled" to JsonPrimitive(enabled), "kinds" to JsonArray(kinds)))
        scope.launch {
            // runCatching discards any failure, so a failed registration is silent and is not
            // retried here.
            runCatching { RepositoryProvider.getRepository().registerWatchDevice(token, language.value, body) }
        }
    }

    /** Sends the changed settings again: the push registration, with the current token or none. */
    @JvmStatic
    fun requestUpdate(kind: UpdateKind) {
        scope.launch { registerPush(PushNotifications.fetchToken()) }
    }

    @JvmStatic
    fun setBoardTerminal(iata: String, terminal: String?) {
        val key = iata.uppercase()
        // Returns early when the stored terminal already equals the new value. A null value
        // matches an absent entry, so nothing is rewritten in that case.
        if (boardTerminals.value[key] == terminal) return
        val map = boardTerminals.value.toMutableMap()
        if (terminal == null) {
            map.remove(key)
        } else {
            map[key] = terminal
        }
        boardTerminals.value = map
        // The whole map is written back in the JSON object form that the boardTerminals
        // initializer parses.
        getPrefs().edit().putString("boardTerminals", JSONObject(map as Map<*, *>).toString()).apply()
    }

    @JvmStatic
    fun setHintShown(v: Boolean) { hintVisible.value = v }
    @JvmStatic
    fun setDialogOpen(v: Boolean) { watchDialogVisible.value = v }
    /** Opens or closes the settings dialog; closing it empties its pages (subscriptionList). */
    @JvmStatic
    fun setLoading(v: Boolean) { infoVisible.value = v; if (!v) subscriptionList.clear() }
    @JvmStatic
    fun setErrorMessage(v: String?) { errorMessage.value = v }
    @JvmStatic
    fun dismissHint() { hintVisible.value = false }
    @JvmStatic
    fun dismissInfo() { setLoading(false) }
    @JvmStatic
    fun dismissWatchDialog() { watchDialogVisible.value = false }

    /** The add button of the empty overlay opens the add-watch dialog. */
    @JvmStatic
    fun addWatch() { watchDialogVisible.value = true }

    @JvmStatic
    fun showNearby() { setTab(BoardTab.NEARBY) }

    @JvmStatic
    fun hasWatches(): Boolean = getWatches().isNotEmpty()

    /** The screen's target, written by the composition that shows it. */
    @JvmField
    var activeTarget: LegalItem? = null

    /** True when the current tab shows an airport board (its entry names the airport). */
    @JvmStatic
    fun usesSelectedAirport(): Boolean = currentList().lastOrNull() is Board

    /** The notification history and the past watches (history screen, initial load). */
    @JvmStatic
    suspend fun refresh() {
        // Runs in sequence: the history loads first, then the past watches, each keeping old
        // values on failure.
        loadSubscriptions()
        loadPastWatches()
    }

    /** The trips with their watches, active and past (trips screen). */
    @JvmStatic
    suspend fun refreshTrips() {
        loadWatches()
        loadPastWatches()
    }

    /** Airports, airlines and flights matching a query (the search tab). */
    @JvmStatic
    suspend fun search(q: String): SearchResponse = RepositoryProvider.getRepository().search(q)

    /** Watches the flight on that date (the app's links and pushes name a flight and a date). */
    @JvmStatic
    suspend fun trackFlight(flight: String, date: String) {
        searchWatches(NewFlight(flight, date), false, null)
    }

    @JvmStatic
    suspend fun deleteTrip(tripId: String, keepFlights: Boolean) {
        errorMessage.value = null
        try {
            RepositoryProvider.getRepository().deleteTrip(tripId, keepFlights)
        } catch (e: Throwable) { errorMessage.value = genericErrorText() }
        // The reloads run even after a failure, so the lists show what the server returns either
        // way.
        loadWatches()
        loadPastWatches()
        BoardLimitsRepository.loadLimits()
    }

    @JvmStatic
    suspend fun deleteWatch(watch: FlightWatch) {
        errorMessage.value = null
        try {
            RepositoryProvider.getRepository().updateWatch(watch.flight, watch.date)
        } catch (e: Throwable) { errorMessage.value = genericErrorText() }
        loadWatches()
    }

    @JvmStatic
    suspend fun unsubscribeWatch(watch: FlightWatch) {
        // Removes the watch locally before the request so the history updates at once.
        // loadPastWatches then replaces the list with the server's copy.
        pastWatches.value = pastWatches.value.filter { it.id != watch.id }
        unsubscribeFlight(watch.flight, watch.date)
        loadPastWatches()
    }

    @JvmStatic
    suspend fun unsubscribeFlight(flight: String, date: String) {
        errorMessage.value = null
        try {
            RepositoryProvider.getRepository().deleteWatch(flight, date)
            // The active list is filtered only after the request succeeds.
            watches.value = watches.value.filter { !(it.flight == flight && it.date == date) }
        } catch (e: Throwable) { errorMessage.value = genericErrorText() }
    }

    @JvmStatic
    suspend fun clearPastWatches() {
        errorMessage.value = null
        try {
            val api = RepositoryProvider.getRepository()
            api.clearPast()
            // Both lists are emptied only when clearPast succeeds.
            pastWatches.value = emptyList()
            pastTrips.value = emptyList()
        } catch (e: Throwable) { errorMessage.value = genericErrorText() }
        loadWatches()
    }

    @JvmStatic
    suspend fun renameTrip(tripId: String, name: String?) {
        errorMessage.value = null
        try {
            RepositoryProvider.getRepository().renameTrip(tripId, name)
        } catch (e: Throwable) { errorMessage.value = genericErrorText() }
        loadWatches()
        loadPastWatches()
    }

    @JvmStatic
    suspend fun addWatchByRef(ref: FlightRef): Boolean {
        errorMessage.value = null
        // Asks for notification permission before fetching the push token that is sent with the
        // new watch.
        PushNotifications.requestPermissionIfNeeded()
        val fcm = PushNotifications.fetchToken()
        try {
            val api = RepositoryProvider.getRepository()
            val lang = AppCompatDelegate.getApplicationLocales()[0]?.language?.let { LanguageCodes.normalizeCode(it) }
                ?: LanguageCodes.normalizeCode(Locale.getDefault().language) ?: "en"
            val w = api.createWatch(fcm, lang, ref.number, ref.date, ref.board?.iata, ref.dir)
            // The created watch replaces any copy with the same id and goes last. A successful
            // loadWatches then replaces the list with the server's sorted copy.
            if (w != null) watches.value = getWatches().filter { it.id != w.id } + w
            loadWatches()
            return true
        } catch (e: Exception) {
            // A LimitError publishes the flight number to BoardLimitsRepository instead of setting
            // an error message. Other exceptions map through errorTextFor.
            if (e is LimitError) BoardLimitsRepository.publishFlights(FlightLimit(ref.number))
            else errorMessage.value = errorTextFor(e)
            return false
        }
    }

    @JvmStatic
    suspend fun searchWatches(
        summary: NewFlight,
        notificationsOn: Boolean,
        filters: FlightChoice?,
    ): Boolean {
        errorMessage.value = null
        // Cleared first, so after the call pendingWatch holds a watch only if this call created
        // one.
        pendingWatch = null
        if (notificationsOn) PushNotifications.requestPermissionIfNeeded()
        val returnFlight: NewFlight? = null
        // The token is fetched whether or not permission was just requested.
        val fcm = PushNotifications.fetchToken()
        val created = mutableListOf<FlightWatch>()
        var error: Exception? = null
        try {
            val api = RepositoryProvider.getRepository()
            val lang = AppCompatDelegate.getApplicationLocales()[0]?.language?.let { LanguageCodes.normalizeCode(it) }
                ?: LanguageCodes.normalizeCode(Locale.getDefault().language) ?: "en"
            // The number is normalized, so "su 100" is sent as "SU100". Without filters, the trip
            // choice is ChoiceState.FIRST_CHOICE.
            val w = api.createWatch(fcm, lang, normalizeCode(summary.number), summary.date, null, null, trip = filters ?: ChoiceState.FIRST_CHOICE)
            if (w != null) {
                created.add(w)
                pendingWatch = w
            }
            if (returnFlight != null) {
                val r = api.createWatch(fcm, lang, normalizeCode(returnFlight.number), returnFlight.date, null, null)
                if (r != null) created.add(r)
            }
        } catch (e: Exception) { error = e }
        val err = error
        if (err != null) {
            if (err is LimitError) {
                val f = if (returnFlight != null && created.isNotEmpty()) returnFlight.number else summary.number
                BoardLimitsRepository.publishFlights(FlightLimit(normalizeCode(f)))
            } else errorMessage.value = errorTextFor(err)
        }
        // Watches and limits are reloaded whether or not creation failed. The result is true only
        // when at least one watch was created.
        loadWatches()
        BoardLimitsRepository.loadLimits()
        return created.isNotEmpty()
    }

    @JvmStatic
    fun addWatchToTab(item: LegalItem) {
        // SUBSCRIPTION shares nearbyList, so the item lands on the same list, but the nearby tab
        // becomes current.
        if (getTab() == BoardTab.SUBSCRIPTION) {
            setTab(BoardTab.NEARBY)
        }
        val list = currentList()
        // In single-watch mode the mine and search stacks keep one entry, so the new item replaces
        // the old one. The nearby stack keeps growing.
        if (isSingleWatchMode && (getTab() == BoardTab.MINE || getTab() == BoardTab.SEARCH)) {
            list.clear()
        }
        list.add(item)
    }

    /**
     * Works like addWatchToTab without the single-watch clearing, so the stack grows in every
     * mode.
     */
    @JvmStatic
    fun addToCurrentList(item: LegalItem) {
        if (getTab() == BoardTab.SUBSCRIPTION) {
            setTab(BoardTab.NEARBY)
        }
        currentList().add(item)
    }

    /** Opens an airport's board, on one terminal or (null) on all of them. */
    @JvmStatic
    fun openAirport(code: String, terminal: String?) {
        addToCurrentList(Board(code, terminal))
    }

    @JvmStatic
    fun removeLastWatch() {
        val list = currentList()
        // Popping an empty stack does nothing.
        if (list.isEmpty()) return
        list.removeAt(list.lastIndex)
    }

    @JvmStatic
    fun setTab(t: BoardTab) {
        tab.value = t
        // Leaving the search tab ends search mode, while switching to it keeps whatever value
        // searching had.
        if (t != BoardTab.SEARCH) searching.value = false
    }

    /**
     * The board's window, which BoardContent pushes after each composition: wider than compact, the
     * list and the chosen watch show side by side, so the mine and search tabs keep one watch open.
     */
    @JvmStatic
    fun updateWindowInfo(info: app.board.ui.WindowInfo) {
        singleWatchMode.value = info.cls != app.board.ui.LayoutMode.COMPACT
    }

    // The subscription tab shares its entries with the nearby tab.
    @JvmStatic
    fun listForTab(t: BoardTab): SnapshotStateList<LegalItem> = when (t) {
        BoardTab.NEARBY, BoardTab.SUBSCRIPTION -> nearbyList
        BoardTab.MINE -> mineList
        BoardTab.SEARCH -> searchList
    }

    @JvmStatic
    fun currentList(): SnapshotStateList<LegalItem> = listForTab(getTab())

    @JvmStatic
    fun normalizeCode(v: String): String =
        v.uppercase().filter { it.isLetterOrDigit() }

    private fun genericErrorText(): String = Strings.text("watch.error.generic")

    /**
     * A ServerError gets the bad-date text only when its code is 400 and its message is exactly
     * "BAD_DATE". A 500, or a 400 with another message, gets the generic text.
     */
    private fun errorTextFor(error: Exception): String = when (error) {
        is TooManyError -> Strings.text("watch.error.tooMany")
        is NotFoundError -> Strings.text("add.notFound")
        is LimitError -> Strings.text("watch.error.limit")
        is ServerError -> if (error.code == 400 && error.message == "BAD_DATE") {
            Strings.text("add.badDate")
        } else {
            genericErrorText()
        }
        else -> genericErrorText()
    }

    /**
     * A missing key gives an empty list, and empty pieces are dropped, so "A,,B" yields [A, B].
     */
    private fun readPrefList(key: String): List<String> =
        getPrefs().getString(key, null)?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()

    /**
     * A recent-airport entry is the code, or the code, "/" and a terminal: "SVO/B" gives "SVO".
     */
    @JvmStatic
    fun airportCodeOf(entry: String): String = entry.split("/").firstOrNull() ?: ""
}
