// Java calls the functions of this file as statics of BoardComposablesKt.
@file:JvmMultifileClass
@file:JvmName("BoardComposablesKt")

package app.board.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import app.account.AccountManager
import app.account.AirportBoardApi
import app.account.LanguageCodes
import app.account.BoardLimitError
import app.account.BoardLimitsRepository
import app.account.BoardLimitsRepository.loadLimits as refreshBoardLimits
import app.account.BoardTab
import app.account.DateTimeUtils
import app.account.DelayOffset
import app.account.LateStatusFactory
import app.account.FlightBoardUtils
import app.account.NotFoundError
import app.account.RefreshSignal
import app.account.FlightLimit
import app.board.core.LimitReason
import app.account.WatchRepository as TripStore
import app.account.RepositoryProvider
import app.account.ServicesLoader
import app.account.VpnDetector
import app.account.DetailRow as VpnMoment
import app.account.WatchRepository
import app.i18n.Strings
import app.time.minutesBetween
import app.i18n.Strings.text as Tr
import app.board.ui.BoardStyles.primaryLocal as LocalBoardWindowInfo
import app.board.ui.LayoutMode as WidthClass
import app.board.ui.AppBottomSheet as showDismissableSheet
import app.board.ui.Airport as CountryAirport
import app.board.ui.UpdatedAtRow as FetchedAtStatus
import androidx.compose.runtime.Composer
import com.dalrinia.airportboard.BoardApp
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardResponse
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.CatalogAirport
import com.dalrinia.airportboard.core.model.Flight
import com.dalrinia.airportboard.core.model.FlightRef
import com.dalrinia.airportboard.core.model.FlightStatus
import com.dalrinia.airportboard.core.model.FlightWatch
import java.text.Collator
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

