/*
 * Builds a flight's screen from whatever describes the flight best: the repository's watch, else
 * the ref's watch or board flight, else the preview that the screen's effect loads into a
 * ScreenState. FlightScreen derives the stage, both sides and the status once, then hands them to
 * FlightCardContent together with two slots: FlightCards draws the departure and journey cards,
 * and FlightProgress draws the progress, the airline and the watch action. ScreenState, PanelState
 * and the `added` flag are remembered per ref, so opening another flight starts them afresh. The
 * `added` flag is shared between the stop action and FlightProgress's note.
 */
@file:JvmMultifileClass
@file:JvmName("BoardComposablesKt")

package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.Baggage
import app.account.Boarding
import app.account.Checkin
import app.account.CheckinClosed
import app.account.DateTimeUtils
import app.account.Departed
import app.account.Diverted
import app.account.FlightBoardUtils
import app.account.InAir
import app.account.Landed
import app.account.PanelFlightCoroutine
import app.account.StageInfo
import app.account.UpcomingPlan
import app.account.WatchRepository
import app.flight.FlightTimes
import app.i18n.Strings
import app.time.minutesBetween
import app.board.ui.BoardStyles.primaryLocal as LocalBoardWindowInfo
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.FlightPreview
import com.dalrinia.airportboard.core.model.FlightRef
import com.dalrinia.airportboard.core.model.FlightStatus
import com.dalrinia.airportboard.core.model.FlightWatch
import flight.WatchedFlight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screen.ScreenState
import ui.PanelState
import kotlin.math.roundToInt

/**
 * The flight's screen (showScreen's FlightSelected): a back bar with the flight's number and airline,
 * then FlightCardContent with the flight's card, its departure and journey cards, its progress and
 * its watch action. The flight is described by its watch while it is watched, else by the ref's
 * watch or board flight, else by its preview, which the screen's effect (PanelFlightCoroutine) loads.
 */