@Composable
fun BoardContent() {
    val style = LocalBoardStyle.current
    // restart the board when the language changes
    key(WatchRepository.language.value) {
        // Each of these three effects is keyed on Unit, so it runs once when the key block enters
        // composition and again only when a language change recreates the block.
        LaunchedEffect(Unit) { WatchRepository.loadWatches() }
        LaunchedEffect(Unit) { AccountManager.refresh() }
        LaunchedEffect(Unit) { refreshBoardLimits() }
        // This scope lives as long as the key block, so loads started on resume are cancelled when
        // the block leaves composition or the language changes.
        val startScope = rememberCoroutineScope()
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // The four loads run one after another in a single coroutine, so an exception thrown
            // by an earlier one skips the later ones.
            startScope.launch { WatchRepository.loadWatches(); ServicesLoader.refresh(); AccountManager.refresh(); refreshBoardLimits() }
        }
        // Onboarding shows when "onboarding.done" is false or missing. The value is held in
        // remember inside the key, so a language change reads the preference again.
        var showOnboarding by remember { mutableStateOf(!BoardApp.instance.getSharedPreferences("board_prefs", 0).getBoolean("onboarding.done", false)) }
        val subscribed = AccountManager.isSubscribed
        // Runs on entering composition and on each change of subscribed; the refresh and the
        // service load only happen while it is true.
        LaunchedEffect(subscribed) {
            if (subscribed) { AccountManager.refresh(); ServicesLoader.loadServices() }
        }
        // Leaves the subscription tab once the subscription has ended (SubscriptionRefresh names the flag fromUser).
        LaunchedEffect(subscribed, block = SubscriptionRefresh(subscribed, null) as suspend CoroutineScope.() -> Unit)
        // Read during composition, so both back handlers and the scaffold see the same list.
        val watches = WatchRepository.currentList()
        // The two handlers have opposite conditions on the list, so at most one is enabled. Back
        // first removes watches one by one, then moves an empty board to the nearby tab, and is
        // left to the system once that tab shows.
        BackHandler(enabled = watches.isNotEmpty(), onBack = WatchRepository::removeLastWatch)
        BackHandler(enabled = watches.isEmpty() && WatchRepository.getTab() != BoardTab.NEARBY, onBack = WatchRepository::showNearby)

        val context = LocalContext.current
        // Walks the ContextWrapper chain until an Activity appears, giving null when the chain
        // ends in a non-Activity context. The result is remembered per context, so the walk is not
        // repeated on each recomposition.
        val activity = remember(context) {
            var current: Context = context
            while (current is ContextWrapper && current !is Activity) current = current.baseContext
            current as? Activity
        }
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current
        // WindowInfoTracker needs an Activity; without one an empty flow is collected, so
        // layoutInfo stays null and no fold is ever found. The initial null also holds until the
        // first layout emission arrives.
        val layoutInfo by remember(activity) {
            activity?.let { WindowInfoTracker.getOrCreate(it).windowLayoutInfo(it) } ?: emptyFlow()
        }.collectAsState(initial = null)

        // width breakpoints in dp: below 600 compact, below 840 medium, else expanded
        val screenWidthDp = configuration.screenWidthDp
        // Each bound is exclusive: 599 dp is COMPACT, 700 dp is MEDIUM and 840 dp is EXPANDED.
        val widthClass = when {
            screenWidthDp < 600 -> WidthClass.COMPACT
            screenWidthDp < 840 -> WidthClass.MEDIUM
            else -> WidthClass.EXPANDED
        }
        // Only the first folding feature is used; any others are ignored.
        val fold = layoutInfo?.displayFeatures?.filterIsInstance<FoldingFeature>()?.firstOrNull()
        // Declared var so the fold checks can replace it with copies; without a fold it carries
        // only the width and the width class.
        var windowInfo = BoardWindowInfo(screenWidthDp.dp, widthClass)
        if (fold != null) {
            // Fold bounds are in pixels; density converts them to dp before they go into the
            // window info.
            val rect = fold.bounds
            // a vertical separating hinge splits wide layouts into two panes
            if (fold.orientation == FoldingFeature.Orientation.VERTICAL) {
                // On compact widths a vertical hinge is dropped, so a narrow window keeps one
                // pane. Example: bounds left 1000 and right 1040 at density 2 give hingeStart 500
                // dp and hingeWidth 20 dp.
                if (fold.isSeparating && widthClass != WidthClass.COMPACT) {
                    windowInfo = windowInfo.copy(
                        hingeStart = with(density) { rect.left.toDp() },
                        hingeWidth = with(density) { (rect.right - rect.left).toDp() },
                    )
                }
            }
            // a half-opened horizontal fold gives a tabletop layout
            if (fold.orientation == FoldingFeature.Orientation.HORIZONTAL && fold.state == FoldingFeature.State.HALF_OPENED) {
                // Unlike the vertical case this applies at any width class, but only while the
                // fold is half opened.
                windowInfo = windowInfo.copy(
                    hingeTop = with(density) { rect.top.toDp() },
                    hingeHeight = with(density) { (rect.bottom - rect.top).toDp() },
                )
            }
        }
        // Runs after every successful composition, so the repository holds the windowInfo that was
        // last applied, not one from a discarded composition.
        SideEffect { WatchRepository.updateWindowInfo(windowInfo) }
        // Descendants read the same windowInfo through the composition local that the scaffold
        // also receives as an argument.
        CompositionLocalProvider(LocalBoardWindowInfo provides windowInfo) {
            BoardScaffold(windowInfo, style.board, watches, subscribed)
        }

        // The dialogs below are composed after the scaffold, so they draw above it. Each one's
        // visibility comes from repository state, and dismissing it goes back through the
        // repository.
        if (WatchRepository.watchDialogVisible.value) {
            InfoDialog(onDismiss = WatchRepository::dismissWatchDialog) {
                AddFlightSheetKt.AddFlightSheet(wb.a_2 { WatchRepository.dismissWatchDialog() }, c2.s_2.of(currentComposer), 0)
            }
        }
        if (WatchRepository.hintVisible.value) {
            // The first argument is true for medium and expanded widths only.
            DismissableDialog(windowInfo.widthClass != WidthClass.COMPACT, onDismiss = WatchRepository::dismissHint) {
                HintContent()
            }
        }
        if (WatchRepository.infoVisible.value) {
            InfoDialog(onDismiss = WatchRepository::dismissInfo) {
                InfoContent()
            }
        }
        // A non-null subscription state shows the auth flow; dismissing the dialog and finishing
        // the screen both clear the same message.
        AccountManager.subscriptionState.value?.let { msg ->
            InfoDialog(onDismiss = { AccountManager.dismissSubscriptionMessage() }) {
                AuthFlowScreen(msg) { AccountManager.dismissSubscriptionMessage() }
            }
        }
        // Its onDismiss does nothing, so this overlay stays until AccountManager.loading turns
        // false.
        if (AccountManager.loading.value) InfoDialog(onDismiss = {}) { Column(content = emptyOverlay) }
        // Any non-null flights error opens the paywall sheet. Both of its actions dismiss the
        // error first, and the primary one then opens the subscription.
        BoardLimitsRepository.flightsState.value?.let { error ->
            showDismissableSheet(onDismiss = { BoardLimitsRepository.dismissFlightsError() }) {
                // A watch limit names no airport; the other notice is the board views' limit.
                paywallContent(if (error is FlightLimit) LimitReason.Flights(null) else LimitReason.Boards, { BoardLimitsRepository.dismissFlightsError(); AccountManager.openSubscription() }, { BoardLimitsRepository.dismissFlightsError() })
            }
        }
        // Composed last, so onboarding lies above the dialogs. Its empty BackHandler is the newest
        // enabled one, so it takes back presses before the board's handlers.
        if (showOnboarding) {
            // back is blocked while onboarding is shown
            BackHandler {}
            // The callback only clears the remembered flag and does not write the preference read
            // above.
            BoardScreens.OnboardingScreen({ showOnboarding = false }, c2.s_2.of(currentComposer), 0)
        }
    }
}

/** Java's shape of [BoardContent] (its restart lambdas pass the changed flags first). */
@Suppress("UNCHECKED_CAST")
fun BoardContent(changed: Int, composer: c2.s_2) {
    // Wraps the Compose overload in a lambda and calls it with the composer's delegate and the
    // changed flags.
    val content: @Composable () -> Unit = { BoardContent() }
    (content as (Composer, Int) -> Unit)(composer.delegate, changed)
}

/**
 * Kept as a ColumnScope lambda so the loading overlay can hand it straight to Column as its
 * content.
 */
internal val emptyOverlay: @Composable ColumnScope.() -> Unit = {
    Text(
        Tr("empty.title"),
        style = MaterialTheme.typography.titleLarge,
        modifier = Modifier.padding(bottom = 8.dp),
    )
    Text(
        Tr("empty.body"),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.padding(bottom = 16.dp),
    )
    FilledTonalButton(onClick = { WatchRepository.addWatch() }) {
        Text(Tr("empty.add"))
    }
}

internal suspend fun refreshTerminal(
    watchId: String,
    boardCache: SnapshotStateMap<String, BoardResponse>,
    inFlight: SnapshotStateList<String>,
    hostId: String,
    pending: SnapshotStateList<String>,
    direction: MutableState<BoardDirection>,
    dateKey: MutableState<String?>,
    terminalCodes: MutableState<List<String>>,
    limitShown: MutableState<Boolean>,
    force: Boolean,
) {
    // Direction and date are read before the guards, so the request uses the values current when
    // the call began, even if the states change while it suspends.
    val ck = direction.value
    val dk = dateKey.value
    // Without force, a cached board ends the call; with force the cache is bypassed, but the
    // in-flight check below still applies.
    if (!force && boardCache.get(watchId) != null) return
    // A second call for the same watch while one is running returns at once instead of sending a
    // duplicate request. The finally block removes the id again on every outcome.
    if (inFlight.contains(watchId)) return
    inFlight.add(watchId)
    try {
        // Cancellation is rethrown below so the caller's scope can stop; that catch must come
        // before the generic Exception catch, which would otherwise swallow it.
        val resp = AirportBoardApi.shared.getBoard(hostId, ck, dk)
        boardCache.put(watchId, resp)
        if (resp.terminals.isNotEmpty()) {
            // Merges by set union, keeping first-seen order: existing A, B plus response B, C
            // gives A, B, C. The state is written only on a real change, so its readers are not
            // invalidated for nothing.
            val next = (terminalCodes.value.toSet() + resp.terminals).toList()
            if (next != terminalCodes.value) terminalCodes.value = next
        }
        // A success clears the watch's pending mark and re-arms the limit notice, so a later limit
        // error can publish again.
        pending.remove(watchId)
        limitShown.value = false
        BoardLimitsRepository.mergeLimits(resp.limits)
    } catch (e: CancellationException) {
        throw e
    } catch (_: BoardLimitError) {
        // limitShown makes the notice publish once per run of limit errors; only a success resets
        // it.
        if (!limitShown.value) { limitShown.value = true; BoardLimitsRepository.publishFlights(RefreshSignal) }
    } catch (_: Exception) {
        // A failure marks the watch pending only when nothing is cached for it. An older board
        // therefore keeps showing after a failed forced refresh, and the id is never added twice.
        if (boardCache.get(watchId) == null && !pending.contains(watchId)) pending.add(watchId)
    } finally {
        inFlight.remove(watchId)
    }
}

/**
 * Loads the trip for an airport into the given state. A success stores the trip and clears
 * notFound. A NotFoundError sets notFound only when the local store has no trip for the airport,
 * and leaves the old trip value in place either way.
 */