@Composable
fun FlightScreen(ref: FlightRef, onBack: () -> Unit) {
    val colors = LocalAppColors.current.board
    val scope = rememberCoroutineScope()
    // Keyed on ref, so these states are new for each flight. PanelFlightCoroutine, launched with
    // the same key, fills `screen`'s preview and clock and `panel`'s refreshing flag.
    val screen = remember(ref) { ScreenState() }
    val panel = remember(ref) { PanelState() }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(ref, block = PanelFlightCoroutine(screen, panel, WatchedFlight(ref), null) as suspend CoroutineScope.() -> Unit)
    // The content measures the hinge of a tabletop window from below this bar.
    val barHeight = remember { mutableStateOf<Any?>(j4.f_2(0f)) }
    // Used only to turn the bar's measured pixel height into dp.
    val density = LocalDensity.current
    // Falls back from the board flight's airline to the preview's, then to a catalog lookup by the
    // first two characters of the number, so "AB123" looks up "AB". The result may still be null,
    // and then no airline line is shown.
    val airline = ref.flight?.airline?.name ?: screen.preview.value?.airline?.name ?: AirportCatalog.getAirlineName(ref.number.take(2))
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        // Stores the bar's height in dp into barHeight on every size change, so FlightCardContent
        // can measure from below the bar.
        Box(Modifier.onSizeChanged { barHeight.value = j4.f_2(with(density) { it.height.toDp().value }) }) {
            TopBar(onBack, {
                Column {
                    Text(DateTimeUtils.separateFlightNumber(ref.number), fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    airline?.let { Text(it, color = LocalAppColors.current.secondaryText, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                }
            })
        }
        // Non-null only while the repository holds a watch for this number and date. Both the stop
        // action and the watched flag depend on it.
        val watched = WatchRepository.findWatch(ref.number, ref.date)
        // The ref's own watch counts only when it has at least one side. The preview is the last
        // resort and stays null until the effect has loaded it.
        val watch = watched ?: ref.watch?.takeIf { it.dep != null || it.arr != null } ?: screen.preview.value?.asWatch()
        val flight = ref.flight
        // With nothing to describe the flight yet, only a spinner shows. The preview's arrival
        // recomposes the screen and gets past this check.
        if (watch == null && flight == null) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { ActivityIndicator() }
            return@Column
        }
        // The side the flight is seen from: a board's, else the watch's (arriving once departed).
        val arrivalSide = if (watch != null) FlightTimes.resolveTimes(watch, ref.board?.iata) else ref.dir == BoardDirection.ARR
        // Without a watch, `flight` is non-null here because of the check above. The board flight
        // is read from the ref's direction, with departure assumed when there is none.
        val stageInfo = if (watch != null) FlightBoardUtils.buildWatchStateNow(watch, arrivalSide) else FlightBoardUtils.buildFlightState(flight!!, ref.dir ?: BoardDirection.DEP)
        val dep = if (watch != null) toWatchRow(watch.dep) else toFlightSide(ref, true)
        val arr = if (watch != null) toWatchRow(watch.arr) else toFlightSide(ref, false)
        // Falls back to UNKNOWN when neither a watch nor a board flight has a status.
        val status = watch?.status ?: flight?.status ?: FlightStatus.UNKNOWN
        // Set by the track action once the flight is watched, and cleared by the stop action.
        // FlightProgress shows its note while it is true.
        val added = remember(ref) { mutableStateOf<Any?>(false) }
        // Clears the note at once, then unsubscribes on the screen's scope using the watch's
        // flight and date.
        val stop = wb.a_2 {
            added.value = false
            scope.launch { WatchRepository.unsubscribeFlight(watched!!.flight, watched.date) }
        }
        // The slots' keys, -1 and -2, tell the two composable lambdas apart.
        val cards = flightSlot(-1) { FlightCards(colors, stageInfo, dep, arr, screen.now.value) }
        val progress = flightSlot(-2) {
            FlightProgress(colors, ref, airline, stageInfo, dep, arr, arrivalSide, watched != null, added, scope)
        }
        BoxWithConstraints(Modifier.weight(1f).fillMaxWidth()) {
            FlightCardContent(
                LocalBoardWindowInfo.current as WindowInfo, scope, barHeight, colors, ref, stageInfo, dep, arr, arrivalSide,
                airline ?: "", watch?.checkedAt, watch?.stale == true,
                LaunchActions(scope, panel.refreshing, 2), panel.refreshing, watched != null, stop, panel.refreshing,
                status, watched, cards, progress,
            ).c(this, c2.s_2.of(currentComposer), 0)
        }
    }
}

/** A composable lambda adapter holding [content], as FlightCardContent's slots take it. */
@Composable
private fun flightSlot(key: Int, content: @Composable () -> Unit): k2.d_2 =
    k2.i_2.d(key, { composer: Any?, _: Any? -> composeWith(composer as Composer, content) }, currentComposer)

/** The departure card (check-in, boarding, departure: FlightBoardScreen2 kind 0) and the journey card (FlightStatusCard). */
@Composable
private fun FlightCards(colors: BoardColors, stageInfo: StageInfo, dep: FlightSide?, arr: FlightSide?, now: java.time.Instant) {
    val stage = stageInfo.stage
    // Each side's time is its expected one when known, else the scheduled one.
    val depTime = dep?.let { it.expected ?: it.scheduled }
    val arrTime = arr?.let { it.expected ?: it.scheduled }
    val checkin = stage as? Checkin
    // The steps' states as the flight status timeline gives them (FlightStatusTimeline).
    val departed = stage is Baggage || stage is Landed || stage is InAir || stage is Departed
    // Before check-in every step is still to come, during Checkin the check-in step is current,
    // and any later stage marks it done.
    val checkinState = if (stage == UpcomingPlan.INSTANCE) StageState.FUTURE else if (checkin != null) StageState.ACTIVE else StageState.DONE
    // Boarding is current only in Boarding. It stays to come up to and through CheckinClosed, is
    // done once departed, and any other stage leaves it to come.
    val boardingState = when {
        stage is Boarding -> StageState.ACTIVE
        stage == UpcomingPlan.INSTANCE || checkin != null || stage == CheckinClosed.INSTANCE -> StageState.FUTURE
        departed -> StageState.DONE
        else -> StageState.FUTURE
    }
    // The departure delay in whole minutes, null unless both times are known. Scheduled 10:00 and
    // expected 10:25 give 25, and an earlier expected time gives a negative number.
    val delay = if (dep?.scheduled != null && dep.expected != null) minutesBetween(dep.scheduled, dep.expected).roundToInt() else null
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        IconBox {
            // Empty desks or gate become null. Check-in closes at the Checkin stage's own time,
            // else 40 minutes before departure, so a 10:00 departure gives 09:20.
            FlightBoardScreen2(
                dep, colors, checkinState, dep?.desks?.ifEmpty { null }, checkin?.closes ?: depTime?.minusSeconds(40 * 60), dep?.tz,
                depTime, boardingState, dep?.gate?.ifEmpty { null }, departed, stageInfo,
            ).c(this, c2.s_2.of(currentComposer), 0)
        }
        IconBox {
            // Passes the in-air flag (InAir or Departed) and the arrived flag (Landed or Baggage)
            // separately from the departed flag.
            FlightStatusCard(
                dep, colors, departed, depTime, stage is InAir || stage is Departed, stage is Landed || stage is Baggage, now, arrTime,
                arr, stageInfo, arr?.baggage?.ifEmpty { null }, stage, delay,
            ).invoke(this, c2.s_2.of(currentComposer), 0)
        }
    }
}