suspend fun loadAcceptedTrip(
    airport: String,
    tripStore: TripStore,
    trip: MutableState<BoardTrip?>,
    notFound: MutableState<Boolean>,
) {
    try {
        trip.value = RepositoryProvider.getRepository().getTrip(airport)
        notFound.value = false
    } catch (e: CancellationException) {
        throw e
    } catch (e: NotFoundError) {
        // A trip known to the local store keeps the screen out of the not-found state even when
        // the repository reports none.
        if (tripStore.findTrip(airport) == null) {
            notFound.value = true
        }
    } catch (e: Exception) {
        // any other failure leaves the current state unchanged
    }
}

@Composable
fun CountryScreen(country: String, onBack: () -> Unit) {
    // collectAsState recomposes the screen whenever the catalog map changes, and that change also
    // recomputes the grouping below.
    val airports: Map<String, CatalogAirport> = AirportCatalog.airportMap.collectAsState().value
    // rememberSaveable keeps the search text across configuration changes and process recreation.
    val query = rememberSaveable { mutableStateOf("") }
    val sheetState = remember { AirportSheetState() }
    // Recomputed only when the airport map, the query or the country changes. The collator's
    // language is read inside, so an app language change alone does not re-sort the list until one
    // of those keys changes.
    val (groups, singles) = remember(airports, query.value, country) {
        val locales = AppCompatDelegate.getApplicationLocales()
        // The app locale set through AppCompatDelegate wins; with none set, the default locale's
        // language is used.
        val language = (if (!locales.isEmpty) locales[0] else null)?.language
            ?: Locale.getDefault().language
            ?: "en"
        val collator = Collator.getInstance(LanguageCodes.toLocale(language))
        val needle = normalizeForSearch(query.value)
        val byCity = LinkedHashMap<String, MutableList<CountryAirport>>()
        for (airport in airports.values) {
            // The airport's country is uppercased but the argument is not, so the country code
            // must arrive in uppercase for anything to match.
            if (airport.country?.uppercase(Locale.ROOT) != country) continue
            val city = AirportCatalog.getAirportCity(airport.iata) ?: airport.iata
            val name = AirportCatalog.getAirportName(airport.iata) ?: airport.iata
            // An empty needle keeps every airport. Otherwise one of five checks must hit: a prefix
            // of the IATA code, or a substring of the localized or English city or name.
            if (needle.isNotEmpty() &&
                !airport.iata.lowercase(Locale.ROOT).startsWith(needle) &&
                !normalizeForSearch(city).contains(needle) &&
                !normalizeForSearch(name).contains(needle) &&
                !normalizeForSearch(airport.city?.en ?: "").contains(needle) &&
                !normalizeForSearch(airport.name?.en ?: "").contains(needle)
            ) {
                continue
            }
            // Airports are grouped under the localized city, or under the IATA code when the
            // catalog has no city, so two codes without a city never share a group. Missing
            // terminals and weight become an empty list and 0.
            byCity.getOrPut(city) { ArrayList() }.add(
                CountryAirport(airport.iata, name, city, airport.terminals ?: emptyList<String>(), airport.weight ?: 0),
            )
        }
        // Airport names, both inside groups and in the flat list, are ordered with the locale
        // collator.
        val byName = Comparator<CountryAirport> { first, second -> collator.compare(first.name, second.name) }
        // cities with several airports are shown as groups, the rest as a flat list
        val grouped = byCity.filter { it.value.size >= 2 }
            .map { (city, list) -> city to list.sortedWith(byName) }
            .sortedBy { it.first }
        // Example: a city with two airports becomes one sorted group, while a city with one
        // airport adds it to the flat list. Groups are ordered by plain string order of the city
        // key, not by the collator.
        val single = byCity.filter { it.value.size == 1 }
            .flatMap { it.value }
            .sortedWith(byName)
        grouped to single
    }
    // The flag follows the country name. Either part is dropped when null, and the title is empty
    // when both are.
    val title = listOfNotNull(DateTimeUtils.countryName(country), countryFlagEmoji(country)).joinToString(" ")
    TitledScreen(title, onBack) {
        // The list shares sheetState with the AirportSheet below, which is composed after the
        // screen so it draws above it.
        CountryAirportList(airports, groups, singles, query, sheetState)
    }
    AirportSheet(sheetState, null)
}

@Composable
fun BoardIcon(
    name: String,
    tint: Color,
    size: Dp,
    modifier: Modifier = Modifier,
    rotation: Float = 0f,
) {
    // the airplane icon is turned a quarter before the extra rotation is applied
    val base = if (name == "airplane") 90f else 0f
    // Size is applied before rotation, so the icon turns within its own square. Example:
    // "airplane" with rotation 45 ends at 135 degrees, while any other name ends at 45.
    Icon(iconForSymbol(name), null, modifier.size(size).rotate(base + rotation), tint)
}

/**
 * Returns the list unchanged for a blank query. Otherwise it keeps flights whose joined text
 * fields contain every term, or whose flight numbers contain the compact query.
 */
fun filterFlights(query: String, flights: List<Flight>): List<Flight> {
    val normalized = normalizeForSearch(query.trim())
    if (normalized.isEmpty()) return flights
    // Example: a query normalized to "ab 12" gives the terms "ab" and "12" and the compact form
    // "ab12".
    val terms = normalized.split(Regex("\\s+")).filter { it.isNotEmpty() }
    val compact = normalized.filterNot { it.isWhitespace() }
    // Any field may be null; nulls are dropped before joining, and the alsoAs names take part in
    // both tests.
    return flights.filter { flight ->
        val fields = listOf(
            cityDisplayName(flight.city),
            flight.city?.airport,
            flight.city?.iata,
            AirportCatalog.getAirportName(flight.city?.iata),
            flight.airline?.iata,
            flight.airline?.name,
            AirportCatalog.getAirlineName(flight.airline?.iata),
            flight.flight,
            DateTimeUtils.separateFlightNumber(flight.flight),
        ) + (flight.alsoAs ?: emptyList())
        // The fallback compares forms with the spaces removed, so "ab12" can still find a number
        // written "ab 12" after normalization, where the term test may fail.
        val haystack = normalizeForSearch(fields.filterNotNull().joinToString(" "))
        // every term must match, otherwise fall back to matching the flight numbers without spaces
        terms.all { haystack.contains(it) } ||
            (listOf(flight.flight) + (flight.alsoAs ?: emptyList()))
                .map { normalizeForSearch(it).filterNot { c -> c.isWhitespace() } }
                .any { it.contains(compact) }
    }
}

@Composable
fun BoardStatusBar(
    timezone: String,
    response: BoardResponse?,
    refreshing: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalBoardColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 32.dp)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clock is read when the row composes, so the shown time changes only when something
        // recomposes this bar.
        val localTime = DateTimeUtils.formatTime(Instant.now(), timezone) + " \u00b7 " +
            Strings["board.localTime"] + " " + DateTimeUtils.zoneAbbreviation(timezone)
        Text(
            text = localTime,
            modifier = Modifier.weight(1f),
            color = colors.sub,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Until a response exists, a spinner stands in for the fetch status. After that the row
        // shows the fetch time, and a null stale flag counts as fresh.
        if (response == null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = Strings["board.updating"],
                    color = colors.sub,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
                CircularProgressIndicator(
                    modifier = Modifier.size(12.dp),
                    color = colors.sub,
                    strokeWidth = 1.5.dp,
                )
            }
        } else {
            FetchedAtStatus(response.fetchedAt, response.stale == true, refreshing, onClick)
        }
    }
}

@Composable
fun FlightSummary(f: Flight) {
    val colors = LocalAppColors.current
    // Times in the summary use the departure airport's time zone, which is null when the catalog
    // does not know the airport.
    val timezoneId = AirportCatalog.getAirport(f.from?.iata)
        ?.timezone
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the airline code is missing, the first two characters of the flight number serve as
        // the badge code.
        drawAirlineBadge(f.airline?.iata ?: f.flight.take(2), 0f, false, c2.s_2.of(currentComposer), 0, 6)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "${cityDisplayName(f.from)} → ${cityDisplayName(f.to)}",
                color = colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Empty parts are dropped before joining, so a missing time leaves only the flight
            // number, with no trailing separator.
            val detailLine = listOf(DateTimeUtils.separateFlightNumber(f.flight),
                DateTimeUtils.formatTime(f.estimated ?: f.scheduled,
                    timezoneId)).filter { it.isNotEmpty() }.joinToString(" · ")
            Text(
                detailLine,
                color = colors.secondaryText,
                style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Monospace),
            )
        }
        // The stage is always built for the departure direction, whatever board the flight came
        // from.
        val stageInfo = FlightBoardUtils.buildFlightState(f, BoardDirection.DEP)
        StatusPopoverRow(stageInfo, timezoneId, 0f)
    }
}