/**
 * The flight's progress section (seen from its arrival: the progress and where to meet it), the
 * route flown once it has left, the airline's row and, while it is not watched, the action that
 * watches it (TripActionCoroutine kind 1) or, once it has, the note that it was added.
 */
@Composable
private fun FlightProgress(
    colors: BoardColors, ref: FlightRef, airline: String?, stageInfo: StageInfo, dep: FlightSide?, arr: FlightSide?, arrivalSide: Boolean,
    watched: Boolean, added: MutableState<Any?>, scope: CoroutineScope,
) {
    val stage = stageInfo.stage
    Column {
        // The progress section and the meeting point are drawn only when the flight is seen from
        // its arrival side.
        if (arrivalSide) FlightProgressSection(true, stageInfo, dep, arr, colors).e(c2.s_2.of(currentComposer), 0)
        // The share of the journey flown, worked out from the two sides' expected-or-scheduled
        // times. It is null when the helper cannot derive it.
        val flown = FlightBoardUtils.progressFraction(dep?.let { it.expected ?: it.scheduled }, arr?.let { it.expected ?: it.scheduled })
        // An arrived, unloading or diverted flight is drawn at the end (1.0). One in the air uses
        // the computed share, or halfway when that is null. Every other stage gets no plane bar.
        val fraction = when (stage) {
            is Landed, is Baggage, is Diverted -> 1.0
            is Departed, is InAir -> flown ?: 0.5
            else -> null
        }
        if (fraction != null) {
            BoxWithConstraints(Modifier.padding(top = 22.dp).fillMaxWidth().height(18.dp), contentAlignment = Alignment.CenterStart) {
                // The plane's position is mirrored for right-to-left layouts.
                AirplaneIconLambda(fraction, colors, stageInfo.durationFor(colors), LocalLayoutDirection.current == LayoutDirection.Rtl)
                    .c(this, c2.s_2.of(currentComposer), 0)
            }
        }
        Box(Modifier.padding(top = 22.dp)) {
            // The airline's row, found by the number's first two characters.
            IconBox { BoardContentLambda(colors, ref.number.take(2), airline, 3).c(this, c2.s_2.of(currentComposer), 0) }
        }
        // Keyed on ref. While true, the track button is disabled and shows its loading state.
        val busy = remember(ref) { mutableStateOf<Any?>(false) }
        Box(Modifier.padding(top = 20.dp)) {
            // The track button shows only for an unwatched flight. Once watched, the added note
            // appears only if `added` was set on this screen.
            if (!watched) {
                ActionButton(Strings.get("add.button.track"), enabled = busy.value != true, icon = "plus", loading = busy.value == true,
                    onClick = TripActionCoroutine(scope, busy, ref, added)::invoke)
            } else if (added.value == true) {
                ContentLambda(colors, 1).invoke(null, c2.s_2.of(currentComposer), 0)
            }
        }
    }
}

/** The preview as the watch it would be: the same flight, sides, status and stage. */
private fun FlightPreview.asWatch() = FlightWatch(
    flight, date, status, dep = dep, arr = arr, stage = stage, stageAt = stageAt, stageUntil = stageUntil,
    stageInferred = stageInferred, punctuality = punctuality, delayMin = delayMin,
)