@Composable
fun RowWithAction(
                  iata: String,
                  airlineColor: Long,
                  title: String,
                  subtitle: String,
                  isLast: Boolean = false,
                  action: Pair<String, () -> Unit>? = null) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(22.dp), contentAlignment = Alignment.Center) {
            // The Long is converted to ULong and passed to Color, so it must hold Compose's packed
            // colour value rather than an ARGB int.
            AirlineLogo(iata, Color(airlineColor.toULong()), 20f)
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(title, color = colors.secondaryText, fontSize = 12.sp)
            // isLast only switches the subtitle to a monospace font; its size and weight stay the
            // same.
            Text(
                text       = subtitle,
                color      = colors.primaryText,
                style      = if (isLast) TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.Monospace) else TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
            )
        }
        if (action != null) {
            // The action text sits in a box of at least 44 by 44 dp, so the tap area stays that
            // large even for a short label.
            Box(
                modifier = Modifier
                    .sizeIn(minWidth = 44.dp, minHeight = 44.dp)
                    .clickableDimmed(action.second, false),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text       = action.first,
                    color      = colors.linkText,
                    fontSize   = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * When pastAt is set, it alone decides. Otherwise cancelled flights and arrived flights each
 * follow their own rule, and any other watch is not expired.
 */
fun FlightWatch.isWatchExpired(now: Instant): Boolean {
    val pastAt = this.pastAt
    if (pastAt != null) {
        return pastAt <= now
    }
    if (status == FlightStatus.CANCELLED) {
        // A cancelled flight with neither a departure nor an arrival time does not expire here.
        val cancelAt = depTime ?: arrTime ?: return false
        // Cancelled today: visible until midnight, then treat as expired
        if (cancelAt.atZone(ZoneId.systemDefault()).toLocalDate() == now.atZone(ZoneId.systemDefault())
                .toLocalDate()) {
            // Dates are compared in the device's zone, not the airport's.
            return false
        }
        // Cancelled in the future: still active
        return cancelAt < now
    }
    // A recorded actual arrival wins; a landed flight without one falls back to its arrival time.
    val actual = arr?.actual ?: if (status == FlightStatus.LANDED) arrTime else null
    if (actual == null) return false
    // Expired once the arrival is more than six hours ago
    val elapsedSeconds = now.epochSecond - actual.epochSecond
    // Six hours is 21600 seconds, and the test is strict: a flight that landed at 10:00 is still
    // shown at 16:00:00 and expires from 16:00:01.
    return elapsedSeconds > 6 * 3600L
}

/// Box that adds bottom spacing below its content.
@Composable
fun BottomPaddedBox(content: @Composable () -> Unit) {
    // The 14 dp padding is added only below the content.
    Box(modifier = Modifier.padding(bottom = 14.dp)) {
        content()
    }
}

@Composable
fun FlightDetails(ref: FlightRef, ep: FlightSide?, isLeft: Boolean, status: FlightStatus, modifier: Modifier) {
    val colors = LocalAppColors.current
    // A cancelled flight never shows the delay pair; its single time is struck through instead.
    val cancelled = status == FlightStatus.CANCELLED
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = if (isLeft) Alignment.Start else Alignment.End,
    ) {
        if (ep != null) {
            val tz       = ep.tz
            val sch      = ep.scheduled
            val est      = ep.expected
            // The delay in minutes, rounded, and null unless both times exist. Example: scheduled
            // 10:00 and expected 10:25 give 25, which LateStatusFactory turns into the status
            // whose time colour tints the new time.
            val minutesDelta = if (sch != null && est != null) minutesBetween(sch, est).roundToInt() else null
            val delayStatus= minutesDelta?.let { LateStatusFactory.of(it) }

            if (sch != null || est != null) {
                // isTimeSkewed decides whether both times are shown. When it returns false, the
                // scheduled time is shown alone, or the expected one when no schedule exists.
                if (DateTimeUtils.isTimeSkewed(sch, est) && !cancelled) {
                    // Time display: scheduled (struck) • new (delay color)
                    Text(
                        text = DateTimeUtils.formatTime(sch, tz),
                        color = colors.secondaryText,
                        style = 14.sp.weight(FontWeight.Medium).copy(
                            textDecoration = TextDecoration.LineThrough,
                        ),
                    )
                    Text(
                        text = DateTimeUtils.formatTime(est, tz),
                        color = delayStatus?.toTime(colors.board)?.color ?: colors.primaryText,
                        style = 26.sp.weight(FontWeight.Bold),
                    )
                } else {
                    Text(
                        text = DateTimeUtils.formatTime(sch ?: est, tz),
                        color = colors.primaryText,
                        style = 26.sp.weight(FontWeight.Bold).copy(
                            textDecoration = if (cancelled) TextDecoration.LineThrough else null,
                        ),
                    )
                }
                // Zone label below the time
                val showZoneOfScheduled = if (cancelled) sch != null else est == null
                // The zone label belongs to one time. A cancelled flight labels its scheduled time
                // when there is one. Otherwise the expected time is labelled, and the scheduled
                // time only when no estimate exists.
                val zoneLabel = DateTimeUtils.formatZoneLabel(if (showZoneOfScheduled) sch else est, tz)
                if (zoneLabel != null) {
                    Text(
                        text  = zoneLabel,
                        color = colors.secondaryText,
                        style = 14.sp.weight(FontWeight.Medium),
                    )
                }
            }
        }

        // Falls back from the catalog name to the catalog city, then to the board's own name, the
        // last only when the endpoint is the board airport. With a null endpoint the comparison is
        // against null, so a board whose iata is null also supplies its name.
        val airportLabel = AirportCatalog.getAirportName(ep?.iata)
            ?: AirportCatalog.getAirportCity(ep?.iata)
            ?: if (ep?.iata == ref.board?.iata) ref.board?.name else null
        // An empty terminal string counts as none, so no bare terminal label appears.
        val terminal = ep?.terminal.takeIf { !it.isNullOrEmpty() }?.let { Strings.format("flight.term %@", it) }
        val secondary = listOfNotNull(airportLabel, terminal).joinToString(" · ")
        if (secondary.isNotEmpty()) {
            Text(
                text      = secondary,
                color     = colors.secondaryText,
                fontSize  = 14.sp,
                textAlign = if (isLeft) TextAlign.Start else TextAlign.End,
            )
        }
    }
}

// ── Plan badge ───────────────────────────────────────────────────────
@Composable
fun PlanBadge(clickable: Boolean = true) {
    val colors = LocalAppColors.current
    val hasAccess = AccountManager.isAccessGranted()
    // Without access the badge shows the free label. With access it shows the plan name, or
    // "Premium" when none is known, plus a trial suffix during a trial.
    val text = if (!hasAccess) Strings.get("plan.free") else {
        val plan = AccountManager.planName.value ?: "Premium"
        val suffix = if (AccountManager.isTrial.value) " · ${Strings.get("plan.trial")}" else ""
        "$plan$suffix"
    }

    val clickModifier = if (clickable) Modifier.clickableDimmed({}, false) else Modifier
    // The clip comes after the border so the click modifier's press effect stays inside the
    // circle. Padding comes last so the tap area covers the whole pill.
    Row(
        modifier = Modifier
            .background(colors.surface, CircleShape)
            .border(
                width = 2.dp,
                color = if (hasAccess) colors.warning else colors.secondary,
                shape = CircleShape
            )
            .clip(CircleShape)
            .then(clickModifier)
            .padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = iconForSymbol(if (hasAccess) "crown.fill" else "person.fill"),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = if (hasAccess) colors.warning else colors.outline,
        )
        Text(
            text = text,
            color = if (hasAccess) colors.onSurface else colors.outline,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

/** Java's shape of [PlanBadge]: (changed, defaults, composer, clickable); bit 1 of defaults means clickable was left out. */
@Suppress("UNCHECKED_CAST")
fun PlanBadge(changed: Int, defaults: Int, composer: c2.s_2, clickable: Boolean) {
    // Passing nothing for clickable lets the Compose overload's default of true apply.
    val content: @Composable () -> Unit = { if ((defaults and 1) != 0) PlanBadge() else PlanBadge(clickable) }
    (content as (Composer, Int) -> Unit)(composer.delegate, changed)
}

// ── VPN moments ──────────────────────────────────────────────────────
@Composable
fun VpnMomentSection(moment: VpnMoment, outcome: FlightWatch?) {
    // The effect is registered before the early return, so the refresh still runs on the first
    // composition even when the card ends up hidden.
    LaunchedEffect(Unit) { VpnDetector.refresh() }
    // While VpnDetector reports an active VPN, nothing is drawn at all.
    if (VpnDetector.isVpnActive()) return
    val colors = LocalAppColors.current
    val arrIata = outcome?.arr?.iata
    // The arrival title uses the catalog name, then the bare code, then an empty string.
    val arrName = AirportCatalog.getAirportName(arrIata) ?: arrIata ?: ""
    val title = when (moment) {
        VpnMoment.TRIP -> Strings.get("vpn.trip.title")
        VpnMoment.AIRPORT -> Strings.get("vpn.airport.title")
        VpnMoment.ARRIVAL -> Strings.get("vpn.arrival.title %@", arrName)
        VpnMoment.ALWAYS -> Strings.get("vpn.always.title")
    }
    val text = when (moment) {
        // For the trip and always moments the text depends on access; the airport and arrival
        // moments use one text for everyone.
        VpnMoment.TRIP -> Strings.get(if (AccountManager.isAccessGranted()) "vpn.trip.text" else "vpn.trip.text.free")
        VpnMoment.AIRPORT -> Strings.get("vpn.airport.text")
        VpnMoment.ARRIVAL -> Strings.get("vpn.arrival.text")
        VpnMoment.ALWAYS -> Strings.get(if (AccountManager.isAccessGranted()) "vpn.always.text" else "vpn.always.text.free")
    }
    // The card's content (the shield, the title, the text and the VPN prompt) is VpnCardContent.
    SectionCard {
        VpnCardContent(colors.board, title, text, moment).invoke(this, c2.s_2.of(currentComposer), 0)
    }
}

// ── Section card + label ─────────────────────────────────────────────
@Composable
@JvmName("SectionCard")
fun SectionCard(
    cornerRadius: Dp = 18.dp,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(cornerRadius)
    // The clip precedes the background so the fill follows the rounded corners; the border is then
    // drawn with the same shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.surface)
            .border(1.dp, colors.border, shape),
    ) {
        content()
    }
}

@Composable
fun SectionLabel(text: String) {
    // Uppercased with Locale.ROOT so the label's casing does not follow the device language's
    // rules.
    Text(
        text = text.uppercase(Locale.ROOT),
        color = LocalAppColors.current.outline,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.6.sp,
    )
}

// ── Airplane progress line ───────────────────────────────────────────
@Composable
fun AirplaneProgress(progress: Double, modifier: Modifier) {
    val colors = LocalAppColors.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Holds the measured width in pixels. It is 0 until the first size report, so for that frame
    // the plane's offset is 0 or below.
    var barWidth by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val planeSize = 22.dp

    Box(
        modifier = modifier.onSizeChanged { barWidth = it.width },
        contentAlignment = Alignment.CenterStart,
    ) {
        // Track line, filled from the departure side up to the current progress
        Canvas(modifier = Modifier.fillMaxSize()) {
            val half = planeSize.toPx() / 2
            val centerY = size.height / 2
            // The track is inset by half the plane on each side so the plane's centre can reach
            // both ends. Example: width 300 px, plane 66 px and progress 0.5 give half 33 and
            // traveled 117, so the filled line runs from 33 to 150 in LTR, or from 267 to 150 in
            // RTL.
            val traveled = (size.width - half * 2) * progress.coerceIn(0.0, 1.0).toFloat()
            val startX = if (isRtl) size.width - half else half
            val endX = if (isRtl) startX - traveled else startX + traveled
            drawLine(
                color = colors.outline.copy(alpha = 0.3f),
                start = Offset(half, centerY),
                end = Offset(size.width - half, centerY),
                strokeWidth = 2.dp.toPx(),
            )
            drawLine(
                color = colors.outline,
                start = Offset(startX, centerY),
                end = Offset(endX, centerY),
                strokeWidth = 2.dp.toPx(),
            )
        }
        // Same clamp as the canvas. With the numbers above, the offset is (300 − 66) × 0.5 = 117
        // px, which puts the plane's centre at 150, the end of the filled line. Modifier.offset
        // mirrors in RTL, so the plane follows the line there too.
        val clamped = progress.coerceIn(0.0, 1.0).toFloat()
        Box(
            modifier = Modifier
                .offset(x = with(density) { ((barWidth - planeSize.toPx()) * clamped).toDp() })
                .width(planeSize),
            contentAlignment = Alignment.Center,
        ) {
            AirlineLogo("airplane", colors.outline, 20.dp)
        }
    }
}

// ── Shield checkmark marker ──────────────────────────────────────────
@Composable
fun ShieldCheckmark() {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(colors.surface, RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center,
    ) {
        AirlineLogo("checkmark.shield.fill", colors.statusLate, 20.dp)
    }
}

/** Java's shape of [ShieldCheckmark] (its restart lambda passes the changed flags first). */
@Suppress("UNCHECKED_CAST")
fun ShieldCheckmark(changed: Int, composer: c2.s_2) {
    val content: @Composable () -> Unit = { ShieldCheckmark() }
    (content as (Composer, Int) -> Unit)(composer.delegate, changed)
}

// ── Action button ────────────────────────────────────────────────────
@Composable
fun ActionButton(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: String? = null,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(16.dp)
    // A disabled button keeps its layout but its fill drops to 45% opacity, and enabled is passed
    // on to clickableDimmed.
    val fill = colors.accent.copy(alpha = if (enabled) 1f else 0.45f)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 54.dp)
            .clip(shape)
            .background(fill, shape)
            .clickableDimmed(onClick, enabled),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A loading spinner takes the icon's place; the label stays visible in both cases.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = colors.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else if (icon != null) {
                AirlineLogo(icon, colors.onPrimary, 18.dp)
            }
            Text(
                text = label,
                color = colors.onPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
