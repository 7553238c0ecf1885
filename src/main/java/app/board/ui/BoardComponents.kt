/**
 * Reusable UI components for the board.
 */
// Java calls the functions of this file as statics of BoardComponents.
@file:JvmMultifileClass
@file:JvmName("BoardComponents")

package app.board.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.account.AccountManager
import app.account.AirportCatalog as AirportIndex
import app.account.AirportInfo
import app.account.Baggage
import app.account.Board
import app.account.WatchRepository as BoardNavigator
import app.account.WatchRepository as BoardRepository
import app.account.BoardTab
import app.account.Boarding
import app.account.Cancelled
import app.account.Checkin
import app.account.CheckinClosed
import app.account.DateTimeUtils as CountryNames
import app.account.DateTimeUtils as DateFormats
import app.account.DateTimeUtils
import app.account.DelayOffset
import app.account.Departed
import app.account.Diverted
import app.account.FlightBoardUtils
import app.account.FlightSelected
import app.account.InAir
import app.board.ui.SymbolIcon
import app.board.ui.SymbolIcon as IconGlyph
import app.board.ui.SymbolIcon as TintedSymbol
import app.account.Landed
import app.account.LanguageCodes
import app.account.LegalItem
import app.account.LocaleResources
import app.account.LocalizedText
import app.account.AirportCatalog as LocalAirportIndex
import app.account.NearbyAirportCache
import app.account.DateTimeUtils as SparkleIcon
import app.account.StageInfo
import app.account.UpcomingPlan
import app.account.VeryLate
import app.account.VpnDetector
import app.account.DetailRow as VpnMoment
import app.account.WatchRepository
import app.account.FlightBoardUtils.buildFlightState
import app.account.InAir as Airborne
import app.account.NearbyAirportCache as AirportFilter
import app.account.DateTimeUtils as FlightFormat
import app.account.UpcomingPlan as Scheduled
import app.account.FlightBoardUtils.progressFraction as flightProgress
import app.i18n.Strings.localized
import app.i18n.Strings.text as stringResource
import app.i18n.loc
import app.account.Departed as DepartedStatus
import app.account.StageInfo as FlightRowState
import app.account.Landed as LandedStatus
import app.account.DateTimeUtils as TimeFormat
import app.account.OnTime as NoDelay
import app.account.Cancelled as TerminalState
import app.account.UpcomingPlan as Upcoming
import app.ui.util.FlightStage as WatchStatus
import androidx.compose.ui.window.Dialog as AppDialog
import app.i18n.Strings
import app.screens.ComposeLambda2
import app.i18n.Strings as Localizer
import app.time.minutesBetween
import app.ui.util.FlightStage
import app.watch2.WatchPoller
import com.dalrinia.airportboard.R
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.AirportCatalog as Catalog
import com.dalrinia.airportboard.core.model.AirlineFlightsResponse
import com.dalrinia.airportboard.core.model.BoardDirection
import com.dalrinia.airportboard.core.model.BoardNotification
import com.dalrinia.airportboard.core.model.BoardResponse
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.CatalogAirline
import com.dalrinia.airportboard.core.model.Flight
import com.dalrinia.airportboard.core.model.FlightCity
import com.dalrinia.airportboard.core.model.FlightRef
import com.dalrinia.airportboard.core.model.FlightStatus
import com.dalrinia.airportboard.core.model.FlightWatch
import com.dalrinia.airportboard.core.model.FoundAirline
import com.dalrinia.airportboard.core.model.LocText
import com.dalrinia.airportboard.core.model.NearAirport
import com.dalrinia.airportboard.core.model.NearestResponse
import com.dalrinia.airportboard.core.model.SearchResponse
import com.dalrinia.airportboard.core.model.WatchSide
import app.account.AccountManager as AccessManager
import app.account.LocaleResources as PluralStrings
import app.account.FlightSelected as WatchDetailItem
import java.text.Collator
import java.text.Normalizer
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.util.RandomAccess
import java.util.TreeMap
import java.util.regex.Pattern
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.app.NotificationManagerCompat
import app.account.FlightBoardUtils as FlightTimes
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import app.account.AirportBoardApi
import app.account.Trip
import app.account.TripStore
import app.board.ui.BoardStyles.primaryLocal as LocalScreenLayout
import app.board.ui.combinedClickable as combinedClickableDimmed
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.board.image.RemoteImage
import androidx.compose.material3.FloatingActionButton
import app.account.OnTime

/** Screen title row: a large one-line title and an optional trailing activity indicator. */
@Composable
private fun TitleRow(
    title: String,
    modifier: Modifier = Modifier,
    activity: ActivityState = ActivityState.NONE,
) {
    // Theme colors come from the LocalAppColors composition local, so the title follows whichever
    // palette the surrounding tree provides, like the other themed pieces of this file that read
    // it at their top.
    val c = LocalAppColors.current
    // The top padding comes before the minimum height, so the 40 dp minimum is measured below the
    // 8 dp gap and the whole row is at least 48 dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .heightIn(min = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted title takes all the width the indicator leaves, so a long title is cut with
        // an ellipsis on its single line instead of pushing the spinner off the row; the heading
        // semantics let screen readers jump to it.
        Text(
            title,
            modifier = Modifier.weight(1f).semantics { heading() },
            color = c.text,
            fontSize = 30.sp,
            fontWeight = FontWeight.Black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // NONE draws nothing, so the title keeps the whole width; ACTIVE and INACTIVE both draw
        // the same 20 dp ring and differ only in whether it moves and in its color.
        when (activity) {
            ActivityState.NONE -> Unit
            ActivityState.ACTIVE -> ActivityIndicator()
            ActivityState.INACTIVE -> ActivityIndicator(active = false)
        }
    }
}

/** The screen title's activity spinner: turning while [active], else a still ring. */
@Composable
fun ActivityIndicator(active: Boolean = true) {
    val c = LocalAppColors.current
    // Without a progress argument the indicator spins for as long as it is shown, in the secondary
    // text color.
    if (active) {
        CircularProgressIndicator(Modifier.size(20.dp), color = c.textSecondary, strokeWidth = 2.dp)
    } else {
        // Passing a progress lambda that always returns 1f makes the indicator determinate and
        // full, so it draws a complete ring that does not move, in the tertiary color.
        CircularProgressIndicator({ 1f }, Modifier.size(20.dp), color = c.textTertiary, strokeWidth = 2.dp)
    }
}

/** Display name of [city]: the catalog's city name, else the airport, else the IATA code, else empty. */
fun cityDisplayName(city: FlightCity?): String =
    AirportCatalog.getAirportCity(city?.iata) ?: city?.airport ?: city?.iata ?: ""

/** Section caption: upper-case, bold, wide letterspacing. */
@Composable
fun SectionTitle(text: String) {
    val c = LocalAppColors.current
    // The caption is upper-cased before display and marked as a heading for accessibility
    // services; the letterspacing of 0.6 sp widens the capitals.
    Text(
        text = text.uppercase(),
        modifier = Modifier.padding(top = 10.dp).semantics { heading() },
        color = c.textSecondary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.6.sp,
    )
}

/** Dims the target while pressed; a long press invokes [onLongClick]. */
@Composable
fun Modifier.combinedClickable(onClick: () -> Unit, onLongClick: () -> Unit): Modifier {
    // The remembered interaction source is shared with combinedClickable below, so this modifier
    // sees the same presses the click handler sees; one source is kept per call site across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // While pressed the element drops to 70 % opacity; indication is null, so this dimming is the
    // only press feedback and no ripple is drawn.
    val pressed by interactionSource.collectIsPressedAsState()
    return this
        .alpha(if (pressed) 0.7f else 1f)
        .combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onLongClick = onLongClick,
            onClick = onClick,
        )
}

/** Flight status timeline for the given stage: check-in and boarding steps with their states. */
@Composable
fun FlightStatusTimeline(stage: StageInfo, display: FlightSide?) {
    val c = LocalAppColors.current
    // The departure time used by all three steps is the expected one when known, else the
    // scheduled one; with a null [display] every step loses its time.
    val scheduledDep = display?.let { it.expected ?: it.scheduled }
    val stageItem = stage.stage
    val checkin = stageItem as? Checkin
    val hasCheckin = checkin != null
    // Check-in closes at the Checkin stage's own closing time; for any other stage the fallback is
    // 40 minutes (2400 s) before departure. Example: departure at 10:00 with no Checkin stage
    // gives 09:20; with no departure time at all it is null.
    val checkinClose = checkin?.closes ?: scheduledDep?.minusSeconds(40 * 60)

    // An empty desk value becomes null, so the check-in step gets no desks text instead of an
    // empty one.
    val desk = display?.desks?.takeIf { it.isNotEmpty() }
    // Steps that lie past boarding.
    val pastBoarding = stageItem is Baggage || stageItem is Landed || stageItem is InAir || stageItem is Departed

    // Check-in is FUTURE only for the UpcomingPlan stage and ACTIVE while the stage is Checkin;
    // every other stage, including CheckinClosed, Boarding and all later ones, marks it DONE.
    val checkinState = when {
        stageItem == UpcomingPlan.INSTANCE -> StageState.FUTURE
        hasCheckin -> StageState.ACTIVE
        else -> StageState.DONE
    }
    // Boarding is ACTIVE only for the Boarding stage, FUTURE for UpcomingPlan, Checkin and
    // CheckinClosed, DONE once past boarding, and FUTURE for anything else, such as Cancelled or
    // Diverted. Example: a Departed stage gives DONE for check-in, boarding and departure alike.
    val boardingState = when {
        stageItem is Boarding -> StageState.ACTIVE
        stageItem == UpcomingPlan.INSTANCE || hasCheckin || stageItem == CheckinClosed.INSTANCE -> StageState.FUTURE
        pastBoarding -> StageState.DONE
        else -> StageState.FUTURE
    }

    // An empty gate becomes null like the desks, so the boarding step carries no empty gate label.
    val gate = display?.gate?.takeIf { it.isNotEmpty() }
    val terminal = display?.terminal

    // The three steps share one IconBox card 10 dp apart; the departure step passes no place, so
    // its note holds only the time.
    IconBox {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Check-in: closes at the desk's closing time.
            TimelineStep("person.crop.square.filled.and.at.rectangle.fill", checkinState,
                R.string.timeline_checkin_open, checkinClose, colors = c, desk = desk, terminal = terminal)
            // Boarding: 40 min before departure.
            TimelineStep("figure.walk.door.open", boardingState,
                R.string.timeline_boarding, scheduledDep?.minusSeconds(40 * 60), colors = c, gate = gate)
            // Departure.
            TimelineStep("airplane.departure", if (pastBoarding) StageState.DONE else StageState.FUTURE,
                R.string.timeline_departed, scheduledDep, colors = c)
        }
    }
}

/** One step of the flight status timeline: its symbol, title, time and place, drawn by [WatchStatusRow]. */
@Composable
fun TimelineStep(
    symbol: String,
    state: StageState,
    title: Int,
    time: Instant?,
    colors: AppColors,
    desk: String? = null,
    terminal: String? = null,
    gate: String? = null,
) {
    // Each place text is built only for a non-null value and listOfNotNull drops the absent ones,
    // so the order on screen is terminal, desks, gate.
    val place = listOfNotNull(
        terminal?.let { Strings["place.terminal.short %@", it] },
        desk?.let { "${Strings["place.desks.short"]} $it" },
        gate?.let { Strings["place.gate %@", it] },
    )
    // The formatted time comes first and the places follow, joined with a spaced middle dot; with
    // no time and no place the string is empty, and ifEmpty below turns it into null, which
    // WatchStatusRow draws as no second line.
    val note = (listOfNotNull(time?.let { DateTimeUtils.formatTime(it, null) }) + place).joinToString(" \u00b7 ")
    // The accent colors are the same for every step, so [state] alone decides whether
    // WatchStatusRow draws the checkmark, the muted symbol or the highlighted active row; [title]
    // is a string resource id resolved through the current Context.
    WatchStatusRow(symbol, colors.accent, colors.accentContainer, state, LocalContext.current.getString(title), note.ifEmpty { null })
}

/**
 * A search field with a magnifier, an inline clear button and, while focused, a Cancel text at its
 * end; the query is hoisted, so the caller owns the text and receives every edit through
 * [onChange].
 */
@Composable
fun SearchBar(
    query: String,
    onChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    onSearch: () -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
) {
    val c = LocalAppColors.current
    val focusManager = LocalFocusManager.current
    // Focus is mirrored into local state so the Cancel text can follow it; the same change is also
    // passed on to [onFocusChange].
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The end padding shrinks from 16 dp to 4 dp while the 44 dp clear button is present, so
        // the button's touch area reaches almost to the field's edge.
        Row(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 48.dp)
                .background(c.bgTertiary, RoundedCornerShape(14.dp))
                .padding(start = 16.dp, end = if (query.isEmpty()) 16.dp else 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            SymbolIcon("magnifyingglass", c.textSecondary, 19.dp)
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder sits in the same Box under the text field and exists only while
                // the query is empty, so it works as a hint without ever being part of the value.
                if (query.isEmpty()) {
                    Text(
                        placeholder,
                        color = c.textTertiary,
                        fontSize = 16.sp,
                        maxLines = 1,
                    )
                }
                // Autocorrect and auto-capitalization are off and the keyboard's action key is
                // Search; pressing it clears focus first, which also hides the Cancel text through
                // the focus flag, and then calls [onSearch].
                BasicTextField(
                    value = query,
                    onValueChange = onChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { state ->
                            focused = state.isFocused
                            onFocusChange(state.isFocused)
                        },
                    textStyle = TextStyle(
                        color = c.textPrimary,
                        fontSize = 16.sp,
                    ),
                    cursorBrush = SolidColor(c.accent),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrectEnabled = false,
                        imeAction = ImeAction.Search,
                    ),
                    keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus(); onSearch() }),
                )
            }
            // The clear button only exists for a non-empty query and keeps the focus where it is,
            // unlike Cancel.
            if (query.isNotEmpty()) {
                // Clear button: empties the query
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(44.dp)
                        .clickableDimmed({ onChange("") }),
                ) {
                    SymbolIcon("xmark.circle.fill", c.textTertiary, 18.dp)
                }
            }
        }
        // Cancel empties the query and clears focus, so it both resets and leaves the search;
        // AnimatedVisibility animates it in and out with the focus flag.
        AnimatedVisibility(visible = focused) {
            Text(
                text = localized("cancel"),
                color = c.accent,
                fontSize = 16.sp,
                modifier = Modifier.clickable {
                    onChange("")
                    focusManager.clearFocus()
                },
            )
        }
    }
}

/** The screens' other name for [SearchBar]. */
@Composable
fun SearchField(
    query: String,
    onChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    onSearch: () -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
) = SearchBar(query, onChange, placeholder, modifier, onSearch, onFocusChange)

/** The section caption above a card ([BoardScreens.SectionHeader]). */
@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier) =
    BoardScreens.SectionHeader(title, modifier, c2.s_2.of(currentComposer), 0, 0)

// Converts the lowest byte of a color channel from sRGB to linear light (relative luminance).
fun linearChannel(channel: Long): Double {
    // Only the lowest eight bits are read, so callers can pass the whole RGB value shifted right
    // by 16 or 8 to get the red or green channel; 0xFF maps to 1.0 and 0x80 to about 0.502.
    val value = (channel and 0xffL) / 255.0
    // Dark values take the linear segment: 10 / 255 ≈ 0.0392 is at or below the threshold and
    // gives 0.0392 / 12.92 ≈ 0.0030.
    if (value <= 0.03928) {
        return value / 12.92
    }
    // Brighter values take the power curve: 0x80 gives ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216, and
    // 0xFF gives exactly 1.
    return ((value + 0.055) / 1.055).pow(2.4)
}

/**
 * The empty state of the user's flight list: an elevated block with a ticket badge, a title, an
 * explanation and an add button, then an upper-case caption and a card that explains how the list
 * works.
 */
@Composable
fun MineEmptyState() {
    val c = LocalAppColors.current
    Column {
        // drawBehind comes before the padding, so the elevated color fills the whole block
        // including its 24 dp padding, as a plain rectangle with no rounded shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind { drawRect(c.bgElevated) }
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            IconBadge("ticket", c.accent, c.accentSecondary, 72.dp)
            Text(
                text = localized("mine.empty.title"),
                color = c.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = localized("mine.empty.text"),
                color = c.textSecondary,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
            ActionButton(
                label = localized("add.title"),
                // Opens the add-flight dialog, as the list's add button and BoardContent's empty overlay do.
                onClick = { WatchRepository.addWatch() },
                icon = "plus",
                modifier = Modifier.padding(top = 6.dp),
            )
        }
        // The caption gets 22 dp above and 10 dp below, which separates it from the block above
        // and ties it to the card beneath.
        UppercaseLabel(
            text = localized("mine.how"),
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .padding(top = 22.dp, bottom = 10.dp),
        )
        SectionCard {
            Text(
                text = localized("mine.how.text"),
                color = c.textSecondary,
                fontSize = 15.sp,
            )
        }
    }
}

/**
 * The search tab: from two characters on, the trimmed query is sent to the server after a pause
 * and airports, flights and airlines are listed; below two characters recent airports and the
 * catalog are shown, and a failed request falls back to ranking airports from the bundled catalog.
 */
@Composable
fun SearchScreen() {
  val colors = LocalBoardColors.current
  AirportCatalog.airportMap.collectAsState()
  val focusManager = LocalFocusManager.current
  // Only the query survives recreation through rememberSaveable; the response, the query it
  // answers and the failure flag are plain remembered state and start empty again.
  val query = rememberSaveable { mutableStateOf("") }
  val response = remember { mutableStateOf<SearchResponse?>(null) }
  // responseQuery records which trimmed text [response] answers, so a result that belongs to older
  // text is never shown against newer text.
  val responseQuery = remember { mutableStateOf("") }
  val searchFailed = remember { mutableStateOf(false) }
  // The picker holds the airport code whose terminal chooser is open; AirportChoiceDialog at the
  // end of this function shows its sheet while the picker holds a code.
  val picker = remember { SettingsHolder() }
  // Every decision below uses the trimmed text, so leading or trailing spaces neither start a new
  // search nor change which result counts as current.
  val trimmed = query.value.trim()
  // The catalog (the Browse pages' countries and airlines, the names in the rows) is brought up to
  // date when the search shows; within an hour of the last sync the refresh does nothing.
  LaunchedEffect(Unit) { WatchPoller.run(WatchPoller.KIND_SEARCH_COMMIT) }
  // The search list's first item is the one open beside the list: its row or catalog button is highlighted.
  val watchList = if (WatchRepository.searchList.isNotEmpty()) WatchRepository.searchList.first() else null
  // The failure flag is cleared on each edit, so the offline ranking can only replace live results
  // after the request for the current text has itself failed.
  LaunchedEffect(trimmed) {
    searchFailed.value = false
    // Below two characters no search runs and the last results are dropped. The recents and
    // catalog view below uses the same threshold.
    if (trimmed.length < 2) {
      response.value = null
      return@LaunchedEffect
    }
    // Each edit restarts the effect, so the request waits for a 300 ms pause in the typing.
    delay(300)
    // A CancellationException is rethrown, so an effect cancelled by a newer edit ends quietly
    // instead of marking the search failed; any other exception yields null and sets the flag.
    // Example: typing 'pa' then 'par' within 300 ms cancels the first effect during its delay, and
    // only 'par' is sent.
    val result = runCatching { WatchRepository.search(trimmed) }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    // On success the response and the text it answers are stored together; after a failure the
    // older response stays, but responseQuery no longer matches the text, so it is not shown.
    if (result != null) {
      response.value = result
      responseQuery.value = trimmed
    } else {
      searchFailed.value = true
    }
  }
  // Airports come from one of three sources in order: the live response when it answers the
  // current text, the offline ranking after a failure, or nothing while a request is still
  // pending.
  val airports: List<NearAirport> = if (response.value != null && responseQuery.value == trimmed) {
    response.value!!.airports
  } else if (searchFailed.value) {
    // Offline fallback: rank the bundled catalog against the query.
    val needle = LocalAirportIndex.normalizeName(trimmed)
    // A query that normalizes to empty text yields no offline matches; otherwise the prefix test
    // below would match every airport.
    val matches: List<AirportInfo> = if (needle.isEmpty()) {
      emptyList()
    } else {
      val scored = ArrayList<Pair<Int, AirportInfo>>()
      // Every catalog airport is scored: rank 0 for an exact IATA match, otherwise Int.MAX_VALUE,
      // which means not matched; a lower rank sorts first.
      for (info in LocalAirportIndex.airportListLazy.value as List<AirportInfo>) {
        var rank = if (info.iata.lowercase(Locale.ROOT) == needle) 0 else Int.MAX_VALUE
        // The English, Russian and Armenian names and cities and the country are checked, and the
        // lowest rank over all fields wins: 1 when a field starts with the needle, 2 when a word
        // inside it does after a space or hyphen, 3 for any substring once the needle has at least
        // three characters.
        for (field in listOfNotNull(info.nameEn, info.nameRu, info.nameHy, info.cityEn, info.cityRu, info.cityHy, info.country)) {
          val text = LocalAirportIndex.normalizeName(field)
          if (text.startsWith(needle)) {
            rank = minOf(rank, 1)
            // A field that starts with the needle cannot do better than 1 in the tests below, so
            // they are skipped for it.
            continue
          }
          if (text.contains(" $needle") || text.contains("-$needle")) {
            rank = minOf(rank, 2)
          } else if (needle.length >= 3 && text.contains(needle)) {
            rank = minOf(rank, 3)
          }
        }
        // A three-letter query may be the start of a longer code.
        if (rank == Int.MAX_VALUE && needle.length == 3 && info.iata.lowercase(Locale.ROOT).startsWith(needle)) {
          rank = 2
        }
        // The score doubles the rank and adds 1 for non-major airports, so major airports lead
        // within a rank. Example: a major airport whose city starts with the needle scores 1 × 2 +
        // 0 = 2; a minor one containing it mid-word scores 3 × 2 + 1 = 7.
        if (rank != Int.MAX_VALUE) scored.add(Pair(rank * 2 + if (!info.major) 1 else 0, info))
      }
      // Equal scores are ordered by IATA code, and only the ten best airports are kept.
      scored.sortedWith(compareBy<Pair<Int, AirportInfo>>({ it.first }, { it.second.iata }))
        .take(10)
        .map { it.second }
    }
    // Offline hits become NearAirport values with one name under the 'en' key, picked by
    // LocalizedText from the three languages, so the airport list renders them like server
    // results.
    matches.map { NearAirport(iata = it.iata, name = LocText(mapOf("en" to LocalizedText.pick(it.nameEn, it.nameRu, it.nameHy)))) }
  } else {
    emptyList()
  }
  // The whole screen scrolls as one column; the section cards below are plain content, not lazy
  // lists.
  Column(
    modifier = Modifier.fillMaxSize().background(colors.background)
      .verticalScroll(rememberScrollState())
      .padding(horizontal = 16.dp)
      .padding(bottom = 24.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    TitleRow(stringResource("tab.search"), Modifier.padding(bottom = 6.dp))
    // Submitting from the keyboard opens the first airport listed, whichever source it came from;
    // with no airports the submit only drops the focus inside SearchBar.
    SearchBar(
      query.value,
      { query.value = it },
      stringResource("search.placeholder"),
      Modifier.padding(bottom = 8.dp),
      {
        val first = airports.firstOrNull()
        if (trimmed.isNotEmpty() && first != null) {
          // The last argument is true at this call, so a submitted airport with two or more
          // terminals opens the chooser instead of its board.
          onSearchSubmit(focusManager, WatchRepository, picker, first.iata, first.name?.text, true)
        }
      },
    )
    // Below two characters the screen shows up to five recent airports and the catalog, the same
    // threshold at which the effect above drops the results.
    if (trimmed.length < 2) {
      val recents = WatchRepository.getRecentAirports().take(5)
      // The recents caption and card are left out when there are no recent airports; the catalog
      // section always follows.
      if (recents.isNotEmpty()) {
        SectionHeader(stringResource("home.recents"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
        SectionCard {
          BoardLambda(recents, focusManager, picker, colors.board).invoke(this, c2.s_2.of(currentComposer), 0)
        }
      }
      SectionHeader(stringResource("search.catalog"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
      SectionCard {
        app.ui.board.BoardContentLambda(10, watchList, colors.board).c(this, c2.s_2.of(currentComposer), 0)
      }
    } else {
      // results is null while the current text has no answer yet; with no failure that is the
      // pending state, drawn as a spinner in a box at least 120 dp tall.
      val results = if (responseQuery.value == trimmed) response.value else null
      val flights = results?.flights ?: emptyList()
      val airlines = results?.airlines ?: emptyList()
      if (results == null && !searchFailed.value) {
        Box(Modifier.fillMaxWidth().heightIn(min = 120.dp), contentAlignment = Alignment.Center) {
          CircularProgressIndicator(Modifier.size(24.dp), color = colors.mutedText, strokeWidth = 2.dp)
        }
      } else if (airports.isEmpty() && flights.isEmpty() && airlines.isEmpty()) {
        Column(
          modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
          verticalArrangement = Arrangement.spacedBy(6.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Text(
            stringResource("search.notFound.title"), color = colors.secondaryText,
            fontSize = 17.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center,
          )
          Text(
            stringResource("search.notFound.text"), color = colors.mutedText,
            fontSize = 15.sp, textAlign = TextAlign.Center,
          )
        }
      } else {
        // The sections come in a fixed order, airports, flights, airlines, each only when
        // non-empty.
        if (airports.isNotEmpty()) {
          SectionHeader(stringResource("search.airports"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
          SectionCard {
            BoardContentLambda(airports, focusManager, picker).invoke(this, c2.s_2.of(currentComposer), 0)
          }
        }
        if (flights.isNotEmpty()) {
          SectionHeader(stringResource("search.flights"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
          SectionCard {
            FlightList(flights, watchList, focusManager, colors.board).c(this, c2.s_2.of(currentComposer), 0)
          }
        }
        if (airlines.isNotEmpty()) {
          SectionHeader(stringResource("search.airlines"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
          SectionCard {
            FlightList(airlines, watchList, colors.board, focusManager).c(this, c2.s_2.of(currentComposer), 0)
          }
        }
      }
    }
  }
  // The terminal chooser is composed after the column; it draws nothing until the picker holds a
  // code, which onSearchSubmit sets.
  AirportChoiceDialog(picker, null)
}

fun formatTripDates(t: BoardTrip): String {
  // A trip without a start date has no date text; one without an end is treated as lasting a
  // single day.
  val from = t.from ?: return ""
  val to = t.to ?: from
  val zone = ZoneId.systemDefault()
  // Dates are formatted in the device's zone with the 'dMMM' pattern from DateFormats, the same
  // zone as the same-day test below.
  val fmt = DateFormats.dateFormatter("dMMM").withZone(zone)
  // Both ends on one local day give one date; otherwise the two short dates are joined by an en
  // dash. Example: a trip from the 3rd to the 5th shows both dates, a trip starting and ending on
  // the same evening shows one.
  return if (from.atZone(zone).toLocalDate() == to.atZone(zone).toLocalDate()) fmt.format(from)
  else "${fmt.format(from)} – ${fmt.format(to)}"
}

@Composable
fun FavoriteToggle(favorited: Boolean, toggle: () -> Unit) {
  val colors = LocalBoardColors.current
  val name = if (favorited) "star.fill" else "star"
  // The spoken label names what a tap will do (remove when favorited, add otherwise), while the
  // filled or hollow star shows the current state.
  val label = stringResource(if (favorited) "fav.remove" else "fav.add")
  val tint = if (favorited) colors.accent else colors.secondaryText
  val haptic = LocalHapticFeedback.current
  // Each tap toggles first and then plays a short haptic tick as confirmation.
  IconLabelButton(name, label, tint) { toggle(); haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove) }
}

/** An icon button: [symbol] in [tint], read out as [label]. */
@Composable
fun IconLabelButton(symbol: String, label: String, tint: Color, onClick: () -> Unit) {
  // The 44 dp box gives the 22 dp symbol a larger touch target, and the label becomes the box's
  // content description, so the button is read out as [label].
  Box(
    modifier = Modifier.size(44.dp).clickableDimmed(onClick).semantics { contentDescription = label },
    contentAlignment = Alignment.Center,
  ) {
    SymbolIcon(symbol, tint, 22.dp)
  }
}

/**
 * The terminal chooser for the airport whose code [picker] holds, shown while it holds one: a sheet
 * with the airport's name and its terminals (BoardLambda kind 4). A choice goes to [onSelect], or
 * without it opens the airport's board at that terminal (null: all).
 */
@Composable
fun AirportChoiceDialog(picker: SettingsHolder, onSelect: ((String?) -> Unit)?) {
  // The picker's state is read as a code; while it is null the function returns before composing
  // anything, so no sheet exists.
  val code = picker.state.value as String? ?: return
  // With a caller's [onSelect] only the chosen terminal goes back to the caller; without it the
  // airport's board opens through startSearch with the airport and that terminal.
  val choose = { airport: String, terminal: String? -> if (onSelect != null) onSelect(terminal) else WatchRepository.startSearch(airport, terminal) }
  // Dismissing the sheet clears the picker, which removes the dialog on the next composition.
  AppBottomSheet({ picker.state.value = null }) {
    BoardLambda(picker, code, choose, LocalBoardColors.current.board, 4).invoke(this, c2.s_2.of(currentComposer), 0)
  }
}

/**
 * Opens a chosen airport: drops focus, then either shows the terminal chooser or starts the
 * airport's search.
 */
fun onSearchSubmit(
  focusManager: FocusManager,
  repository: WatchRepository,
  selectedCode: SettingsHolder,
  code: String,
  name: String?,
  isPhone: Boolean,
) {
  // Focus is cleared on every path, before any branch runs.
  focusManager.clearFocus()
  // The chooser is considered only when no search is running and [isPhone] is set: two or more
  // terminals put the code into the holder, fewer start the search with no terminal. Otherwise the
  // search starts with [name] as its second argument, whatever the terminals.
  if (!repository.searching.value && isPhone) {
    // Codes matching several airports open the chooser first.
    if (AirportCatalog.getTerminals(code).size >= 2) selectedCode.state.value = code
    else repository.startSearch(code, null)
    return
  }
  repository.startSearch(code, name)
}

@Composable
fun FavoriteIconButton(favorited: Boolean, action: () -> Unit) {
  val colors = LocalBoardColors.current
  // The selected semantics expose the favorite state to accessibility services; the icon has a
  // null content description, so the box carries no spoken label of its own.
  Box(
    modifier = Modifier.size(44.dp)
      .clickableDimmed(onClick = { action() })
      .semantics { selected = favorited },
    contentAlignment = Alignment.Center,
  ) {
    val icon = iconForSymbol(if (favorited) "star.fill" else "star")
    // Unlike FavoriteToggle, the hollow star here uses the primary text color rather than the
    // secondary one.
    val tint = if (favorited) colors.accent else colors.textPrimary
    Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(22.dp))
  }
}

// Two-letter country code → regional-indicator flag emoji; null for anything else.
fun countryFlagEmoji(iso: String): String? {
  // Upper-casing first accepts 'de' and 'DE' alike; the checks below reject anything but exactly
  // two ASCII letters, such as 'D1' or three-letter codes.
  val code = iso.uppercase()
  if (code.length != 2) return null
  for (c in code) if (c !in 'A'..'Z') return null
  // Each letter is shifted into the regional-indicator range: 0x1F1A5 + 'A'.code (65) is 0x1F1E6.
  // These code points lie above U+FFFF, so toChars returns a surrogate pair and a flag is four
  // UTF-16 chars long. Example: 'DE' gives U+1F1E9 followed by U+1F1EA.
  return code.map { Character.toChars(0x1F1A5 + it.code).concatToString() }.joinToString("")
}

@Composable
internal fun UppercaseLabel(text: String, modifier: Modifier2 = Modifier2.Companion) {
    val colors = LocalAppColors.current
    // Upper-cased like SectionTitle and also a heading, but SemiBold in the ink2 color, and the
    // caller chooses its padding.
    androidx.compose.material3.Text(
        text = text.uppercase(),
        modifier = modifier.semantics { heading() },
        color = colors.ink2,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.6.sp
    )
}
@Composable
internal fun ClickableBorderedLabel(text: String, modifier: Modifier2 = Modifier2.Companion, color: Color? = null, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(16.dp)
    // The clip comes before the fill, border and click, so the press area, the sheet color and the
    // 1 dp border all follow the 16 dp rounded shape; the row is at least 54 dp tall.
    Box(
        modifier = modifier.fillMaxWidth().heightIn(min = 54.dp).clip(shape).background(colors.sheet, shape).border(BorderStroke(1.dp, colors.bdr), shape).clickableDimmed(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Without a caller [color] the text falls back to amber.
        androidx.compose.material3.Text(
            text = text,
            color = color ?: colors.amber,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
/**
 * Folds text for matching: lower-cases it under the app's or device's language, decomposes it and
 * drops the accents, so 'Zürich' and 'zurich' compare equal.
 */
internal fun normalizeForSearch(s: String): String {
    // App-chosen language first, then the device language.
    val locales = AppCompatDelegate.getApplicationLocales()
    // When neither locale yields a language the tag falls back to 'en'.
    val languageTag = (if (!locales.isEmpty) locales.get(0)?.language else null)
        ?: Locale.getDefault().language
        ?: "en"
    // Lower-casing uses the chosen language, so rules such as the Turkish dotted and dotless i
    // apply; NFKD then splits letters like 'ü' into 'u' plus a combining mark and turns
    // compatibility forms such as the 'ﬁ' ligature into 'fi'.
    val normalized = Normalizer.normalize(
        s.lowercase(LanguageCodes.toLocale(languageTag)),
        Normalizer.Form.NFKD
    )
    // Strip the combining marks left by the decomposition.
    return Pattern.compile("\\p{Mn}+").matcher(normalized).replaceAll("")
}
/** A row of chips that scrolls sideways. */
@Composable
fun ScrollRow(content: @Composable RowScope.() -> Unit) =
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp), content = content)

/** A favorite airport's chip: its code; a tap opens the airport's board. */
@Composable
fun FavoriteChip(code: String) {
    val colors = LocalAppColors.current
    // The chip is clipped and filled before it is made clickable and padded last, so the whole
    // rounded chip, padding included, takes the tap.
    Text(
        code,
        Modifier.clip(RoundedCornerShape(16.dp)).background(colors.chip)
            .clickableDimmed({ WatchRepository.startSearch(code, null) })
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = colors.textPrimary,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Favorite airports as scrolling chips under a caption; the comparison with [query] is an exact
 * string comparison.
 */
@Composable
internal fun FavoriteAirportsSection(query: String) {
    // Favorite airports other than the current query; nothing renders when none remain.
    val favorites = WatchRepository.getFavAirports().filter { code ->
        code != query
    }
    if (favorites.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionLabel(Strings["mine.favAirports"])
        ScrollRow {
            favorites.forEach { code -> FavoriteChip(code) }
        }
    }
}
/**
 * Builds one displayed side, origin or destination, of a board flight; null when the reference
 * carries no flight.
 */
internal fun toFlightSide(ref: FlightRef, origin: Boolean): FlightSide? {
    val flight = ref.flight ?: return null
    // The side belongs to the board's own airport when [origin] agrees with the direction: origin
    // with a departure or no direction, destination with an arrival. Example: dir ARR and origin
    // false gives false == false, the full branch; dir ARR and origin true gives the reduced one.
    if (origin == (ref.dir != BoardDirection.ARR)) {
        // The side belongs to the board's own airport: full times and facilities.
        val iata = ref.board?.iata ?: if (origin) flight.from?.iata else flight.to?.iata
        val scheduled = flight.scheduled
        // The shown time prefers the actual time over the estimate, while the schedule stays
        // separate so the two can be compared.
        val time = flight.actual ?: flight.estimated
        // The zone is the board's own, else the catalog's for the code.
        val timezone = ref.board?.timezone ?: AirportCatalog.getAirport(iata)?.timezone
        return FlightSide(iata, scheduled, time, timezone, flight.terminal, flight.gate, flight.baggage, flight.checkinDesks, 0)
    }
    // The far side only knows its city (from or to, else the flight's generic city) and the
    // catalog's zone for it; times and facilities stay null.
    val city = if (origin) flight.from ?: flight.city else flight.to ?: flight.city
    val side = FlightSide(city?.iata, null, null, AirportCatalog.getAirport(city?.iata)?.timezone, null, null, null, null, 0)
    // Only a destination side can get times, from the flight's destination record, actual before
    // estimated.
    if (!origin) {
        val to = flight.to
        if (to != null) {
            return FlightSide.withTimes(side, to.scheduled, to.actual ?: to.estimated)
        }
    }
    return side
}
/**
 * A watch side with neither code nor scheduled time counts as absent and gives null; either one of
 * them is enough to build a side, with actual preferred over the estimate.
 */
internal fun toWatchRow(f: WatchSide?): FlightSide? =
    if (f == null || (f.iata == null && f.scheduled == null)) null else FlightSide(f.iata, f.scheduled, f.actual ?: f.estimated, f.timezone, f.terminal, f.gate, f.baggage, f.checkinDesks, f.gatePrev, f.gateChangedAt)
/**
 * A segmented control: every option gets an equal weighted cell in one bordered row, and the
 * option equal to [selected] is tinted amber.
 */
@Composable
internal fun <T> SelectableItemList(items: List<Pair<T, String>>, selected: T, onSelect: (T) -> Unit, modifier: Modifier2 = Modifier2.Companion) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(12.dp)
    Row(modifier = modifier.fillMaxWidth().background(colors.crd, shape).border(BorderStroke(1.dp, colors.bdr), shape).padding(4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        items.forEach { (value, label) ->
            val isSelected = value == selected
            val rowShape = RoundedCornerShape(9.dp)
            // Each cell is at least 44 dp tall and clipped to 9 dp corners, so highlight and press
            // area match; onSelect also fires for the option already selected.
            Box(
                modifier = Modifier2.Companion
                    .weight(1f)
                    .heightIn(min = 44.dp)
                    .clip(rowShape)
                    .background(if (isSelected) colors.amberSoft else Color.Transparent, rowShape)
                    .clickableDimmed(onClick = { onSelect(value) }),
                contentAlignment = Alignment.Center
            ) {
                androidx.compose.material3.Text(
                    text = label,
                    color = if (isSelected) colors.amber else colors.ink2,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
/**
 * A labelled bar: [label] and [value] at its ends and a thin bar filled to [badgeDimmed], a
 * fraction from 0 to 1.
 */
@Composable
internal fun LabeledValueRow(label: String, value: String, badgeDimmed: Double) {
    val colors = LocalAppColors.current
    val track = colors.track
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    Row(
        modifier = Modifier2.Companion.semantics(mergeDescendants = true) {
            contentDescription = "$label $value"
            progressBarRangeInfo = ProgressBarRangeInfo(badgeDimmed.toFloat(), 0f..1f)
        },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        androidx.compose.material3.Text(
            label,
            color = colors.amber,
            style = 13.sp.weight(FontWeight.Medium)
        )
        // Bar filled to the given fraction, growing from the start edge of the layout direction.
        Box(Modifier2.Companion.weight(1f).height(22.dp), contentAlignment = Alignment.CenterStart) {
            Canvas(Modifier2.Companion.fillMaxWidth().height(4.dp)) {
                // The filled width scales with the fraction. Example: a 200 px bar at 0.25 fills
                // 50 px.
                val filled = size.width * badgeDimmed.toFloat()
                // The whole track is drawn first and the amber fill over it; right to left, the
                // fill starts at width minus filled, so the 50 px example covers 150 to 200.
                drawRect(track)
                drawRect(
                    colors.amber,
                    topLeft = Offset(if (isRtl) size.width - filled else 0f, 0f),
                    size = Size(filled, size.height)
                )
            }
        }
        androidx.compose.material3.Text(
            value,
            color = colors.amber,
            style = 13.sp.weight(FontWeight.Medium)
        )
    }
}

/**
 * One flight of an airport board: times, airline logo, city and flight number, and at the end the
 * status and a place chip; the whole row is read out as one summary sentence.
 */
@Composable fun FlightRow(
    f: Flight, dir: BoardDirection, zone: String?, showTerminal: Boolean,
    cityOverride: String? = null, showAirlineName: Boolean = true,
) {
    val c = LocalAppColors.current
    val cancelled = f.status == FlightStatus.CANCELLED
    // The stage and punctuality come from buildFlightState for the board's direction; [p] is the
    // punctuality used for delay text and time colors.
    val s: StageInfo = buildFlightState(f, dir)
    val p = s.punct
    // Airline code for the logo; without an airline the first two characters of the flight number.
    val code = f.airline?.iata ?: f.flight.take(2)
    // The airline name is shown next to the flight number only when the catalog has no logo entry for the code.
    val airlineName = if (showAirlineName && AirportCatalog.getCatalogLogo("airline", code) == null)
        AirportCatalog.getAirlineName(f.airline?.iata) ?: f.airline?.name
    else null
    // The spoken time prefers actual, then estimated, then scheduled; an empty formatted time
    // becomes null and is dropped from the summary.
    val time: String? = DateTimeUtils.formatTime(f.actual ?: f.estimated ?: f.scheduled, zone).ifEmpty { null }
    val city = cityOverride ?: cityDisplayName(f.city)
    // The spoken airline falls back to the formatted flight number when neither the catalog nor
    // the flight names an airline.
    val airline = AirportCatalog.getAirlineName(f.airline?.iata) ?: f.airline?.name ?: DateTimeUtils.separateFlightNumber(f.flight)
    // Disrupted stages always speak their detail title; otherwise the signed delay is spoken while
    // the flight is not finished, with the detail title as fallback. Example: a delayed boarding
    // speaks the delay, a landed flight its stage title.
    val stage = if (s.stage.isDisrupted) s.stage.detailTitle(zone)
        else (p.toSignedString()?.takeIf { !s.stage.isFinished } ?: s.stage.detailTitle(zone))
    // Gate on departure, check-in desks while checking in, baggage belt on arrival.
    val docketPlace = when {
        // Cancelled flights speak no place; otherwise the first matching branch wins, so a
        // departure with a gate never mentions desks.
        cancelled -> null
        dir == BoardDirection.DEP && !f.gate.isNullOrEmpty() ->
            Strings["place.gate %@", f.gate]
        // Desks are spoken only while the raw stage string is 'checkin' and no gate is known.
        dir == BoardDirection.DEP && f.stage == "checkin" && !f.checkinDesks.isNullOrEmpty() ->
            "${Strings["place.desks.short"]} ${f.checkinDesks}"
        dir == BoardDirection.ARR && !f.baggage.isNullOrEmpty() ->
            Strings["place.belt %@", f.baggage]
        else -> null
    }

    // The whole row is read out as one sentence.
    val parts = listOfNotNull(time, city, airline, stage, docketPlace).filter {
        // Blank parts, such as a city that resolved to an empty string, are dropped before joining
        // with commas.
        !it.isBlank()
    }
    val summary = parts.joinToString(separator = ", ")

    Row(
        Modifier
            .fillMaxWidth()
            // one spoken summary replaces the semantics of the children
            .clearAndSetSemantics { contentDescription = summary }
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The cancelled flag goes in as the time cell's focus flag, so a cancelled flight shows
        // one struck-through time.
        showFlightTimes(f.scheduled, f.actual ?: f.estimated, zone, cancelled, p)
        // The logo is capped at 64 dp wide and centred, so a wide logo cannot squeeze the city
        // column.
        Box(Modifier.widthIn(max = 64.dp), contentAlignment = Alignment.Center) {
            AirlineLogo(code)
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            // The visible city follows the same override-or-display-name rule as the summary,
            // struck through and dimmed when cancelled.
            Text(
                cityOverride ?: cityDisplayName(f.city),
                color = if (cancelled) c.secondaryLabel else c.label,
                fontSize = 16.sp,
                fontWeight = b4.l_2.P,
                textDecoration = if (cancelled) TextDecoration.LineThrough else null,
            )
            // The flight number and, only when the catalog has no logo, the airline name share one
            // line in different spans.
            val flightLine = buildAnnotatedString {
                withStyle(TextStyle(fontSize = 13.sp, fontWeight = b4.l_2.O, fontFamily = b4.q_2.c).toSpanStyle()) {
                    append(DateTimeUtils.separateFlightNumber(f.flight))
                }
                if (airlineName != null) {
                    withStyle(SpanStyle(fontSize = 13.sp)) {
                        append(" \u00b7 $airlineName")
                    }
                }
            }
            Text(flightLine, color = c.secondaryLabel)
        }
        Column(
            Modifier.padding(start = 5.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // The status label gets 13 as its base size; FlightStatusLabel draws its texts one
            // step larger.
            FlightStatusLabel(s, zone, 13f)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // The terminal appears only when the caller asks for it and the flight has one.
                if (showTerminal && !f.terminal.isNullOrEmpty()) {
                    Text(
                        Strings["place.terminal.short %@", f.terminal],
                        color = c.secondaryLabel,
                        fontSize = 12.sp,
                        fontWeight = b4.l_2.P,
                    )
                }
                // The place chip follows the same order as the spoken place: gate, then desks
                // during check-in, then the arrival belt; cancelled flights show none.
                if (!cancelled) {
                    if (dir == BoardDirection.DEP && !f.gate.isNullOrEmpty()) PlaceLabel(TerminalPlace.GATE, f.gate)
                    else if (dir == BoardDirection.DEP && f.stage == "checkin" && !f.checkinDesks.isNullOrEmpty()) PlaceLabel(TerminalPlace.DESKS, f.checkinDesks)
                    else if (dir == BoardDirection.ARR && !f.baggage.isNullOrEmpty()) PlaceLabel(TerminalPlace.BELT, f.baggage)
                }
            }
        }
    }
}

// Row with a tinted symbol, a title and a trailing chevron; clickable when onClick is given.
@Composable fun ActionRow(title: String, subtitle: String, tint: Color?, showChevron: Boolean, onClick: (() -> Unit)?) {
    // [title] goes to TintedSymbol as the symbol and [subtitle] is the visible text; a null
    // [onClick] leaves the row without a click handler and without press dimming.
    val c = LocalAppColors.current
    Row(
        Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickableDimmed(onClick) else Modifier)
            .heightIn(min = 50.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TintedSymbol(title, tint ?: c.accent, 22.dp)
        Spacer(Modifier.width(14.dp))
        Text(subtitle, Modifier.weight(1f), color = c.label, fontSize = 16.sp)
        if (showChevron) {
            Icon(
                iconForSymbol("chevron.right"),
                null,
                Modifier.padding(start = 8.dp).size(13.dp),
                c.tertiaryLabel
            )
        }
    }
}

// Trip name (trimmed, if not blank), else the city's name, else the catalog name for its IATA code,
// else the code itself, else an empty string.
@JvmName("tripDisplayName")
fun BoardTrip.displayName(): String {
    // Returning from inside let ends the whole function, so a non-blank name skips every fallback.
    // Example: '  Rome  ' gives 'Rome', while '   ' falls through to the city.
    name?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
    return city?.name?.text
        ?: AirportCatalog.getAirportCity(city?.iata)
        ?: city?.iata
        ?: ""
}

/**
 * Shared card look: a 3 dp shadow, a translucent fill and a hairline border, all following
 * [shape].
 */
fun cardModifier(modifier: Modifier, colors: AppColors, shape: Shape): Modifier {
    // Dark themes get white at 12 % alpha; light themes get a fixed light color at 90 % alpha.
    val bg = if (colors.isDark) Color.White.copy(alpha = 0.12f) else Color(0xFFECEEF2).copy(alpha = 0.9f)
    // The stroke is white at 16 % on dark themes and a fixed dark color at 12 % on light ones, so
    // the edge stays faint on both.
    val stroke = if (colors.isDark) Color.White.copy(alpha = 0.16f) else Color(0xFF282E3C).copy(alpha = 0.12f)
    // The shadow is applied before the fill, so it sits under the card, and the 0.5 dp border
    // comes last and is drawn over the fill.
    return modifier
        .shadow(3.dp, shape)
        .background(bg, shape)
        .border(0.5.dp, stroke, shape)
}

@Composable
fun Label(text: String, bold: Boolean = false, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    // The bold variant is a larger badge, 22 sp text with 10 × 4 dp padding against 12 sp with 6 ×
    // 2 dp; both are bold monospace on the badge color and never wrap.
    Text(
        text = text,
        modifier = modifier
            .background(colors.badgeBackground, RoundedCornerShape(6.dp))
            .padding(horizontal = if (bold) 10.dp else 6.dp, vertical = if (bold) 4.dp else 2.dp),
        color = colors.badgeText,
        maxLines = 1,
        style = TextStyle(
            fontSize = (if (bold) 22 else 12).sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace,
        ),
    )
}

@Composable
fun BrandLogo() {
    val colors = LocalAppColors.current
    // The card look on a circle shape rounds the 44 dp-high row into full semicircular ends, and
    // the pill is marked as a heading.
    Row(
        modifier = cardModifier(Modifier.height(44.dp), colors, CircleShape)
            .padding(horizontal = 18.dp)
            .semantics { heading() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The two words are separate Text nodes so the second can take the accent color.
        Text(text = "SKY", color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(text = "\u221eDESK", color = colors.accent, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun IconTile(icon: String, tint: Color, bg: Color, size: Dp) {
    // The corner radius is 28% of the side, 11.2 dp for a 40 dp side. The glyph is 48% of the
    // side, 19.2 dp for a 40 dp side.
    Box(
        modifier = Modifier
            .size(size)
            .background(bg, RoundedCornerShape(0.28f * size)),
        contentAlignment = Alignment.Center
    ) {
        IconGlyph(icon, tint, size * 0.48f)
    }
}

@Composable
fun SkeletonBlock(colors: AppColors, w: Int, h: Int) {
    // A placeholder block of [w] × [h] dp with 6 dp corners in the placeholder color; the sizes
    // are plain integers turned into dp.
    Box(
        modifier = Modifier
            .size(w.dp, h.dp)
            .background(colors.placeholder, RoundedCornerShape(6.dp))
    )
}

@Composable
fun RoundIconButton(title: String, subtitle: String, color: Color? = null, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    // The clip after cardModifier makes the press area circular; [title] is the symbol, [subtitle]
    // the spoken description, and [color] falls back to the accent.
    Box(
        modifier = cardModifier(Modifier.size(44.dp), colors, CircleShape)
            .clip(CircleShape)
            .clickableDimmed(onClick)
            .semantics { contentDescription = subtitle },
        contentAlignment = Alignment.Center
    ) {
        IconGlyph(title, color ?: colors.accent, 20.dp)
    }
}

/**
 * The notification history: refreshes the repository once on entry, groups the notifications under
 * day labels and offers pull-to-refresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryScreen(onBack: () -> Unit) {
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    var exporting by remember { mutableStateOf(false) }
    var exportError by remember { mutableStateOf(false) }
    // [exporting] turns true only after the first refresh returns; HistoryList takes it as its
    // loaded flag and shows its spinner until then.
    LaunchedEffect(Unit) {
        WatchRepository.refresh()
        exporting = true
    }
    // The notifications are read from the repository's subscriptions state at each composition, in
    // their stored order.
    val items = WatchRepository.subscriptions.value
    val calendar = ZoneId.systemDefault()
    // Notifications grouped by day label, in list order
    val grouped = linkedMapOf<String, MutableList<BoardNotification>>()
    // Each notification gets a label: today, yesterday or a 'dMMMM' date in the device zone;
    // notifications with the same label share a group. Example: notes from today and from two days
    // ago form a today group and a dated group.
    items.forEach { note ->
        val day = note.at.atZone(calendar).toLocalDate()
        val today = LocalDate.now()
        // LocalDate.now() uses the device zone, like the note's date, so both sides of the
        // comparison are in one zone.
        val group = when (day) {
            today -> Strings.localized("day.today")
            today.minusDays(1) -> Strings.localized("day.yesterday")
            else -> DateTimeUtils.dateFormatter("dMMMM").format(day)
        }
        // The linked map keeps labels in order of first appearance, so groups follow the order the
        // list already has.
        grouped.getOrPut(group) { mutableListOf() }.add(note)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
    ) {
        titleBar(Strings.localized("history.title"), onBack)
        // [exportError] is this box's refreshing flag: set before the refresh and cleared after
        // it.
        PullToRefreshBox(
            isRefreshing = exportError,
            onRefresh = {
                scope.launch {
                    exportError = true
                    WatchRepository.refresh()
                    exportError = false
                }
            },
            modifier = Modifier.weight(1f),
        ) {
            HistoryList(exporting, grouped, colors)
        }
    }
}

/** The notifications grouped by day, each day a card of rows; a spinner until [loaded]. */
@Composable
fun HistoryList(loaded: Boolean, grouped: Map<String, List<BoardNotification>>, colors: AppColors) {
    // The list is padded 16 dp on all sides with items 8 dp apart.
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The spinner is an extra first item; the groups are still listed under it while loading.
        if (!loaded) {
            item {
                Box(Modifier.fillMaxWidth().padding(top = 40.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(24.dp), color = colors.textSecondary, strokeWidth = 2.dp)
                }
            }
        }
        // Each day is one lazy item holding its caption and one card, so a day's rows are composed
        // together.
        grouped.forEach { (day, notes) ->
            item {
                UppercaseLabel(day, Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
                IconBox {
                    notes.forEachIndexed { i, note ->
                        NotificationRow(note)
                        // showIconBox is called between rows only, never after a day's last row.
                        if (i < notes.size - 1) showIconBox()
                    }
                }
            }
        }
    }
}

@Composable
fun FooterBar() {
    val colors = LocalAppColors.current
    // A skeleton row of fixed-size placeholder blocks, 14 dp by 17 dp padding, with a weighted
    // middle column of two bars.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp, 17.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SkeletonBlock(colors, 46, 16)
        SkeletonBlock(colors, 64, 28)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SkeletonBlock(colors, 88, 12)
            SkeletonBlock(colors, 58, 9)
        }
        SkeletonBlock(colors, 76, 20)
    }
}

fun cityName(iata: String): String {
    // The nearby cache is tried first, then the bundled catalog, and the code itself is the last
    // resort, so the result is never null.
    val extra = NearbyAirportCache.findAirport(iata)
    val fromNearby = extra?.city?.text
    if (fromNearby != null) return fromNearby
    val seed = AirportCatalog.getAirport(iata)
    return seed?.city?.text ?: iata
}

fun nearbyDistanceText(km: Double?): String? {
    val distance = km ?: return null
    // The distance is rounded to whole kilometres, halves up: 12.5 gives '13'; a null distance
    // gives no text.
    return Strings.localized("nearby.km %@", distance.roundToInt().toString())
}

// Flights not yet past, by the best known time (actual, estimated, then scheduled)
fun upcomingFlights(board: BoardResponse, limit: Int): List<Flight> {
    // now is read once, so every flight is compared with the same instant; take keeps the earliest
    // [limit], or all when fewer remain.
    val now = Instant.now()
    return board.flights.filter { flight ->
        val time = flight.actual ?: flight.estimated ?: flight.scheduled ?: Instant.MIN
        // Flights with no time at all fall back to Instant.MIN and are always filtered out; a
        // flight whose best time equals now is kept.
        time >= now
    }.sortedWith { a, b ->
        val ta = a.actual ?: a.estimated ?: a.scheduled ?: Instant.MIN
        val tb = b.actual ?: b.estimated ?: b.scheduled ?: Instant.MIN
        ta.compareTo(tb)
    }.take(limit)
}

@Composable
fun FlightStatusLabel(state: FlightRowState, timeZone: String?, fontSize: Float) {
    val info = state.punct
    val status = state.stage
    // Cancelled always shows its detail title; other stages show the signed delay unless finished,
    // else the detail title. When even that is null the function returns and draws nothing.
    val label = if (status == Cancelled.INSTANCE) {
        status.detailTitle(timeZone)
    } else {
        info.toSignedString()?.takeUnless { status.isFinished } ?: status.detailTitle(timeZone)
    } ?: return
    // The color comes from durationFor on the board palette as a packed Long and becomes a Compose
    // Color from its unsigned bits.
    val color = Color(state.durationFor(LocalAppColors.current.board).toULong())
    // Departed and landed flights show an airplane (tilted when departed) with the actual time.
    val airplane: Pair<Boolean, String?>? =
        if (status.isFinished || info.toSignedString() == null) {
            // Only Departed and Landed produce the airplane: the pair holds the tilt flag and the
            // formatted timestamp, which may be null. Other stages get null and keep the stage
            // icon and label.
            when (status) {
                is DepartedStatus -> Pair(true, status.timestamp?.let { TimeFormat.formatTime(it, timeZone) })
                is LandedStatus -> Pair(false, status.timestamp?.let { TimeFormat.formatTime(it, timeZone) })
                else -> null
            }
        } else {
            null
        }
    // The merged semantics read the label for the whole row, even when the airplane and a time are
    // drawn instead of the label text.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) { contentDescription = label },
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (airplane != null) {
            val (departed, time) = airplane
            // The airplane is three units larger than the base size and turned −45° for a
            // departure, level for a landing. Example: base 13 gives a 16 dp icon and a 14 sp
            // time.
            SymbolIcon("airplane", color, (fontSize + 3).dp, Modifier, if (departed) -45f else 0f)
            if (time != null) {
                Text(
                    time,
                    color = color,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = (fontSize + 1).sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Monospace,
                    ),
                )
            }
        } else {
            SymbolIcon(status.iconName(), color, (fontSize + 1).dp)
            Text(
                label,
                color = color,
                fontSize = (fontSize + 1).sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
        }
    }
}

fun openExternally(context: Context, uri: Uri) {
    // runCatching swallows failures such as no app handling the URI, so such a tap does nothing;
    // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the viewer.
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

@Composable
@JvmName("IconLabelRow")
fun IconLabelRow(icon: String, tint: Color, background: Color, labelKey: String) {
    // A row at least 56 dp tall with a 34 dp badge and the text looked up from [labelKey]; it has
    // no click handling.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBadge(icon, tint, background, 34.dp)
        Text(
            localized(labelKey),
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            fontSize = 15.sp,
        )
    }
}

@Composable
fun PausedBanner() {
    val colors = LocalAppColors.current
    // A warning-colored strip with a pause symbol and the 'updated.paused' text; it only informs
    // and takes no taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.warningBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SymbolIcon("pause.circle.fill", colors.warning, 18.dp)
        Text(
            localized("updated.paused"),
            color = colors.warning,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
@JvmName("IconBadge")
fun IconBadge(icon: String, tint: Color? = null, background: Color? = null, size: Dp = 36.dp) {
    val colors = LocalAppColors.current
    // Null colors fall back to the theme's icon background and tint; the 12 dp corners are the
    // same for every size.
    Box(
        modifier = Modifier
            .size(size)
            .background(background ?: colors.iconBackground, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // The symbol is half the badge's side: 18 dp for the default 36 dp, 36 dp for a 72 dp
        // badge.
        SymbolIcon(icon, tint ?: colors.iconTint, 0.5f * size)
    }
}

@Composable
fun StaleWarning(w: FlightWatch) {
    val checkedAt = w.checkedAt
    // Nothing is drawn unless the watch reports itself stale and has a check time to show.
    if (!w.isStale() || checkedAt == null) {
        return
    }
    val colors = LocalAppColors.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SymbolIcon("exclamationmark.triangle.fill", colors.warning, 14.dp)
        // The warning may wrap to two lines; the check time is formatted with a null zone, as
        // FlightCard's stale banner does.
        Text(
            localized("flight.stale %@", TimeFormat.formatTime(checkedAt, null)),
            color = colors.warning,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
        )
    }
}

/**
 * The timing line under a flight's status: a late message, a countdown to departure, an on-time
 * message, or null.
 */
fun timingNote(
    state: FlightRowState,
    isArrival: Boolean,
    departure: FlightSide?,
    arrival: FlightSide?,
): String? {
    val status = state.stage
    // Cancelled flights get no timing note at all.
    if (status == Cancelled.INSTANCE) {
        return null
    }
    val times = if (isArrival) arrival else departure
    // A known delay in minutes takes precedence over everything else. Example: 25 minutes on an
    // arrival gives the 'flight.arrLate' text filled with the formatted 25 minutes.
    val delay = state.punct.minutesOrNull()
    if (delay != null) {
        val key = if (isArrival) "flight.arrLate %@" else "flight.depLate %@"
        return localized(key, TimeFormat.formatDuration(delay.toInt()))
    }
    // The reference time is the estimate, else the schedule, of the side the note is about.
    val time = times?.estimated ?: times?.scheduled
    val now = Instant.now()
    // Departures within the next six hours show a countdown unless a delay is already known.
    if (!isArrival && time != null && time > now && time.epochSecond - now.epochSecond < 21600L) {
        // The countdown is skipped when the departure's estimate differs from its schedule by the
        // skew test; a null departure or estimate counts as not skewed.
        val estimated = departure?.estimated
        if (departure == null || estimated == null || !TimeFormat.isTimeSkewed(departure.scheduled, estimated)) {
            // Minutes are whole and rounded down: a departure 95 min 40 s ahead shows 95 minutes.
            return localized(
                "flight.depOnTimeIn %@",
                TimeFormat.formatDuration(((time.epochSecond - now.epochSecond) / 60).toInt()),
            )
        }
    }
    // Outside the countdown, every stage except Departed reads as on time; a departed flight gets
    // null.
    if (status !is DepartedStatus) {
        return localized(if (isArrival) "flight.arrOnTime" else "flight.depOnTime")
    }
    return null
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // skipPartiallyExpanded makes the sheet open straight to its full height instead of stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = LocalAppColors.current.sheetBackground,
    ) {
        content()
    }
}

@Composable
@JvmName("StatusMessage")
fun EmptyState(
    icon: String,
    tint: Color,
    background: Color,
    title: String,
    message: String,
    actions: @Composable ColumnScope.() -> Unit = {},
) {
    val colors = LocalAppColors.current
    // The column starts 48 dp down and centres the 72 dp badge, the title, the message and the
    // caller's [actions], which come last in the same column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 48.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconBadge(icon, tint, background, 72.dp)
        Text(
            title,
            color = colors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            message,
            color = colors.textSecondary,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
        )
        actions()
    }
}

@Composable
fun RowScope.StatusRow(
    tab: BoardTab,
    title: String,
    subtitle: String
) {
    val colors = LocalAppColors.current
    // The item is selected when the repository's current tab equals [tab], and a tap sets that
    // tab.
    val watchSelected = WatchRepository.getTab() == tab
    // Unselected icon and label share the secondary text color; when selected the icon takes the
    // accent, the label the primary text color, and the pill behind uses the indicator color.
    NavigationBarItem(
        selected = watchSelected,
        onClick = { WatchRepository.setTab(tab) },
        // MainContent passes the tab's text key and its symbol's name.
        icon = { SymbolIcon(subtitle, androidx.compose.material3.LocalContentColor.current, 24) },
        label = { Text(text = Strings.text(title)) },
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = colors.accent,
            selectedTextColor = colors.textPrimary,
            indicatorColor = colors.indicator,
            unselectedIconColor = colors.textSecondary,
            unselectedTextColor = colors.textSecondary
        )
    )
}

/**
 * One item of a grouped list: [index] and [count] decide the rounded corners, and each item draws
 * its own outline pieces so stacked items look like one bordered card.
 */
@Composable
fun StepItem(
    index: Int,
    count: Int,
    content: @Composable () -> Unit
) {
    val colors = LocalAppColors.current
    val isFirst = index == 0
    val isLast = index == count - 1
    val radius = 18.dp
    // Only the first item rounds its top corners and only the last its bottom corners.
    val corner = RoundedCornerShape(
        topStart = if (isFirst) radius else 0.dp,
        topEnd = if (isFirst) radius else 0.dp,
        bottomStart = if (isLast) radius else 0.dp,
        bottomEnd = if (isLast) radius else 0.dp
    )

    // The clip comes before the fill and drawBehind, so both the background and any outline drawn
    // past the edge are cut to the item's shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(corner)
            .background(colors.background)
            .drawBehind {
                // All drawing sizes here are in pixels; 1 dp is converted with the current
                // density.
                val borderWidth = 1.dp.toPx()
                // The side borders start and end where the rounded corners begin. With an 18dp
                // radius on the first item, the lines start 18dp down, so they never cross the
                // clipped arc.
                // Each line sits half its width inside the edge.
                val top = if (isFirst) radius.toPx() else 0f
                // Example: a middle item 100 px tall draws its side lines from 0 to 100; a last
                // item stops them one radius above its bottom.
                val bottom = size.height - if (isLast) radius.toPx() else 0f
                // The side lines sit at x = half a stroke and at width minus half a stroke, so the
                // full stroke stays inside the item.
                drawLine(colors.mutedContainer, Offset(borderWidth / 2, top), Offset(borderWidth / 2, bottom), borderWidth)
                drawLine(colors.mutedContainer, Offset(size.width - borderWidth / 2, top), Offset(size.width - borderWidth / 2, bottom), borderWidth)
                // The first and the last item close the outline with rounded corners; an open side
                // of the outline lies outside the item (radius beyond its edge), so only the
                // rounded end shows.
                if (isFirst || isLast) {
                    val outside = radius.toPx()
                    // For a first item the frame starts half a stroke down and runs one radius
                    // past the bottom, so its lower corners fall outside and are clipped; a last
                    // item's frame starts one radius above the top. An item that is both gets an
                    // exact rounded frame.
                    drawRoundRect(
                        colors.mutedContainer,
                        Offset(borderWidth / 2, if (isFirst) borderWidth / 2 else -outside),
                        Size(size.width - borderWidth, size.height - borderWidth + (if (isFirst) 0f else outside) + (if (isLast) 0f else outside)),
                        CornerRadius(outside, outside),
                        Stroke(borderWidth),
                    )
                }
            }
    ) {
        content()
        // Every item but the last ends with the separator.
        if (!isLast) {
            showIconBox()
        }
    }
}

/**
 * A timeline row: a round badge, a headline, an optional note and an optional [trailing] slot;
 * [state] picks the badge and how strongly the row stands out.
 */
@Composable
@JvmName("WatchStatusRow")
fun WatchStatusRow(
    label: String,
    primaryColor: Color,
    secondaryColor: Color,
    state: StageState,
    headline: String,
    note: String?,
    trailing: (@Composable () -> Unit)? = null
) {
    val colors = LocalAppColors.current
    val isActive = state == StageState.ACTIVE

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // Only the ACTIVE state gets the tinted background and a 3 dp stripe in the
                // primary color at x = 0; drawBehind is not mirrored, so the stripe stays on the
                // left in right-to-left layouts.
                if (isActive) {
                    drawRect(secondaryColor)
                    drawRect(primaryColor, size = Size(3.dp.toPx(), size.height))
                }
            }
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // DONE replaces the step symbol with a success checkmark; FUTURE shows the symbol in muted
        // colors; ACTIVE uses the caller's colors.
        if (state == StageState.DONE) {
            Avatar("checkmark", colors.success, colors.successContainer, 0f)
        } else {
            val fill = if (state == StageState.FUTURE) colors.textSecondary else primaryColor
            val ring = if (state == StageState.FUTURE) colors.mutedContainer else secondaryColor
            Avatar(label, fill, ring, 0f)
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Done steps drop their headline to the secondary color, so the current and future
            // ones read more strongly.
            Text(
                text = headline,
                color = if (state == StageState.DONE) colors.textSecondary else colors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )

            if (note != null) {
                Text(
                    text = note,
                    color = colors.textSecondary,
                    fontSize = 14.sp
                )
            }
        }

        if (trailing != null) {
            // The trailing content dims to 60 % once the step is done.
            Box(modifier = Modifier.alpha(if (state == StageState.DONE) 0.6f else 1f)) {
                trailing()
            }
        }
    }
}

/** A round badge: the symbol [text] in [color] on [background], the symbol turned by [rotation] degrees. */
@Composable
fun Avatar(text: String, color: Color, background: Color, rotation: Float) {
    // A 30 dp circle with a 16 dp symbol; [rotation] is in degrees and goes to SymbolIcon
    // unchanged.
    Box(Modifier.size(30.dp).background(background, CircleShape), contentAlignment = Alignment.Center) {
        SymbolIcon(text, color, 16.dp, Modifier, rotation)
    }
}

// Clickable without ripple that dims the element while it is pressed.
@Composable
fun Modifier.clickableDimmed(
    onClick: () -> Unit,
    enabled: Boolean = true
): Modifier {
    // Each call site remembers its own interaction source, so a press on one element never dims
    // another.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // [enabled] false passes through to clickable, so taps are ignored and no press is registered
    // to dim the element.
    return this
        .alpha(if (pressed) 0.7f else 1f)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick
        )
}

@Composable
fun FlightWatchPanel(
    uiState: WindowInfo,
    tab: BoardTab,
    card: LegalItem?
) {
    val colors = LocalAppColors.current
    // The layout direction is read here and handed to the content below, which receives it as an
    // explicit flag.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // The first tab has no context; the second follows the next upcoming watched flight,
    // the others the nearby (or first saved) airport.
    val target: LegalItem? = when (tab.ordinal) {
        0 -> null
        // The second tab's target is the non-expired, non-paused watch with the earliest current
        // instant; with none, the tab has no target.
        1 -> {
            val watch = WatchRepository.getWatches()
                .filter { !it.isWatchExpired(Instant.now()) && !it.isPaused }
                .minByOrNull { SingleWatchSource(it).currentInstant() }
            if (watch != null) FlightSelected(FlightRef(watch = watch)) else null
        }
        else -> {
            // The nearest airport's code wins; without one the first recent airport is turned into
            // a code through the repository; with neither there is no target.
            val code = NearbyAirportCache.nearestIata
                ?: WatchRepository.getRecentAirports().firstOrNull()?.let { WatchRepository.airportCodeOf(it) }
            if (code != null) Board(code, null) else null
        }
    }

    // SideEffect publishes the target after every successful composition, so the repository only
    // sees targets of UI that was actually applied.
    SideEffect {
        WatchRepository.activeTarget = target
    }

    // BoxWithConstraints gives the content the available size; the content also gets the window
    // info, direction flag, palette, tab, card and target.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        BoxConstraintsContent(uiState, isRtl, colors.board, tab, card, target).invoke(this, c2.s_2.of(currentComposer), 0)
    }
}

@Composable
fun ActionBanner(
    title: String,
    body: String,
    primaryColor: Color,
    size: Dp = 20.dp,
    onAction: () -> Unit,
    vpnPrompt: @Composable () -> Unit
) {
    // Reading through this holder makes the dismiss call the newest onAction.
    val latestOnAction by rememberUpdatedState(onAction)
    // A swipe triggers the action and the banner snaps back.
    val state = rememberSwipeToDismissBoxState()
    // A coroutine scope tied to this composable runs the reset and the action, and is cancelled
    // when the banner leaves the composition.
    val resetScope = rememberCoroutineScope()

    SwipeToDismissBox(
        state = state,
        // Either swipe direction fires the action once the box is back at Settled, so it never
        // stays dismissed, and a row that the action removes saves no dismissed state that would
        // fire again if the row came back.
        onDismiss = {
            resetScope.launch {
                state.reset()
                latestOnAction()
            }
        },
        backgroundContent = {
            // The symbol the callers pass ("trash") and the title on the colour, its corners
            // rounded by size.
            SwipeDismissItemContent(primaryColor.value.toLong(), size.value, body, title).c(this, c2.s_2.of(currentComposer), 0)
        },
        content = { vpnPrompt() }
    )
}

fun dialUriFromPhone(phone: String): Uri {
    // Only digits and plus signs are kept. Example: '+1 (23) 45-67' becomes 'tel:+1234567'; a
    // string without digits gives 'tel:'.
    val digits = phone.filter { it.isDigit() || it == '+' }
    return Uri.parse("tel:$digits")
}

/**
 * These style holders are lateinit: each must be assigned before its first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
lateinit var SERIF: TextStyle
lateinit var MONO: TextStyle
lateinit var DueTopValue: TextStyle

lateinit var backContent: TextStyle

@Composable
fun ChevronRow(title: String, count: Int? = null, detail: String? = null, onClick: () -> Unit) {
    // A tappable row at least 54 dp tall: an optional large [detail] text, the title taking the
    // free width in up to two lines, an optional [count] and a chevron.
    val c = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().heightIn(min = 54.dp).clickableDimmed(onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        detail?.let {
            // The detail text is 26 sp, larger than the 17 sp title, and takes no color of its
            // own.
            Text(it, fontSize = 26.sp)
        }
        Text(
            title, Modifier.weight(1f), color = c.textPrimary, fontSize = 17.sp,
            fontWeight = FontWeight.Medium, maxLines = 2
        )
        count?.let {
            Text(it.toString(), color = c.textSecondary, fontSize = 15.sp)
        }
        AirlineLogo("chevron.right", c.textSecondary, 15f)
    }
}

/** The screen for [tab]: the account and settings buttons above that tab's content. */
@Composable
fun modeSelector(tab: BoardTab) {
    Column(Modifier.fillMaxSize()) {
        // ActionDispatcher 6 and 7 open the account and settings dialogs that BoardContent shows
        // (as the rail menu's account and settings items do). A compact window's account dialog hides its
        // content: there the account is the settings sheet's Account row (TripBoardContent), whose action
        // the button runs: signed out the sign-in sheet, signed in the account page in the settings sheet.
        val compact = (LocalScreenLayout.current as WindowInfo).cls == LayoutMode.COMPACT
        // The handler is remembered per value of [compact], so it is rebuilt when the window class
        // changes and otherwise stays the same object.
        val onAccount = remember<() -> Unit>(compact) {
            {
                if (!compact) ActionDispatcher(6).a()
                else if (AccountManager.getToken() == null) ActionDispatcher(16).a()
                else { NavigationAction(ActionLambda(18), 6).a(); ActionDispatcher(7).a() }
            }
        }
        // The settings handler is remembered once, since it does not depend on the window class.
        val onSettings = remember<() -> Unit> { { ActionDispatcher(7).a() } }
        AccountButtons(onAccount, onSettings)
        Box(Modifier.weight(1f)) {
            // The tab's ordinal selects the page; an ordinal above 3 throws
            // NoWhenBranchMatchedException.
            when (tab.ordinal) {
                0 -> nearestAirportCard(0, 1, c2.s_2.of(currentComposer), false)
                1 -> showMineScreen(0, c2.s_2.of(currentComposer))
                2 -> SearchScreen()
                3 -> SubscriptionPage()
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

/** A small rounded badge showing [code] in upper case on the given hex colour (or the
 *  neutral badge colour when it is missing or invalid). */
@Composable
fun colorCodeLabel(code: String, color: String?, size: Float) {
    val c = LocalAppColors.current
    // Only a six-digit hex string, with or without '#' and surrounding spaces, becomes a color,
    // with alpha forced to opaque. Example: '#1e90ff' works, while 'fff' or 'red' fall back to the
    // neutral badge color.
    val accent = color?.trim()?.removePrefix("#")?.takeIf { it.length == 6 }?.toLongOrNull(16)
        ?.let { Color(it or 0xFF000000) }
    Box(
        Modifier.size(size.dp)
            .background(accent ?: c.badgeBackground, RoundedCornerShape(9.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Dark text when white would fall below a 4.5:1 contrast ratio on the colour.
        val value = color?.trim()?.removePrefix("#")?.takeIf { it.length == 6 }?.toLongOrNull(16)
        val textColor = if (value != null) {
            // Relative luminance weights the linear red, green and blue channels 0.2126, 0.7152
            // and 0.0722; shifting by 16 and 8 moves red and green into the low byte that
            // linearChannel reads.
            val luminance = linearChannel(value shr 16) * 0.2126 +
                linearChannel(value shr 8) * 0.7152 + linearChannel(value) * 0.0722
            // 1.05 / (L + 0.05) is white's contrast against the color; below 4.5 the text switches
            // to textOnLight, which happens once L exceeds about 0.183. Example: '#808080' has L ≈
            // 0.216 and ratio ≈ 3.95, so dark text; '#0000ff' has L ≈ 0.072 and ratio ≈ 8.6, so
            // white.
            if (1.05 / (luminance + 0.05) < 4.5) c.textOnLight else Color.White
        } else {
            Color.White
        }
        Text(
            code.uppercase(), color = textColor, fontSize = 12.sp,
            fontWeight = FontWeight.Bold, maxLines = 1
        )
    }
}

/** A full-screen column: the title bar with its back action above a lazy list of [content]. */
@Composable
fun actionRow(
    title: String, onBack: () -> Unit,
    content: LazyListScope.() -> Unit
) {
    val c = LocalAppColors.current
    // The lazy list takes the space under the title bar, and its content padding, 16 dp at the
    // sides and 32 dp at the bottom, scrolls with the items.
    Column(Modifier.fillMaxSize().background(c.screenBackground)) {
        titleBar(title, onBack)
        LazyColumn(
            Modifier.weight(1f),
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp),
            content = content
        )
    }
}

/**
 * A large flight view: a title line with flight, airline and route plus the update time; the stage
 * headline; big airport codes with times around a progress bar; then terminal, gate or belt and
 * the timing note.
 */
@Composable
fun drawFlightRow(
    ref: FlightRef,
    stageInfo: StageInfo,
    from: FlightSide?,
    to: FlightSide?,
    arrival: Boolean,
    airline: String,
    updatedAt: Instant?,
    showLastUpdated: Boolean,
    showUpdatedAtSeconds: Boolean,
    onOpen: () -> Unit,
) {
    val stage = stageInfo.stage
    // Problem flights stand out in a distinct color.
    val c = LocalAppColors.current
    // Disrupted stages use the alert color, an upcoming plan the plain text color, and every other
    // stage its own accent.
    val col = if (stage.isDisrupted()) c.alert
    else if (stage == UpcomingPlan.INSTANCE) c.textPrimary
    else stage.accentColor(c)
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Route as city names, falling back to the airport codes.
            val fromName = AirportCatalog.getAirportCity(from?.iata) ?: from?.iata
            val toName = AirportCatalog.getAirportCity(to?.iata) ?: to?.iata
            // Without either name the route is empty and is left out of the title, so no lone
            // arrow or dot appears.
            val route = listOfNotNull(fromName, toName).joinToString(" \u2192 ")
            val title = listOfNotNull(
                DateTimeUtils.separateFlightNumber(ref.number),
                airline,
                if (route.isEmpty()) null else route,
            ).joinToString(" \u00b7 ")
            // The title line stays on one line and is ellipsized, leaving room for the update time
            // at its end.
            Text(
                title,
                Modifier.weight(1f),
                color = c.textSecondary,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            UpdatedAtRow(updatedAt, showLastUpdated, showUpdatedAtSeconds, onOpen)
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AirlineLogo(stage.iconName(), col, 30.dp)
            // The headline describes the arrival side when [arrival] is set, using that side's
            // zone; gate and belt always come from their own sides.
            val point = if (arrival) to else from
            Text(
                FlightStage.cardSubtitle(stage, point?.tz, from?.gate, to?.baggage),
                color = col,
                fontSize = 30.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        val departureTime = from?.estimated ?: from?.scheduled
        val arrivalTime = to?.estimated ?: to?.scheduled
        // progressFraction may return null; in-flight stages then place the plane halfway. Landed,
        // Diverted and Baggage are 1.0, Boarding 0.5, and earlier stages 0.
        val progress = FlightBoardUtils.progressFraction(departureTime, arrivalTime)
        // Share of the route drawn as flown.
        val fraction = when (stage) {
            is Landed, is Diverted, is Baggage -> 1.0
            is Departed, is InAir -> progress ?: 0.5
            is Boarding -> 0.5
            else -> 0.0
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                from?.iata ?: "",
                color = c.textPrimary,
                maxLines = 1,
                style = 64.sp.weight(FontWeight.Bold),
            )
            Text(
                DateTimeUtils.formatTime(departureTime, from?.tz),
                color = c.textSecondary,
                style = 16.sp.weight(FontWeight.Medium),
            )
            // The bar takes all the width left between the codes and the times, which keep their
            // natural widths.
            AirplaneProgress(fraction, Modifier.weight(1f).height(28.dp))
            Text(
                DateTimeUtils.formatTime(arrivalTime, to?.tz),
                color = c.textSecondary,
                style = 16.sp.weight(FontWeight.Medium),
            )
            Text(
                to?.iata ?: "",
                color = c.textPrimary,
                maxLines = 1,
                style = 64.sp.weight(FontWeight.Bold),
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The terminal follows the same side choice as the headline; an arrival then shows the
            // belt, a departure the gate, each only when non-empty.
            val point = if (arrival) to else from
            val terminal = point?.terminal?.takeIf { it.isNotEmpty() }
            if (terminal != null) {
                Text(localized("place.terminal %@", terminal), color = c.textPrimary, fontSize = 20.sp)
            }
            if (arrival) {
                val belt = to?.baggage?.takeIf { it.isNotEmpty() }
                if (belt != null) {
                    Text(localized("place.belt %@", belt), color = c.textPrimary, fontSize = 20.sp)
                }
            } else {
                val gate = from?.gate?.takeIf { it.isNotEmpty() }
                if (gate != null) {
                    Text(localized("place.gate %@", gate), color = c.textPrimary, fontSize = 20.sp)
                }
            }
            // timingNote gets [arrival] as its isArrival flag; the text's color comes from
            // punctuality, else the secondary text color.
            val buildStatusText = timingNote(stageInfo, arrival, from, to)
            if (buildStatusText != null) {
                Text(
                    buildStatusText,
                    color = stageInfo.punct.color(c) ?: c.textSecondary,
                    fontSize = 20.sp,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * An airline's flights: loaded on entry and on every resume, narrowed to the nearest airport when
 * the airline serves it, and listed by direction with pull-to-refresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlightListScreen(iata: String, onBack: () -> Unit) {
    val c = LocalAppColors.current
    val account = WatchRepository
    AirportCatalog.airportMap.collectAsState()
    NearbyAirportCache.nearestFlow.collectAsState()

    val scope = rememberCoroutineScope()
    // Tab: arrivals / departures.
    val direction = remember { mutableStateOf(BoardDirection.DEP) }
    val response = remember { mutableStateOf<AirlineFlightsResponse?>(null) }
    val loading = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    val refreshing = remember { mutableStateOf(false) }

    // Runs once per airline code; a new [iata] cancels a load in flight and starts another.
    LaunchedEffect(iata) {
        loadAirlineFlights(iata, loading, response, failed)
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(iata) {
        // repeatOnLifecycle starts the block each time the screen reaches RESUMED and cancels it
        // when it falls below, so coming back to the screen reloads the list.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            loadAirlineFlights(iata, loading, response, failed)
        }
    }

    // The title prefers the catalog's airline name, then the name in the response, then the bare
    // code.
    val title = AirportCatalog.getAirlineName(iata) ?: response.value?.airline?.name?.text ?: iata

    // The airport filter only applies when the airline actually serves that airport.
    val filterIata = NearbyAirportCache.nearestIata?.takeIf { selected ->
        response.value?.flights?.any { flight ->
            flight.from?.iata == selected || flight.to?.iata == selected
        } == true
    }
    // Without a usable nearest airport the whole list stays. Example: with nearest airport X
    // served by the airline, DEP keeps only flights from X and ARR only flights to X.
    var flights = response.value?.flights ?: emptyList()
    if (filterIata != null) {
        flights = flights.filter { flight ->
            val city = if (direction.value == BoardDirection.DEP) flight.from else flight.to
            city?.iata == filterIata
        }
    }
    // The content is told when arrivals are being narrowed to that airport.
    val arrivalsFiltered = filterIata != null && direction.value == BoardDirection.ARR

    Column(Modifier.fillMaxWidth().background(c.background)) {
        TopBar(
            onBack,
            { Text(iata, color = c.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold) },
            { ScreenContent(c.board, iata, 4).invoke(this, c2.s_2.of(currentComposer), 0) },
        )
        // The pull indicator has its own flag, separate from [loading], so only a pull shows the
        // pull spinner.
        PullToRefreshBox(
            isRefreshing = refreshing.value,
            onRefresh = {
                scope.launch {
                    refreshing.value = true
                    loadAirlineFlights(iata, loading, response, failed)
                    refreshing.value = false
                }
            },
            modifier = Modifier.weight(1f),
        ) {
            FlightBoardScreen2(
                filterIata,
                c.board,
                flights,
                title,
                direction,
                response,
                arrivalsFiltered,
                failed,
                scope,
                iata,
                loading,
            ).c(this, c2.s_2.of(currentComposer), 0)
        }
    }
}

/** Loads [iata]'s flights into [response]; [loading] is up while the request runs, [failed] tells whether it failed. */
suspend fun loadAirlineFlights(
    iata: String,
    loading: MutableState<Boolean>,
    response: MutableState<AirlineFlightsResponse?>,
    failed: MutableState<Boolean>,
) {
    // Loading is raised first, the fetched response is stored, and a success clears any earlier
    // failure flag.
    loading.value = true
    try {
        response.value = AirportBoardApi.shared.getAirlineFlights(iata)
        failed.value = false
    } catch (e: CancellationException) {
        // Rethrowing cancellation keeps a cancelled load from being recorded as a failure.
        throw e
    } catch (e: Exception) {
        // A failed reload keeps the flights already shown.
        failed.value = true
    } finally {
        // finally lowers the flag on success, failure and cancellation alike.
        loading.value = false
    }
}

// Airport and airline detail pieces, the terminal option chip and the logo owners line.

@Composable
fun drawAirportCode(iata: String?, size: Float) {
    // A circular badge with the upper-cased airport code, with the catalog logo drawn over it when
    // a URL can be built.
    val c = LocalAppColors.current
    // Subscribe so the badge recomposes when the catalog changes.
    AirportCatalog.logosEnabled.collectAsState()
    AirportCatalog.airlineMap.collectAsState()
    AirportCatalog.airportMap.collectAsState()
    // Locale.ROOT keeps the upper-casing free of locale rules; a null code becomes empty and the
    // badge shows an airplane sign instead.
    val code = (iata ?: "").uppercase(Locale.ROOT)
    c.adaptive(0xC9CDD4L, 0x4A5263L)
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(c.adaptive(0x2A2E37L, 0xECEFF5L))
            .border(2.dp, c.border, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Codes longer than two characters get 30 % of the size as font, shorter ones 38 %.
        // Example: size 36 gives 10.8 sp for 'ABC' and about 13.7 sp for 'AB'; the side padding is
        // 8 %, 2.88 dp.
        Text(
            text = code.ifEmpty { "✈" },
            modifier = Modifier.padding(horizontal = (size * 0.08f).dp),
            color = c.textPrimary,
            fontSize = ((if (code.length > 2) 0.30f else 0.38f) * size).sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
        // The logo comes after the text, so it is drawn over it on a white circle inset by a sixth
        // of the size (6 dp at 36); without a URL only the code shows.
        AirportCatalog.buildLogoUrl("airport", code, AirportCatalog.getCatalogLogo("airport", code), size.toInt())?.let { url ->
            RemoteImage(
                url,
                Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(Color.White)
                    .padding((size / 6).dp),
                ContentScale.Fit,
            )
        }
    }
}

@Composable
fun drawTerminalOption(title: String?, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val c = LocalAppColors.current
    // The clip, fill and click come before the horizontal padding, so the whole rounded chip takes
    // the tap and shows the selected fill.
    Box(
        modifier = (
            modifier
                .heightIn(min = 44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (selected) c.accent else c.surface)
        ).clickableDimmed(
            onClick,
        )
            .padding(horizontal = 12.dp)
            .semantics(mergeDescendants = true) {
                // A null title is the 'all terminals' option: no description is set and the
                // visible text is the localized 'all' label.
                title?.let { contentDescription = it }
                this.selected = selected
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title ?: localized("board.terminal.all"),
            color = if (selected) c.onAccent else c.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}

@Composable
fun AirlineDetail(iata: String, onBack: () -> Unit) {
    val c = LocalAppColors.current
    val context = LocalContext.current
    AirportCatalog.airlineMap.collectAsState()
    val airline = AirportCatalog.getAirline(iata)
    // Keyed on iata and the airline's code, so it runs again when the code changes or the airline
    // becomes known.
    LaunchedEffect(iata, airline?.iata) { recordAirlineView(airline) }
    Column(modifier = Modifier.fillMaxSize().background(c.background)) {
        // The favorite star compares the upper-cased code with the stored favorite airlines, and a
        // tap toggles the code.
        TopBar(onBack, { Text(iata, color = c.textPrimary) }, { FavoriteToggle(iata.uppercase() in WatchRepository.getFavAirlines()) { WatchRepository.toggleAirline(iata) } })

        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    Text(
                        text = AirportCatalog.getAirlineName(iata) ?: iata,
                        color = c.textPrimary,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 34.sp,
                        maxLines = 2,
                    )
                    // An empty country counts as absent; the second line joins the country name,
                    // when known, and the localized code text with a middle dot.
                    val country = airline?.country?.takeIf { it.isNotEmpty() }
                    Text(
                        listOfNotNull(DateTimeUtils.countryName(country), localized("airline.code %@", iata)).joinToString(" · "),
                        color = c.textSecondary,
                        fontSize = 15.sp,
                    )
                }
                // The badge gets size 56 and emphasis true as given, since no defaults bit is set.
                drawAirlineBadge(iata, 56f, true, c2.s_2.of(currentComposer), 0, 0)
            }

            // Contacts: the website row followed by one row per phone number.
            val contacts = ArrayList<@Composable () -> Unit>()
            // The website row comes first, then one row per phone; the rows are collected as
            // deferred composables, and the section is built only when at least one exists.
            val website = airline?.website
            if (website != null) {
                contacts.add { AirportActionHandler(c.board, website, context, 3).invoke(currentComposer, 0) }
            }
            for (phone in airline?.phones ?: emptyList()) {
                contacts.add { AirportActionHandler(c.board, phone, context, 4).invoke(currentComposer, 0) }
            }
            if (contacts.isNotEmpty()) {
                UppercaseLabel(localized("airline.contacts"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
                // The collected rows are composed inside one IconBox in the order they were added.
                IconBox { contacts.forEach { it() } }
            }

            val text = airline?.info?.text
            if (text != null) {
                UppercaseLabel(localized("airline.important"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
                IconBox { Text(text, color = c.textPrimary) }
            }

            // OwnerLogos adds the logo owners line only when the catalog holds a logo for this
            // airline.
            Box(modifier = Modifier.padding(horizontal = 6.dp).padding(top = 8.dp)) {
                OwnerLogos(iata)
            }
        }
    }
}

/** Keeps [airline]'s code first among the recently opened airlines (pref "recentAirlines", ten at most). */
fun recordAirlineView(airline: CatalogAirline?) {
    // Nothing is recorded while the airline is unknown.
    val code = airline?.iata ?: return
    // The stored comma list is split, with empty entries and the current code removed, and the
    // code is put in front. Example: 'AA,BB,CC' with code 'BB' saves 'BB', 'AA', 'CC'; an eleventh
    // code drops the oldest.
    val recent = WatchRepository.getPrefs().getString("recentAirlines", null)?.split(",")
        ?.filter { it.isNotEmpty() && it != code } ?: emptyList()
    WatchRepository.saveList("recentAirlines", (listOf(code) + recent).take(10))
}

@Composable
fun OwnerLogos(code: String) {
    AirportCatalog.logosEnabled.collectAsState()
    if (AirportCatalog.getCatalogLogo("airline", code) != null) {
        Text(localized("logo.owners"), color = LocalAppColors.current.textSecondary, fontSize = 12.sp)
    }
}

/**
 * Chip-листы: при малом числе входов — Row с равными весами,
 * иначе — горизонтально прокручиваемый Row. Первый элемент — null.
 */
@Composable
fun showLabelRow(list: List<String>, selection: String?, onSelect: (String?) -> Unit) {
    // null is prepended as the first option, standing for all terminals, and the five-option limit
    // below counts it.
    val list = listOf(null) + list
    // Up to five options share the width with equal weights; more scroll sideways with at least 64
    // dp each. Example: four terminals make five weighted chips, five terminals six scrolling
    // ones.
    if (list.size <= 5) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            list.forEach { s ->
                val selected = selection == s
                drawTerminalOption(
                    s,
                    selected,
                    Modifier.weight(1f).semantics { TerminalSemantics(s, selected).invoke(this) },
                    { onSelect(s) })
            }
        }
    } else {
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            list.forEach { s ->
                val selected = selection == s
                drawTerminalOption(
                    s,
                    selected,
                    Modifier.widthIn(min = 64.dp).semantics { TerminalSemantics(s, selected).invoke(this) },
                    { onSelect(s) })
            }
        }
    }
}

/** Строка авиакомпании: бейдж, название, IATA · страна, chevron. */
@Composable
fun showAirlineItem(airline: FoundAirline, onClick: () -> Unit) {
    val colors = LocalBoardColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickableDimmed(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // defaults 6 marks both size and emphasis as defaulted, so drawAirlineBadge uses 32 and
        // false whatever is passed.
        drawAirlineBadge(airline.iata, 32f, false, c2.s_2.of(currentComposer), 0, 6)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The name prefers the search result's own text, then the catalog, then the code.
            Text(
                text = airline.name?.text ?: AirportCatalog.getAirlineName(airline.iata) ?: airline.iata,
                color = colors.textWhite,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // The country falls back to the catalog's airline entry when the search result has
            // none, and an unknown country leaves just the code.
            Text(
                text = listOfNotNull(
                    airline.iata,
                    DateTimeUtils.countryName(
                        airline.country ?: AirportCatalog.getAirline(airline.iata)?.country
                    ),
                ).joinToString(" \u00b7 "),
                color = colors.statusLate,
                fontSize = 13.sp,
            )
        }
        AirlineLogo("chevron.right", colors.accent, 14.dp)
    }
}

/** Общий top-bar: back слева (если onBack), логотип по центру, кнопка очистки справа (если onAction). */
@Composable
fun showTopBar(
    onBack: (() -> Unit)? = null,
    onAction: (() -> Unit)?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both side boxes are 44 dp even when empty, so the logo between the two equal spacers
        // stays centred.
        Box(modifier = Modifier.size(44.dp)) {
            if (onBack != null) {
                drawTitleIcon("chevron.left", Strings.localized("common.back"), LocalBoardColors.current.textWhite, onBack)
            }
        }
        Spacer(Modifier.weight(1f))
        BrandLogo()
        Spacer(Modifier.weight(1f))
        Box(modifier = Modifier.size(44.dp)) {
            if (onAction != null) {
                clearButton(onClick = onAction)
            }
        }
    }
}

/** A 44dp icon button: [symbol]'s icon in [tint], [label] read out for it. */
@Composable
fun drawTitleIcon(symbol: String, label: String, tint: Color, onClick: () -> Unit) {
    // The Button role and the description make the box read as a labelled button; [symbol] is
    // drawn at 20 dp.
    Box(
        modifier = Modifier
            .size(44.dp)
            .clickableDimmed(onClick)
            .semantics {
                contentDescription = label
                role = Role.Button
            },
        contentAlignment = Alignment.Center,
    ) {
        AirlineLogo(symbol, tint, 20.dp)
    }
}

/** The close button of a sheet's or a bar's header. */
@Composable
fun clearButton(onClick: () -> Unit) {
    drawTitleIcon("xmark", Strings.localized("common.close"), LocalAppColors.current.textSecondary, onClick)
}

/** Диалог со значением из холдера; пока значение null, ничего не показывается. */
@Composable
fun showStateBlock(p: SettingsHolder, onRetry: (SettingsHolder, String) -> Unit = { _, _ -> }) {
    // The dialog exists only while the holder has a string; dismissing writes null back, which
    // removes it.
    val value = p.state.value as String? ?: return
    val colors = LocalBoardColors.current
    InfoDialog(onDismiss = { p.state.value = null }) {
        // The button shows the stored value as its text and passes the holder and the value to
        // [onRetry], which does nothing by default.
        TextButton(onClick = { onRetry(p, value) }) {
            Text(text = value, color = colors.textWhite)
        }
    }
}

/** Подпись и значение в общем контейнере. */
@Composable
fun showLabeledText(label: String, value: String) {
    val colors = LocalBoardColors.current
    // Both texts use the statusLate color; only the value is bold.
    IconBox {
        Text(text = label, color = colors.statusLate)
        Text(text = value, fontWeight = FontWeight.Bold, color = colors.statusLate)
    }
}

/**
 * A watched flight's card: date and update time, stage headline, an optional stale banner, the
 * timing note, an in-air progress line, the codes around the progress bar and both sides' details.
 */
@Composable
fun FlightCard(
    ref: FlightRef,
    stageInfo: StageInfo,
    departure: FlightSide?,
    arrival: FlightSide?,
    swapped: Boolean,
    status: FlightStatus,
    instant: Instant?,
    showUpdated: Boolean,
    refreshing: Boolean,
    onClick: () -> Unit
) {
    val punct = stageInfo.punct
    val stage = stageInfo.stage
    val colors = LocalAppColors.current

    // The first matching rule colors the card: disrupted or very late first, then check-in, then
    // in the air or landed, else the plain card.
    val (backgroundColor, borderColor) = when {
        stage.isDisrupted() || punct is VeryLate ->
            Pair(colors.problemBackground, colors.problemAccent.copy(alpha = 0.7f))
        stage is Checkin ->
            Pair(colors.checkinBackground, colors.checkinAccent.copy(alpha = 0.5f))
        stage is InAir || stage is Landed ->
            Pair(colors.activeBackground, colors.activeAccent.copy(alpha = 0.5f))
        else ->
            Pair(colors.cardBackground, colors.cardBorder)
    }

    // [swapped] is the isArrival flag of the timing note and also picks the side whose zone the
    // headline uses.
    val statusText = timingNote(stageInfo, swapped, departure, arrival)

    val shape = RoundedCornerShape(24.dp)
    Column(
        modifier = Modifier.padding(top = 8.dp)
            .fillMaxWidth()
            .background(backgroundColor, shape)
            .border(2.dp, borderColor, shape)
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The date falls back from the departure's schedule to the reference's date, formatted
            // in the departure's zone.
            Text(
                DateTimeUtils.formatDateOrFallback(departure?.scheduled, ref.date, departure?.tz),
                Modifier.weight(1f),
                color = colors.secondaryText,
                fontSize = 14.sp,
                maxLines = 1
            )
            UpdatedAtRow(instant, showUpdated, refreshing, onClick)
        }

        val labelColor = when {
            stage.isDisrupted() -> colors.problemAccent
            stage == UpcomingPlan.INSTANCE -> colors.primaryText
            else -> stage.accentColor(colors)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            AirlineLogo(stage.iconName(), labelColor, 22.dp)
            val shownPoint = if (swapped) arrival else departure
            Text(
                FlightStage.cardSubtitle(stage, shownPoint?.tz, departure?.gate, arrival?.baggage),
                color = labelColor,
                fontSize = 22.sp,
                fontWeight = b4.l_2.Q
            )
        }

        // Stale-data banner; tapping it triggers a refresh.
        if (showUpdated && instant != null) {
            // The whole banner is the refresh button; while [refreshing] a small spinner replaces
            // the arrow.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(colors.warningBackground, RoundedCornerShape(10.dp))
                    .clickableDimmed(onClick)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                AirlineLogo("exclamationmark.triangle.fill", colors.warning, 16.dp)
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        Strings.localized("flight.stale %@", DateTimeUtils.formatTime(instant, null)),
                        color = colors.warning,
                        fontSize = 14.sp,
                        fontWeight = b4.l_2.P
                    )
                    Text(
                        Strings.localized("flight.stale.tap"),
                        color = colors.warning,
                        fontSize = 13.sp,
                        textDecoration = i4.l_2.c
                    )
                }
                if (refreshing) {
                    CircularProgressIndicator(Modifier.size(16.dp), colors.warning, 2.dp)
                } else {
                    AirlineLogo("arrow.clockwise", colors.warning, 16.dp)
                }
            }
        }

        if (statusText != null) {
            Text(
                statusText,
                color = punct.color(colors) ?: colors.secondaryText,
                fontSize = 15.sp,
                fontWeight = b4.l_2.O
            )
        }

        val departureTime = departure?.estimated ?: departure?.scheduled
        val arrivalTime = arrival?.estimated ?: arrival?.scheduled
        val progress = FlightBoardUtils.progressFraction(departureTime, arrivalTime)
        // The percentage line appears only for InAir with a known fraction.
        if (stage is InAir && progress != null) {
            Box(Modifier.padding(vertical = 4.dp)) {
                RouteProgressLabel(departure?.code ?: "", arrival?.code ?: "", progress)
            }
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(departure?.code ?: "", color = colors.primaryText, style = 44.sp.weight(b4.l_2.R))
            // Position of the plane on the bar; in-flight stages use the computed progress when known.
            val barProgress = when {
                stage is Landed || stage is Baggage || stage is Diverted -> 1.0
                stage is Departed || stage is InAir -> progress ?: 0.5
                stage is Boarding -> 0.5
                else -> 0.0
            }
            // Same mapping as drawFlightRow: landed-type stages full, flying ones the fraction or
            // half, boarding half, earlier stages empty.
            AirplaneProgress(barProgress, Modifier.weight(1f).height(24.dp).padding(horizontal = 6.dp))
            Text(arrival?.code ?: "", color = colors.primaryText, style = 44.sp.weight(b4.l_2.R))
        }

        Row(verticalAlignment = Alignment.Top) {
            // The two detail columns share the width equally with 8 dp between them; the first is
            // the departure side.
            FlightDetails(ref, departure, true, status, Modifier.weight(1f))
            Spacer(Modifier.width(8.dp))
            FlightDetails(ref, arrival, false, status, Modifier.weight(1f))
        }
    }
}

/** The in-air route line: the two airport codes and the share of the route flown. */
@Composable
fun RouteProgressLabel(from: String, to: String, progress: Double) {
    // The fraction is shown as a whole percentage, rounded: 0.426 shows 43 %.
    Text(
        "$from \u2192 $to \u00b7 ${(progress * 100).roundToInt()}%",
        color = LocalAppColors.current.secondaryText,
        fontSize = 13.sp,
        maxLines = 1,
    )
}

/**
 * Lateinit slots like the style holders above: a read before assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var firstContent: k2.d_2

lateinit var secondContent: k2.d_2

lateinit var thirdContent: k2.d_2

/** Lays out the items in rows of three; a tap selects an item and a long press opens its menu. */
fun drawChunkedRows(list: List<String>, onMenuAction: wb.c_2<*, *>, onItemClick: wb.c_2<*, *>, itemContent: k2.d_2, composer: c2.s_2, changed: Int) {
	composer.d0(1455357342)
	// One flag pair per parameter is OR-ed into [changed]: 4 or 2 for [list], 32 or 16 for
	// [onMenuAction], 256 or 128 for [onItemClick], depending on what composer.h returned for
	// each.
	val dirty = changed or (if (composer.h(list)) 4 else 2) or (if (composer.h(onMenuAction)) 32 else 16) or (if (composer.h(onItemClick)) 256 else 128)
	// When this test fails only composer.V() runs in the else branch, and none of the rows below
	// are built in this call.
	if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
		val spacing = 10f
		val columnPolicy = g1.s_2.a(g1.i_2.g(spacing), o2.c_2.X, composer, 6)
		val columnHash = c2.c0_2.q(composer)
		val columnLocals = composer.l()
		val emptyModifier = o2.o_2.L
		val columnModifier = o2.a_2.c(composer, emptyModifier)
		val columnFactory = m3.i_2.b
		composer.f0()
		if (composer.S) {
			composer.k(columnFactory)
		} else {
			composer.p0()
		}
		c2.c0_2.A(composer, columnPolicy, m3.i_2.e)
		c2.c0_2.A(composer, columnLocals, m3.i_2.d)
		val setColumnHash = m3.i_2.f
		if (composer.S || composer.P() != columnHash) {
			u1.a_2.s(columnHash, composer, columnHash, setColumnHash)
		}
		c2.c0_2.A(composer, columnModifier, m3.i_2.c)
		composer.b0(-94626802)

		// Split the items into rows of up to three.
		val rows: ArrayList<List<String>>
		// RandomAccess lists are cut into rows by index; other lists go through an iterator-based
		// windowing call.
		if (list is RandomAccess) {
			val size = list.size
			val fullRows = size / 3
			val partialRow = if (size % 3 == 0) 0 else 1
			// The capacity is exact: 7 items give 2 full rows plus 1 partial, so 3.
			rows = ArrayList(fullRows + partialRow)
			var start = 0
			// start >= 0 ends the loop if start += 3 ever overflows past Int.MAX_VALUE. Example: 7
			// items give rows [0, 1, 2], [3, 4, 5] and [6].
			while (start >= 0 && start < size) {
				var rowSize = size - start
				// The last row takes what is left, never more than three.
				if (3 <= rowSize) {
					rowSize = 3
				}
				val chunk = ArrayList<String>(rowSize)
				for (index in 0 until rowSize) {
					chunk.add(list[index + start])
				}
				rows.add(chunk)
				start += 3
			}
		} else {
			rows = ArrayList()
			val source = list.iterator()
			// An empty iterator yields no rows.
			val windows: Iterator<*> = if (!source.hasNext()) {
				kb.s_2.L
			} else {
				hd.l_2.y(kb.e0_2(source, null))
			}
			while (windows.hasNext()) {
				@Suppress("UNCHECKED_CAST")
				rows.add(windows.next() as List<String>)
			}
		}

		val rowCount = rows.size
		var rowIndex = 0
		while (rowIndex < rowCount) {
			val row = rows[rowIndex]
			rowIndex++
			val rowPolicy = g1.t0_2.a(g1.i_2.g(spacing), o2.c_2.U, composer, 6)
			val rowHash = c2.c0_2.q(composer)
			val rowLocals = composer.l()
			val rowModifier = o2.a_2.c(composer, emptyModifier)
			val rowFactory = m3.i_2.b
			composer.f0()
			if (composer.S) {
				composer.k(rowFactory)
			} else {
				composer.p0()
			}
			c2.c0_2.A(composer, rowPolicy, m3.i_2.e)
			c2.c0_2.A(composer, rowLocals, m3.i_2.d)
			val setRowHash = m3.i_2.f
			if (composer.S || composer.P() != rowHash) {
				u1.a_2.s(rowHash, composer, rowHash, setRowHash)
			}
			c2.c0_2.A(composer, rowModifier, m3.i_2.c)
			composer.b0(826125726)
			val items = row.iterator()
			val rowScope = layouts.Scopes.row
			while (items.hasNext()) {
				val item = items.next()
				// Remembered per item: whether its menu is open.
				val itemChanged = composer.f(item)
				var expandedSlot = composer.P()
				val empty = c2.l_2.a
				if (itemChanged || expandedSlot == empty) {
					expandedSlot = c2.c0_2.v(false)
					composer.m0(expandedSlot)
				}
				val expanded = expandedSlot as androidx.compose.runtime.MutableState<Any?>
				val cellModifier = a1.l_2.L(rowScope, emptyModifier)
				val clickChanged = ((dirty and 0x380) == 256) or composer.f(item)
				var clickSlot = composer.P()
				if (clickChanged || clickSlot == empty) {
					// The click callback pairs [onItemClick] with this item, so each cell reports
					// its own value.
					clickSlot = InvokeCallback(onItemClick, item, 3)
					composer.m0(clickSlot)
				}
				val onClick = clickSlot as wb.a_2<*>
				val longClickChanged = composer.f(expanded)
				var longClickSlot = composer.P()
				if (longClickChanged || longClickSlot == empty) {
					longClickSlot = StateSetter2(expanded, 19)
					composer.m0(longClickSlot)
				}
				// This goes through the file's four-argument combinedClickable, which applies the
				// dimming press feedback together with the long press.
				val cellClickable = combinedClickableDimmed(cellModifier, onClick, longClickSlot as wb.a_2<*>, composer)
				val boxPolicy = g1.m_2.d(o2.c_2.L, false)
				val boxHash = c2.c0_2.q(composer)
				val boxLocals = composer.l()
				val boxModifier = o2.a_2.c(composer, cellClickable)
				val boxFactory = m3.i_2.b
				composer.f0()
				if (composer.S) {
					composer.k(boxFactory)
				} else {
					composer.p0()
				}
				c2.c0_2.A(composer, boxPolicy, m3.i_2.e)
				c2.c0_2.A(composer, boxLocals, m3.i_2.d)
				val setBoxHash = m3.i_2.f
				if (composer.S || composer.P() != boxHash) {
					u1.a_2.s(boxHash, composer, boxHash, setBoxHash)
				}
				c2.c0_2.A(composer, boxModifier, m3.i_2.c)
				// [itemContent] draws the cell with the item as its first argument.
				itemContent.c(item, composer, 48)
				val isExpanded = expanded.value as Boolean
				val dismissChanged = composer.f(expanded)
				var dismissSlot = composer.P()
				if (dismissChanged || dismissSlot == empty) {
					dismissSlot = StateSetter2(expanded, 20)
					composer.m0(dismissSlot)
				}
				y1.o_2.a(isExpanded, dismissSlot as wb.a_2<*>, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
					k2.i_2.d(2060419432, MenuContent(expanded, onMenuAction, item), composer), composer, 0, 2044)
				composer.p(true)
			}
			composer.p(false)
			composer.b0(826144705)
			// Pad a short last row so its cells keep the same width.
			val fillers = 3 - row.size
			// Example: a last row holding one item adds two fillers; full rows add none.
			for (filler in 0 until fillers) {
				g1.c_2.b(composer, a1.l_2.L(rowScope, emptyModifier))
			}
			composer.p(false)
			composer.p(true)
		}
		composer.p(false)
		composer.p(true)
	} else {
		composer.V()
	}
	val scope = composer.t()
	if (scope != null) {
		scope.d = ListRestart(list, onMenuAction, onItemClick, itemContent, changed, 1)
	}
}

/** combinedClickable as the decompiled callers call it, with the composer they hold. */
fun combinedClickable(modifier: Modifier, onClick: () -> Any?, onLongClick: () -> Any?, composer: androidx.compose.runtime.Composer): Modifier =
    composeWith(composer) { modifier.combinedClickableDimmed({ onClick() }, { onLongClick() }) }

/** Shows the airline's logo badge when the catalog has one for [code], else the plain code label. */
fun drawAirlineBadge(code: String, size: Float, emphasized: Boolean, composer: c2.s_2, changed: Int, defaults: Int) {
	composer.d0(-2015827278)
	// The code's pair (4 or 2) is only worked out when [changed] has no bits in 0x6; otherwise the
	// caller's bits stand.
	var dirty = if ((changed and 6) == 0) {
		(if (composer.f(code)) 4 else 2) or changed
	} else {
		changed
	}
	// Bit 2 of [defaults] marks [size] as defaulted and bit 4 [emphasized]; defaulted values
	// become 32f and false below.
	val sizeDefault = defaults and 2
	if (sizeDefault != 0) {
		dirty = dirty or 0x30
	} else if ((changed and 0x30) == 0) {
		dirty = dirty or (if (composer.c(size)) 32 else 16)
	}
	val emphasizedDefault = defaults and 4
	if (emphasizedDefault != 0) {
		dirty = dirty or 0x180
	} else if ((changed and 0x180) == 0) {
		dirty = dirty or (if (composer.g(emphasized)) 256 else 128)
	}
	var badgeSize = size
	var badgeEmphasized = emphasized
	if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
		if (sizeDefault != 0) {
			badgeSize = 32f
		}
		if (emphasizedDefault != 0) {
			badgeEmphasized = false
		}
		composeWith(composer) { Catalog.logosEnabled.collectAsState() }
		composeWith(composer) { Catalog.airlineMap.collectAsState() }
		// With a catalog logo the image is drawn, with the plain badge as its placeholder after a
		// failed load; without one the plain badge is drawn directly.
		val logo = Catalog.getCatalogLogo("airline", code)
		val fallback = k2.i_2.d(-453130531, AirlineBadgeContent(code, badgeSize, 1), composer)
		if (logo != null) {
			composer.b0(-179753316)
			val upperCode = code.uppercase(Locale.ROOT)
			// The logo area is twice as wide as the size and 0.875 of it tall. Example: 40 gives
			// 80 × 35 dp; [emphasized] goes in as the monochrome flag.
			composeWith(composer) { showAirlineLogo(code = upperCode, name = logo, width = 2 * badgeSize, height = 0.875f * badgeSize, monochrome = badgeEmphasized, placeholder = { fallback.e(currentComposer, 6) }) }
			composer.p(false)
		} else {
			composer.b0(-179748711)
			fallback.e(composer, 6)
			composer.p(false)
		}
	} else {
		composer.V()
	}
	val scope = composer.t()
	if (scope != null) {
		scope.d = ComposeTextAction(code, badgeSize, badgeEmphasized, changed, defaults, 1)
	}
}

/**
 * Card for one watched flight: airline badge, route, flight and airline name, times, and below them
 * either the pause notice or the current status line.
 */
fun drawWatchCard(w: FlightWatch, selected: Boolean, composer: c2.s_2, changed: Int, defaults: Int) {
	composer.d0(-1157346509)
	// [w]'s pair is 4 or 2; [selected] gets 32 or 16 unless bit 2 of [defaults] marks it
	// defaulted, in which case it counts as false.
	val watchDirty = changed or (if (composer.h(w)) 4 else 2)
	val selectedDefault = defaults and 2
	val dirty = if (selectedDefault != 0) {
		watchDirty or 0x30
	} else {
		watchDirty or (if (composer.g(selected)) 32 else 16)
	}
	var isSelected = selected
	if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
		if (selectedDefault != 0) {
			isSelected = false
		}
		val colors = composeWith(composer) { LocalAppColors.current }.board
		// isInternational picks the side shown: true the arrival, false the departure, and the
		// state is built for that same choice.
		val arrival = FlightBoardUtils.isInternational(w)
		val watchState = FlightBoardUtils.buildWatchStateNow(w, arrival)
		val status = watchState.stage
		val delay = watchState.punct
		val side: WatchSide? = if (arrival) w.arr else w.dep
		val shape = n1.e_2.a(20)
		val cardModifier = g0.g_2.f(androidx.compose.foundation.layout.d_2.a, if (w.isPaused) 0.85f else 1.0f)
		// Selected cards use the accent container; the frame values that follow are 2f with the
		// accent color when selected and 1f with the outline color otherwise.
		val background = if (isSelected) {
			colors.accentContainer
		} else {
			colors.surface
		}
		val framed = androidx.compose.foundation.layout.c_2.h(a.W(androidx.compose.foundation.a_2.a(cardModifier, background, shape),
			if (isSelected) 2f else 1f, if (isSelected) colors.accent else colors.outline, shape), 16f)
		val columnSpacing = g1.i_2.g(10f)
		val start = o2.c_2.X
		val columnPolicy = g1.s_2.a(columnSpacing, start, composer, 6)
		val columnHash = c2.c0_2.q(composer)
		val columnLocals = composer.l()
		val columnModifier = o2.a_2.c(composer, framed)
		val nodeFactory = m3.i_2.b
		composer.f0()
		if (composer.S) {
			composer.k(nodeFactory)
		} else {
			composer.p0()
		}
		val setPolicy = m3.i_2.e
		c2.c0_2.A(composer, columnPolicy, setPolicy)
		val setLocals = m3.i_2.d
		c2.c0_2.A(composer, columnLocals, setLocals)
		val setHash = m3.i_2.f
		if (composer.S || composer.P() != columnHash) {
			u1.a_2.s(columnHash, composer, columnHash, setHash)
		}
		val setModifier = m3.i_2.c
		c2.c0_2.A(composer, columnModifier, setModifier)

		// Header row: badge, route and names, times.
		val headerPolicy = g1.t0_2.a(g1.i_2.g(12f), o2.c_2.U, composer, 6)
		val headerHash = c2.c0_2.q(composer)
		val headerLocals = composer.l()
		val emptyModifier = o2.o_2.L
		val headerModifier = o2.a_2.c(composer, emptyModifier)
		composer.f0()
		if (composer.S) {
			composer.k(nodeFactory)
		} else {
			composer.p0()
		}
		c2.c0_2.A(composer, headerPolicy, setPolicy)
		c2.c0_2.A(composer, headerLocals, setLocals)
		if (composer.S || composer.P() != headerHash) {
			u1.a_2.s(headerHash, composer, headerHash, setHash)
		}
		c2.c0_2.A(composer, headerModifier, setModifier)
		// The badge gets size 40 with bit 4 of defaults set, so its emphasis is the default false.
		drawAirlineBadge(w.airlineCode, 40f, false, composer, 48, 4)
		if (!(1.0f > 0.0)) {
			h1.a_2.a("invalid weight; must be greater than zero")
		}
		val weight = a1.l_2.L(layouts.Scopes.row, o2.o_2.L)
		val namesPolicy = g1.s_2.a(g1.i_2.g(3f), start, composer, 6)
		val namesHash = c2.c0_2.q(composer)
		val namesLocals = composer.l()
		val namesModifier = o2.a_2.c(composer, weight)
		composer.f0()
		if (composer.S) {
			composer.k(nodeFactory)
		} else {
			composer.p0()
		}
		c2.c0_2.A(composer, namesPolicy, setPolicy)
		c2.c0_2.A(composer, namesLocals, setLocals)
		if (composer.S || composer.P() != namesHash) {
			u1.a_2.s(namesHash, composer, namesHash, setHash)
		}
		c2.c0_2.A(composer, namesModifier, setModifier)
		val dep = w.dep
		var statusText = ""
		val depIata = dep?.iata ?: ""
		val arr = w.arr
		val arrIata = arr?.iata ?: ""
		// The route is the two IATA codes joined by an arrow; an absent code becomes an empty
		// string, leaving only the arrow on that side.
		val route = a1.l_2.y(depIata, " \u2192 ", arrIata)
		val routeSize = c0.d_2.z(18)
		val routeWeight = b4.l_2.Q
		y1.z5_2.b(route, null, colors.text, routeSize, routeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
		val parts = arrayOfNulls<String>(2)
		parts[0] = DateTimeUtils.separateFlightNumber(w.flight)
		parts[1] = Catalog.getAirlineName(w.airlineCode)
		// The formatted flight number and the catalog airline name are joined with a spaced middle
		// dot.
		val details = kb.m_2.n0(kb.l_2.m0(parts), " \u00b7 ", null, null, null, 62)
		val detailsSize = c0.d_2.z(13)
		val detailsWeight = b4.l_2.O
		val detailsStyle = x3.o0_2(0L, detailsSize, detailsWeight, b4.q_2.c, 0L, 0, 0L, 16777113)
		y1.z5_2.b(details, null, colors.textMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, detailsStyle, composer, 0, 3072, 57338)
		composer.p(true)

		val scheduled: Instant? = side?.scheduled
		val actual: Instant? = side?.actual ?: side?.estimated
		// Times come from the chosen side, actual before estimated; a cancelled watch passes true
		// as the focus flag, which strikes the time through, and the zone label is shown.
		composeWith(composer) { showFlightTimes(scheduled, actual, side?.timezone ?: "", status == Cancelled.INSTANCE, delay, 24.0f, true) }
		composer.p(true)
		composeWith(composer) { StaleWarning(w) }
		// A paused watch shows the pause reason instead of the status line: 'subscription' selects
		// the subscription text, any other value the limit text.
		if (w.isPaused) {
			composer.b0(1942950914)
			val pausedText = Strings.text(if (w.paused == "subscription") "mine.paused.sub" else "mine.paused.limit")
			val pausedSize = c0.d_2.z(14)
			y1.z5_2.b(pausedText, null, colors.textMuted, pausedSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
				131058)
			// The subscribe link is offered only while access is not granted.
			if (!AccountManager.isAccessGranted()) {
				composer.b0(1943120701)
				val subscribeText = Strings.text("mine.paused.subscribe")
				var subscribeSlot = composer.P()
				if (subscribeSlot == c2.l_2.a) {
					subscribeSlot = ActionDispatcher(17)
					composer.m0(subscribeSlot)
				}
				val subscribeModifier = composeWith(composer) { emptyModifier.clickableDimmed(subscribeSlot as () -> Unit) }
				val subscribeSize = c0.d_2.z(15)
				val subscribeWeight = b4.l_2.P
				y1.z5_2.b(subscribeText, subscribeModifier, colors.accent, subscribeSize, subscribeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
					131024)
			} else {
				composer.b0(1923641913)
			}
			composer.p(false)
			composer.p(false)
		} else {
			val upcoming = UpcomingPlan.INSTANCE
			// An upcoming flight that is on time gets no status line at all.
			if (status == upcoming && delay == OnTime) {
				composer.b0(1923641913)
				composer.p(false)
			} else {
				composer.b0(1943372824)
				val statusColor = watchState.durationFor(colors)
				val centerVertically = o2.c_2.V
				val statusPolicy = g1.t0_2.a(g1.i_2.g(6f), centerVertically, composer, 54)
				val statusHash = c2.c0_2.q(composer)
				val statusLocals = composer.l()
				val statusModifier = o2.a_2.c(composer, emptyModifier)
				composer.f0()
				if (composer.S) {
					composer.k(nodeFactory)
				} else {
					composer.p0()
				}
				c2.c0_2.A(composer, statusPolicy, setPolicy)
				c2.c0_2.A(composer, statusLocals, setLocals)
				if (composer.S || composer.P() != statusHash) {
					u1.a_2.s(statusHash, composer, statusHash, setHash)
				}
				c2.c0_2.A(composer, statusModifier, setModifier)
				composeWith(composer) { AirlineLogo(status.iconName(), Color(statusColor.toULong()), 15f) }
				val timezone = side?.timezone
				// Upcoming flights have no subtitle, so only a delay can fill their line.
				if (status != upcoming) {
					val departure = w.dep
					val gate = departure?.gate
					val arrivalSide = w.arr
					statusText = FlightStage.cardSubtitle(status, timezone, gate, arrivalSide?.baggage)
				}
				val delayLabel = delay.toSignedString()
				// The delay is appended after a middle dot unless the stage is finished. Example:
				// subtitle S with '+25' gives 'S · +25'; an upcoming flight with '+25' gives just
				// '+25'.
				if (delayLabel != null && !status.isFinished()) {
					statusText = if (statusText.length == 0) {
						delayLabel
					} else {
						a1.l_2.y(statusText, " \u00b7 ", delayLabel)
					}
				}
				y1.z5_2.b(statusText, null, statusColor, c0.d_2.z(15), b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
					199680, 0, 131026)
				composer.p(true)
				composer.p(false)
			}
		}
		composer.p(true)
	} else {
		composer.V()
	}
	val scope = composer.t()
	if (scope != null) {
		scope.d = FlightPreviewLambda(w, isSelected, changed, defaults)
	}
}

/**
 * Scheduled/estimated time cell.  When the two instants differ and the row is
 * not [isFocused], the scheduled time is drawn struck through in a smaller
 * muted style above the estimated time, whose color comes from [delay]
 * (falling back to [LocalBoardColors]' onSurface).  Otherwise a single time is
 * shown, muted and struck through when [isFocused].
 *
 * When [showZoneLabel] is on, the zone's short label is drawn underneath.
 */
@Composable
internal fun showFlightTimes(
    scheduled: Instant?,
    estimated: Instant?,
    zone: String?,
    isFocused: Boolean,
    delay: DelayOffset?,
    fontSize: Float = 17f,
    showZoneLabel: Boolean = false,
) {
    val colors = LocalBoardColors.current
    // isTimeSkewed decides whether the two instants count as different; only then can two lines
    // appear.
    val skewed = DateTimeUtils.isTimeSkewed(scheduled, estimated)
    Column(modifier = Modifier.widthIn(min = 52.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The single-line case shows the schedule, or the estimate when there is no schedule;
        // focus dims and strikes it through.
        if (!skewed || isFocused) {
            Text(
                text = DateTimeUtils.formatTime(scheduled ?: estimated, zone),
                color = if (isFocused) colors.outline else colors.onSurface,
                style = TextStyle(fontWeight = FontWeight.Medium, fontSize = fontSize.sp)
                    .copy(textDecoration = if (isFocused) TextDecoration.LineThrough else null),
            )
        } else {
            // Struck-through scheduled time above the estimated one.
            Text(
                text = DateTimeUtils.formatTime(scheduled, zone),
                color = colors.outline,
                style = TextStyle(fontWeight = FontWeight.Normal, fontSize = (0.7f * fontSize).sp)
                    .copy(textDecoration = TextDecoration.LineThrough),
            )
            // The estimate keeps the full size, while with the default 17 the struck schedule
            // above is 11.9 sp; a null [delay], or a null color from it, falls back to onSurface.
            Text(
                text = DateTimeUtils.formatTime(estimated, zone),
                color = delay?.color(colors) ?: colors.onSurface,
                style = TextStyle(fontWeight = FontWeight.Medium, fontSize = fontSize.sp),
            )
        }
        // The zone label is never below 12 sp: base 24 gives 13.2 sp, base 17 gives 12.
        if (showZoneLabel) {
            // The label follows the instant that is shown as the main time.
            DateTimeUtils.formatZoneLabel(if (isFocused || estimated == null) scheduled else estimated, zone)?.let {
                Text(
                    text = it,
                    color = colors.outline,
                    style = TextStyle(fontWeight = FontWeight.Normal, fontSize = maxOf(12f, fontSize * 0.55f).sp),
                )
            }
        }
    }
}

/**
 * Bordered card with the airline code badge above the airline's name, or the
 * code itself when the name is unknown.
 */
@Composable
internal fun showAirlineLabel(code: String) {
    val colors = LocalBoardColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 72.dp)
            .background(colors.surfaceVariant, RoundedCornerShape(14.dp))
            .border(1.dp, colors.outlineVariant, RoundedCornerShape(14.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // defaults 4 leaves emphasis at its default false; the label below falls back to the code
        // when the catalog has no name.
        drawAirlineBadge(code, 30f, false, c2.s_2.of(currentComposer), 0, 4)
        val label = AirportCatalog.getAirlineName(code) ?: code
        Text(
            text = label,
            color = colors.outline,
            fontSize = 13.sp,
            maxLines = 1,
        )
    }
}

/**
 * "Stop watching this flight" banner with a trash icon in the board's error
 * color.
 */
@Composable
internal fun showStopWatchButton(
    watch: FlightWatch,
    isCompact: Boolean,
    zone: String?,
) {
    val label = Strings.get("watch.stop")
    // The localized stop text becomes the banner's title and 'trash' its symbol; the action
    // launches the unsubscribe in WatchRepository.scope, not in a scope of this composable.
    ActionBanner(
        label,
        "trash",
        LocalBoardColors.current.error,
        onAction = { WatchRepository.scope.launch { WatchRepository.unsubscribeFlight(watch.flight, watch.date) } },
    ) {
        FlightWatchRow(watch, zone, isCompact).invoke(c2.s_2.of(currentComposer), 0)
    }
}

/**
 * Content drawing [instant] formatted in [zone], in [overrideColor] or the
 * board's onSurface color; null when there is no instant.
 */
@Composable
internal fun showTimeText(
    instant: Instant?,
    zone: String,
    overrideColor: Color? = null,
): (@Composable () -> Unit)? {
    // Returning null instead of an empty lambda lets callers leave the slot out entirely when
    // there is no time.
    if (instant == null) {
        return null
    }
    // The color is resolved when the lambda is built, not each time it draws.
    val keyColor = overrideColor ?: LocalBoardColors.current.onSurface
    return {
        // Monospace keeps the text's width as the digits change.
        Text(
            text = DateTimeUtils.formatTime(instant, zone),
            color = keyColor,
            style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace),
        )
    }
}

/**
 * Logo of the given [kind] drawn from the logo cache within [width] x [height];
 * [placeholder] is drawn once loading the logo has failed.
 */
@Composable
internal fun showAirlineLogo(
    kind: String = "airline",
    code: String,
    name: String,
    width: Float,
    height: Float,
    monochrome: Boolean,
    placeholder: @Composable () -> Unit,
) {
    val isDark = LocalBoardColors.current.isDark
    // The state starts from the cache entry for the joined key, for example
    // 'airline|AB|name|false|true', so a cached logo shows on the first frame.
    val logo = remember(kind, code, name, isDark, monochrome) {
        mutableStateOf<Bitmap?>(LogoCache[listOf(kind, code, name, isDark, monochrome).joinToString("|")])
    }
    // Both states are keyed on the same five values, so changing any of them brings a fresh bitmap
    // state and a cleared failure flag.
    val failed = remember(code, kind, name, isDark, monochrome) { mutableStateOf(false) }
    // The loader runs for each new key; a bitmap replaces whatever is shown, and a null result
    // only marks the failure.
    LaunchedEffect(kind, code, name, isDark, monochrome) {
        val bitmap = loadAirlineLogoBitmap(kind, code, name, isDark, monochrome)
        if (bitmap != null) logo.value = bitmap else failed.value = true
    }
    Box(modifier = Modifier.size(width.dp, height.dp)) {
        val value = logo.value
        // A bitmap wins over the failure flag; the placeholder appears only with no bitmap after a
        // failure, and while loading the box stays empty at its fixed size.
        if (value != null) {
            Image(
                bitmap = value.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.sizeIn(maxWidth = width.dp, maxHeight = height.dp),
                contentScale = ContentScale.Fit,
            )
        } else if (failed.value) {
            placeholder()
        }
    }
}

lateinit var LabelContentSlot: k2.d_2

lateinit var IconContentSlot: k2.d_2

lateinit var airlineKey: k2.d_2

/**
 * The My flights page: gathers active watches and trips, groups them by day, works out the history
 * count, focused and selected watch and a summary line, and shows them with pull-to-refresh, an
 * add button and the animated panel.
 */
fun showMineScreen(changed: Int, composer: c2.s_2) {
   composer.d0(-906666132)
   if (composer.S(changed and 1, changed != 0)) {
      val colors = composeWith(composer) { LocalAppColors.current }.board
      val repository = WatchRepository
      val empty = c2.l_2.a
      var scopeValue = composer.P()
      if (scopeValue === empty) {
         scopeValue = c2.c0_2.m(composer)
         composer.m0(scopeValue)
      }

      val scope = scopeValue as kotlinx.coroutines.CoroutineScope
      composeWith(composer) { AirportCatalog.airportMap.collectAsState() }
      composeWith(composer) { AirportCatalog.airlineMap.collectAsState() }
      var refreshingValue = composer.P()
      if (refreshingValue === empty) {
         refreshingValue = c2.c0_2.v(false)
         composer.m0(refreshingValue)
      }

      val refreshing = refreshingValue as androidx.compose.runtime.MutableState<Any?>
      val repositoryChanged = composer.h(repository)
      var pollerValue = composer.P()
      if (repositoryChanged || pollerValue === empty) {
         pollerValue = WatchPoller(7, null)
         composer.m0(pollerValue)
      }

      c2.c0_2.f(composer, Unit, pollerValue as Function2<*, *, *>)
      val now = Instant.now()
      // Active watches are those not expired at the single [now] read above, sorted with the
      // comparator built from 2.
      val activeWatches = WatchRepository.getWatches()
         .filter { !it.isWatchExpired(now) }
         .sortedWith(SortComparator2(2))
      // History counts the repository's past watches and past trips, plus expired watches that
      // belong to no trip.
      val pastCount = (WatchRepository.pastWatches.value as List<*>).size +
         (WatchRepository.pastTrips.value as List<*>).size
      // Expired watches that do not belong to a trip also count as history.
      val expiredStandalone = WatchRepository.getWatches().count { it.isWatchExpired(now) && it.tripId == null }
      val historyCount = pastCount + expiredStandalone
      // past == true marks a finished trip; null and false both count as active.
      val activeTrips = (WatchRepository.boardTrips.value as List<BoardTrip>).filter { it.past != true }
      val activeTripIds = activeTrips.map { it.id }.toSet()
      // Watches outside an active trip are listed on their own.
      val items = activeWatches
         .filter { watch -> watch.tripId.let { tripId -> tripId == null || !activeTripIds.contains(tripId) } }
         .map<FlightWatch, TimeSource> { SingleWatchSource(it) }
         .toMutableList()
      // Each active trip with at least one watch becomes one TripSchedule item; a trip without
      // watches is left out.
      for (trip in activeTrips) {
         val tripWatches = WatchRepository.watchesForTrip(trip)
         if (tripWatches.isNotEmpty()) {
            items.add(TripSchedule(trip, tripWatches))
         }
      }

      // The mixed list is sorted with the comparator built from 3 before grouping, so each day
      // keeps that order, and the TreeMap orders the days from earliest to latest.
      val sortedItems = items.sortedWith(SortComparator2(3))
      val zone = ZoneId.systemDefault()
      // Items without a known time are grouped under today.
      val days = TreeMap(sortedItems.groupBy { item ->
         (if (item.currentInstant() == Instant.MAX) now else item.currentInstant()).atZone(zone).toLocalDate()
      })
      // The focus watch is the first active one whose stage is not finished, or is Baggage even
      // though finished.
      val focusWatch = activeWatches.firstOrNull { watch ->
         val stage = FlightBoardUtils.buildWatchStateNow(watch, FlightBoardUtils.isInternational(watch)).stage
         !stage.isFinished() || stage is Baggage
      }
      val focusWatchId = focusWatch?.id
      // A watch is selected only in single-watch mode: the last entry of the mine list, else the
      // active target, when it is a selected flight.
      val selectedWatchId: String? = if (WatchRepository.isSingleWatchMode) {
         val current = (WatchRepository.mineList as List<*>).lastOrNull() as LegalItem?
            ?: WatchRepository.activeTarget
         (current as? FlightSelected)?.flight?.watch?.id
      } else {
         null
      }

      // No watches give no summary; a user without access who has a paused watch gets the free-one
      // notice; otherwise the flight count, plus the trip count after a middle dot when there are
      // trips.
      val summary: String? = if (WatchRepository.getWatches().isEmpty()) {
         null
      } else if (!AccessManager.isAccessGranted() && WatchRepository.getWatches().any { it.isPaused }) {
         Strings.lookup("mine.freeOne")
      } else {
         val flightsText = LocaleResources.getPluralString("mine.flights.count", activeWatches.size)
         val tripCount = sortedItems.count { it is TripSchedule }
         if (tripCount > 0) flightsText + " \u00b7 " + LocaleResources.getPluralString("mine.trips.count", tripCount) else flightsText
      }

      val boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.c, colors.background, v2.j0_2.a)
      val measurePolicy = g1.m_2.d(o2.c_2.L, false)
      val compositeKeyHash = c2.c0_2.q(composer)
      val localMap = composer.l()
      val modifier = o2.a_2.c(composer, boxModifier)
      val constructor = m3.i_2.b
      composer.f0()
      if (composer.S) {
         composer.k(constructor)
      } else {
         composer.p0()
      }

      c2.c0_2.A(composer, measurePolicy, m3.i_2.e)
      c2.c0_2.A(composer, localMap, m3.i_2.d)
      val setCompositeKeyHash = m3.i_2.f
      if (composer.S || composer.P() != compositeKeyHash) {
         u1.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }

      c2.c0_2.A(composer, modifier, m3.i_2.c)
      val isRefreshing = refreshing.value as Boolean
      val refreshChanged = composer.h(scope) or composer.h(repository)
      var onRefresh = composer.P()
      if (refreshChanged || onRefresh === empty) {
         onRefresh = LaunchActions(scope, refreshing, 4)
         composer.m0(onRefresh)
      }

      a2.m_2.a(
         isRefreshing,
         onRefresh as () -> Unit,
         null,
         null,
         null,
         null,
         k2.i_2.d(-373925236, RefreshContent(historyCount, summary, focusWatchId, selectedWatchId, days, colors), composer),
         composer,
         1572864,
         60
      )
      val noWatches = WatchRepository.getWatches().isEmpty()
      val companion = o2.o_2.L
      val boxScope = androidx.compose.foundation.layout.a_2.a
      // The add button shows only when there are watches and the page is not in single-watch mode.
      if (!noWatches && !WatchRepository.isSingleWatchMode) {
         composer.b0(-1184048175)
         val padding = 16f
         val fabModifier = androidx.compose.foundation.layout.c_2.h(boxScope.a(companion, o2.c_2.T), padding)
         val fabShape = n1.e_2.a(padding)
         val fabContent = k2.i_2.d(-201756938, IconContentLambda(colors, 2), composer)
         val repositoryChangedForFab = composer.h(repository)
         var onAdd = composer.P()
         if (repositoryChangedForFab || onAdd === empty) {
            onAdd = ActionDispatcher(5)
            composer.m0(onAdd)
         }

         composeWith(composer) { FloatingActionButton(onAdd as () -> Unit, fabModifier, fabShape, Color(colors.accent.toULong()), Color(colors.onPrimary.toULong())) { fabContent.e(currentComposer, 0) } }
      } else {
         composer.b0(-1196111236)
      }

      composer.p(false)
      composeWith(composer) { showAnimatedPanel(androidx.compose.foundation.layout.c_2.l(boxScope.a(companion, o2.c_2.S), 0.0F, 0.0F, 0.0F, 12f, 7)) }
      composer.p(true)
   } else {
      composer.V()
   }

   composer.t()?.d = ContentDispatcher(8)
}

fun showClock(zone: ZoneId, composer: c2.s_2, changed: Int) {
   composer.d0(-1018423834)
   val dirty = (if (composer.h(zone)) 4 else 2) or changed
   if (composer.S(dirty and 1, (dirty and 3) != 2)) {
      val empty = c2.l_2.a
      var nowValue = composer.P()
      if (nowValue === empty) {
         nowValue = c2.c0_2.v(Instant.now())
         composer.m0(nowValue)
      }

      val nowState = nowValue as androidx.compose.runtime.MutableState<Any?>
      var tick = composer.P()
      if (tick === empty) {
         tick = TickerEffect(nowState, null, 6, false)
         composer.m0(tick)
      }

      c2.c0_2.f(composer, Unit, tick as Function2<*, *, *>)
      // The offset is looked up for the instant in the state, so a daylight-saving change shows
      // once that instant moves past it.
      val airportOffset = zone.rules.getOffset(nowState.value as Instant).totalSeconds
      // Example: +19800 s gives 5 h 30 min and 'UTC+5:30'; −10800 s gives 'UTC−3' with a true
      // minus sign; zero gives 'UTC+0'.
      val hours = Math.abs(airportOffset) / 3600
      val minutes = Math.abs(airportOffset) % 3600 / 60
      // Whole hours leave the minutes out; otherwise the minutes are two digits after a colon.
      val offsetLabel = "UTC" + (if (airportOffset < 0) "\u2212" else "+") +
         (if (minutes == 0) hours.toString() else String.format("%d:%02d", hours, minutes))
      val iconColor = composeWith(composer) { LocalAppColors.current }.iconTint.value.toLong()
      val title = Strings.lookup("airport.timezone")
      // The row's value holds the offset label and the current time at the airport, formatted with
      // the zone's id.
      composeWith(composer) { RowWithAction(
         "clock",
         iconColor,
         title,
         Strings.lookup("airport.tzNow %@ %@", offsetLabel, DateTimeUtils.formatTime(nowState.value as Instant, zone.id)),
         false,
         null,
      ) }
   } else {
      composer.V()
   }

   composer.t()?.d = TimeZoneActionHandler(zone, changed)
}

fun showSearchScreen(onBack: wb.a_2<*>, composer: c2.s_2, changed: Int) {
   composer.d0(95503232)
   val dirty: Int
   if ((changed and 6) == 0) {
      dirty = (if (composer.h(onBack)) 4 else 2) or changed
   } else {
      dirty = changed
   }

   if (composer.S(dirty and 1, (dirty and 3) != 2)) {
      val airlineMap = composeWith(composer) { AirportCatalog.airlineMap.collectAsState().value }
      val inputs = arrayOfNulls<Any>(0)
      val empty = c2.l_2.a
      var initialQuery = composer.P()
      if (initialQuery === empty) {
         initialQuery = ActionDispatcher(10)
         composer.m0(initialQuery)
      }

      val query = l2.n_2.d(inputs, initialQuery as wb.a_2<*>, composer, 48) as androidx.compose.runtime.MutableState<Any?>
      val queryText = query.value as String
      val mapChanged = composer.f(airlineMap)
      val inputsChanged = composer.f(queryText) or mapChanged
      var filtered = composer.P()
      if (inputsChanged || filtered === empty) {
         // The collator follows the app's chosen language, else the device's, else English, so
         // names sort in that language's order.
         val applicationLocales = AppCompatDelegate.getApplicationLocales()
         val localeList = applicationLocales
         val locale: Locale? = if (!localeList.isEmpty()) localeList.get(0) else null
         val language = locale?.language ?: Locale.getDefault().language ?: "en"
         val collator = Collator.getInstance(LanguageCodes.toLocale(language))
         val normalizedQuery = normalizeForSearch(query.value as String)
         var candidates: List<CatalogAirline> = airlineMap.values.toList()
         // An empty normalized query keeps the whole catalog; otherwise codes must match exactly
         // and names only need to contain the query. Example: 'lh' keeps the airline coded LH and
         // any whose folded name contains 'lh'.
         if (normalizedQuery.length > 0) {
            // A code must match exactly, a name only has to contain the query.
            candidates = candidates.filter { airline ->
               airline.iata.lowercase(Locale.ROOT) == normalizedQuery ||
                  airline.icao?.lowercase(Locale.ROOT) == normalizedQuery ||
                  normalizeForSearch(airline.name?.text ?: "").contains(normalizedQuery) ||
                  normalizeForSearch(airline.name?.en ?: "").contains(normalizedQuery)
            }
         }

         // The matches are ordered by NameComparator over that collator.
         val collatorComparator = NameComparator(collator, 1)
         filtered = candidates.sortedWith { a, b -> collatorComparator.invoke(a, b) as Int }
         composer.m0(filtered)
      }

      val airlines = filtered as List<*>
      val title = Strings.lookup("search.catalog.airlines")
      val contentChanged = composer.f(query) or composer.h(airlineMap) or composer.h(airlines)
      var content = composer.P()
      if (contentChanged || content === empty) {
         content = ListPageContent(airlineMap, airlines, query, 1)
         composer.m0(content)
      }

      composeWith(composer) { actionRow(title, { onBack() }, content as LazyListScope.() -> Unit) }
   } else {
      composer.V()
   }

   composer.t()?.d = ComposableDispatcher(changed, 6, onBack)
}

fun showNearbyAirports(
   current: String,
   airports: ArrayList<NearAirport>,
   arrivalIata: String,
   composer: c2.s_2,
   changed: Int
) {
   composer.d0(-1278693210)
   val dirty = changed or
      (if (composer.f(current)) 4 else 2) or
      (if (composer.h(airports)) 32 else 16) or
      (if (composer.f(arrivalIata)) 256 else 128)
   if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
      // Shown airports leave out the current one and favorites, keep the first of any duplicate
      // code and stop at 20.
      val shown = airports
         .filter { it.iata != current && !WatchRepository.isFavAirport(it.iata) }
         .distinctBy { it.iata }
         .take(20)
      // With nothing left the function ends before building the column, so not even the caption is
      // drawn.
      if (shown.isEmpty()) {
         composer.t()?.d = ListActionHandler(current, airports, arrivalIata, changed, 0)
         return
      }

      val measurePolicy = g1.s_2.a(g1.i_2.g(8f), o2.c_2.X, composer, 6)
      val compositeKeyHash = c2.c0_2.q(composer)
      val localMap = composer.l()
      val modifier = o2.a_2.c(composer, o2.o_2.L)
      val constructor = m3.i_2.b
      composer.f0()
      if (composer.S) {
         composer.k(constructor)
      } else {
         composer.p0()
      }

      c2.c0_2.A(composer, measurePolicy, m3.i_2.e)
      c2.c0_2.A(composer, localMap, m3.i_2.d)
      val setCompositeKeyHash = m3.i_2.f
      if (composer.S || composer.P() != compositeKeyHash) {
         u1.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }

      c2.c0_2.A(composer, modifier, m3.i_2.c)
      composeWith(composer) { SectionLabel(Strings.lookup("nearby.moreIn %@", arrivalIata)) }
      val rows = k2.i_2.d(-1353353966, AirportListRenderer(2, ArrayList(shown.map { it.iata })), composer)
      composeWith(composer) { IconBox { rows.c(this, currentComposer, 0) } }
      composer.p(true)
   } else {
      composer.V()
   }

   composer.t()?.d = ListActionHandler(current, airports, arrivalIata, changed, 1)
}

// ── ToggleRow ────────────────────────────────────────────────────────────
@Composable
fun showBoardItem(
    code: String,
    subtitle: String?,
    checked: Boolean,
    enabled: Boolean = true,
    onChange: (Boolean) -> Unit,
) {
    val colors = LocalAppColors.current
    // Tapping the whole row flips the switch.
    val onClick = remember(checked, onChange) { { onChange(!checked) } }
    // Rows with a subtitle are at least 68 dp, others 56 dp; the switch reports through the same
    // [onChange], and [enabled] false disables both row and switch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = if (subtitle == null) 56.dp else 68.dp)
            .clickableDimmed(onClick, enabled)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(text = code, color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            if (subtitle != null) {
                Text(text = subtitle, color = colors.textSecondary, fontSize = 14.sp)
            }
        }
        Switch(
            checked = checked,
            onCheckedChange = onChange,
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = colors.toggleOn,
                uncheckedThumbColor = colors.surface,
                uncheckedTrackColor = colors.surfaceVariant,
            ),
        )
    }
}

// ── BoardPanel ───────────────────────────────────────────────────────────
@Composable
fun showBoardPanel(
    airportCode: String,
    direction: BoardDirection,
    onDirectionChange: (BoardDirection) -> Unit,
    response: BoardResponse?,
    statusText: String?,
    isLoading: Boolean,
    isRefreshing: Boolean,
    showSearch: Boolean = false,
    searchQuery: String = "",
    onSearchQueryChange: (String) -> Unit = {},
    onAction: () -> Unit,
) {
    val colors = LocalAppColors.current
    SectionCard(22.dp) {
        // Stateless: every value and callback comes from the caller and goes into the board
        // content inside a card.
        NearbyBoardContent(
            airportCode,
            direction,
            { onDirectionChange(it as BoardDirection) },
            showSearch,
            searchQuery,
            { onSearchQueryChange(it as String) },
            response,
            statusText,
            colors.board,
            isRefreshing,
            onAction,
            isLoading,
        ).c(this, c2.s_2.of(currentComposer), 0)
    }
}

// ── ActionMenu ───────────────────────────────────────────────────────────
@Composable
fun showActionButton(
    isPressed: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    // The same callback serves as the dismiss request and goes to the menu content; callers pass a
    // toggle, so an outside tap closes the menu.
    DropdownMenu(
        expanded = isPressed,
        onDismissRequest = onClick,
        containerColor = colors.surface,
    ) {
        app.ui.board.BoardContentLambda(wb.a_2 { onClick() }, colors.board).c(this, c2.s_2.of(currentComposer), 0)
    }
}

// ── NearbyAirport ────────────────────────────────────────────────────────
@Composable
fun showNearbyAirport(
    navigationTitle: String,
    modifier: Modifier,
) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AirlineLogo("mappin.and.ellipse", colors.accent, 18.dp)

            // With a selected airport the label is its country through activeToken; otherwise it
            // is the nearest response's country, localized when possible, else the raw code, else
            // empty.
            val locationText = if (WatchRepository.usesSelectedAirport()) {
                activeToken(navigationTitle)
            } else {
                val nearest: NearestResponse? = NearbyAirportCache.nearestState.value
                val country = nearest?.country
                if (country != null) CountryNames.countryName(country) ?: country else ""
            }
            Text(
                text = locationText,
                color = colors.textSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The 'other airport' chip resets the search through the repository.
        Row(
            modifier = Modifier
                .background(colors.chipBackground, CircleShape)
                .border(1.dp, colors.accent.copy(alpha = 0.35f), CircleShape)
                .clickableDimmed({ WatchRepository.resetSearch() })
                .padding(horizontal = 11.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AirlineLogo("magnifyingglass", colors.accent, 15.dp)
            Text(
                text = Localizer.localized("nearby.otherAirport"),
                color = colors.accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun showAirportDetail(iata: String, onClose: () -> Unit) {
    val colors = LocalBoardColors.current
    val context = LocalContext.current
    AirportCatalog.airportMapRef.collectAsState()
    val airport = AirportCatalog.getAirport(iata)
    val cpAirport = AirportIndex.findAirport(iata)

    // Action rows are collected in a fixed order: address, each phone, website, terminals, time
    // zone; absent data adds nothing.
    val actions = buildList<wb.e_2<*, *, *>> {
        airport?.address?.text?.let { address -> add(k2.d_2(0, AirportActionHandler(colors.board, address, context, 0), true)) }
        airport?.phones.orEmpty().forEach { phone -> add(k2.d_2(0, AirportActionHandler(colors.board, phone, context, 1), true)) }
        airport?.website?.let { site -> add(k2.d_2(0, AirportActionHandler(colors.board, site, context, 2), true)) }
        val terminals = airport?.terminals.orEmpty()
        if (terminals.isNotEmpty()) add(k2.d_2(0, app.state.ComposeDispatch(6, colors.board, terminals), true))
        airport?.timezone?.let { zone ->
            // An unknown zone id leaves the time zone row out
            runCatching { ZoneId.of(zone) }.getOrNull()?.let { zoneId -> add(k2.d_2(0, TimeZoneActionHandler(zoneId), true)) }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            airportSection(iata, true, true, c2.s_2.of(currentComposer), 0)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.Start,
            ) {
                Text(
                    text = AirportCatalog.getAirportName(iata) ?: iata,
                    color = colors.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                )
                // The code appears in the detail line only when the catalog has a logo for the
                // airport; city and a non-empty country follow, each only when known.
                val detail = listOfNotNull(
                    iata.takeIf { AirportCatalog.getCatalogLogo("airport", it) != null },
                    AirportCatalog.getAirportCity(iata),
                    CountryNames.countryName((airport?.country ?: cpAirport?.country).takeUnless { it.isNullOrEmpty() }),
                )
                if (detail.isNotEmpty()) {
                    Text(
                        text = detail.joinToString(" · "),
                        color = colors.outline,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            clearButton(onClick = onClose)
        }

        // The actions card is left out when no row was collected.
        if (actions.isNotEmpty()) {
            IconBox {
                AirportListRenderer(0, ArrayList(actions)).c(this, c2.s_2.of(currentComposer), 0)
            }
        }

        // The important-information block appears only when the airport has info text.
        airport?.info?.text?.let { information ->
            UppercaseLabel(
                text = Strings.text("airport.important"),
                modifier = Modifier.padding(horizontal = 6.dp).padding(top = 14.dp),
            )
            IconBox {
                ScreenContent(colors.board, information, 2, false).invoke(this, c2.s_2.of(currentComposer), 0)
            }
        }
    }
}

@Composable
fun showMainTabs(
    showSubscription: Boolean,
) {
    val colors = LocalBoardColors.current
    val navigator = BoardNavigator
    // Both menus are local toggles, and showActionButton gets the toggle as its dismiss, so a tap
    // outside closes them again.
    var menuOpen by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        modifier = Modifier
            .width(BoardStyles.smallSize.dp)
            .fillMaxHeight()
            .background(color = colors.ripple, shape = RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(vertical = 12.dp),
    ) {
        Box(
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            Box(
                modifier = Modifier.size(48.dp).clip(CircleShape)
                    .clickableDimmed(onClick = { menuOpen = !menuOpen })
                    .semantics { role = Role.Button },
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Menu,
                    contentDescription = null,
                    tint = colors.onSurface,
                )
            }
            showActionButton(
                isPressed = menuOpen,
                onClick = { menuOpen = !menuOpen }
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The add button is a 56 dp square in the success color with 16 dp corners; a tap asks the
        // navigator to add a watch.
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(colors.success, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .clickableDimmed(onClick = { navigator.addWatch() })
                .semantics { role = Role.Button },
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = colors.onPrimary,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            SelectableTab(BoardTab.NEARBY, "tab.nearby", "mappin.and.ellipse")
            SelectableTab(BoardTab.MINE, "tab.mine", "ticket.fill")
            SelectableTab(BoardTab.SEARCH, "tab.search", "magnifyingglass")
            // The subscription tab exists only when [showSubscription] is set.
            if (showSubscription) {
                SelectableTab(BoardTab.SUBSCRIPTION, "tab.subscription", "crown.fill")
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        var moreOpen by remember { mutableStateOf(false) }
        Box(
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                modifier = Modifier.clip(RoundedCornerShape(16.dp))
                    .clickableDimmed(onClick = { moreOpen = !moreOpen })
                    .padding(horizontal = 8.dp, vertical = 6.dp),
            ) {
                SymbolIcon("gearshape.fill", colors.outline, 24.dp)
                Text(
                    text = Strings.text("nav.more"),
                    color = colors.outline,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            showActionButton(
                isPressed = moreOpen,
                onClick = { moreOpen = !moreOpen }
            )
        }
    }
}

// ───────────────────── Buttons / Rows ─────────────────────

@Composable
fun ActionButtons(
    modifier: Modifier,
    onWatch: () -> Unit
) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The left half is a non-interactive 'tracked' label; only the right half, on the error
        // color, runs [onWatch].
        Row(
            Modifier
                .weight(1f)
                .heightIn(min = 54.dp)
                .background(colors.background, RoundedCornerShape(18.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AirlineLogo("checkmark", colors.success, 18.dp)
            Spacer(Modifier.width(6.dp))
            Text(
                localized("flight.tracked"),
                color = colors.success,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Row(
            Modifier
                .weight(1f)
                .heightIn(min = 54.dp)
                .background(colors.error, RoundedCornerShape(18.dp))
                .clickableDimmed(onClick = onWatch),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AirlineLogo("trash", colors.onPrimary, 18.dp)
            Spacer(Modifier.width(6.dp))
            Text(
                localized("watch.stop"),
                color = colors.onPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun InfoRow(
    code: String,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
) {
    val colors = LocalAppColors.current
    // Long press is only wired up when a handler is given
    val clickModifier = if (onLongClick != null) {
        Modifier.combinedClickableDimmed(onClick = onClick, onLongClick = onLongClick)
    } else {
        Modifier.clickableDimmed(onClick = onClick)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .then(clickModifier)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AirportBadge(code)
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = title,
                color = colors.headerText,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Empty parts are dropped before joining with a middle dot, so an empty subtitle shows
            // just the code.
            Text(
                text = listOf(code, subtitle).filter { id -> id.isNotEmpty() }
                    .joinToString(" · "),
                color = colors.onSurface,
                fontSize = 13.sp
            )
        }
        AirlineLogo("chevron.right", colors.outline, 14.dp)
    }
}

@Composable
fun SummaryRow(airport: String, name: String, subtitle: String) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(start = 16.dp, end = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Only the text column opens the board, by adding a Board entry for [airport] to the
        // current list; the star beside it toggles the favorite without opening anything.
        Column(
            Modifier
                .weight(1f)
                .clickableDimmed(onClick = { WatchRepository.addToCurrentList(Board(airport, null)) })
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                name,
                color = colors.headerText,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            val details = listOf(airport, subtitle).filter { it.isNotEmpty() }.joinToString(" · ")
            // The detail line is left out when both the code and the subtitle are empty.
            if (details.isNotEmpty()) {
                Text(
                    details,
                    color = colors.onSurface,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        FavoriteIconButton(WatchRepository.isFavAirport(airport)) { WatchRepository.toggleAirport(airport) }
    }

}

@Composable
fun FlightWatchItem(
    w: FlightWatch,
    focus: String? = null,
    preview: Boolean = true
) {
    val c = LocalAppColors.current
    // resolveTimes decides from the watch and [focus] whether the arrival side is shown; the state
    // and every side-dependent value below follow that choice.
    val showArrival = app.flight.FlightTimes.resolveTimes(w, focus)
    val state = FlightBoardUtils.buildWatchStateNow(w, showArrival)
    val stage = state.stage
    val shownDelay = state.punct
    val side = if (showArrival) w.arr else w.dep
    val shape = RoundedCornerShape(20.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(c.highlight.copy(alpha = 0.55F))
            .border(2F.dp, c.outline.copy(alpha = 0.7F), shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12F.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12F.dp),
            verticalAlignment = Alignment.Top
        ) {
            drawAirlineBadge(w.airlineCode, 40F, false, c2.s_2.of(currentComposer), 0, 0)
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    SparkleIcon.separateFlightNumber(w.flight),
                    fontSize = 17F.sp,
                    fontWeight = FontWeight.Bold,
                    color = c.textPrimary,
                    maxLines = 1
                )
                // The route uses catalog airport names, falling back to each side's code, then to
                // empty.
                Text(
                    (AirportCatalog.getAirportName(w.dep?.iata) ?: w.dep?.iata ?: "") +
                        " \u2192 " +
                        (AirportCatalog.getAirportName(w.arr?.iata) ?: w.arr?.iata ?: ""),
                    fontSize = 17F.sp,
                    fontWeight = FontWeight.Bold,
                    color = c.textPrimary,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = listOfNotNull(
                        AirportCatalog.getAirlineName(w.airlineCode),
                        if (showArrival) {
                            w.arr?.iata?.let { "tracked.arrivalIn %@".loc(it) }
                        } else {
                            w.dep?.iata?.let { "tracked.departureFrom %@".loc(it) }
                        }
                    ).joinToString(" \u00b7 "),
                    fontSize = 13F.sp,
                    color = c.textSecondary,
                    maxLines = 1
                )
            }
            Column(
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                showFlightTimes(
                    side?.scheduled,
                    side?.actual ?: side?.estimated,
                    side?.timezone.orEmpty(),
                    stage == Cancelled.INSTANCE,
                    shownDelay,
                    24.0F,
                    true
                )
                // Disrupted stages show no punctuality text; others show the signed delay or the
                // on-time text, colored by punctuality or the on-time color.
                if (!stage.isDisrupted()) {
                    Text(
                        shownDelay.toSignedString() ?: "punct.onTime".loc(),
                        fontSize = 13F.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = shownDelay.color(c) ?: c.onTime
                    )
                }
            }
        }
        StaleWarning(w)
        // The stage line is in the problem color for disrupted stages, else in the stage's accent.
        val stageColor = if (stage.isDisrupted()) c.problem
        else stage.accentColor(c)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AirlineLogo(stage.iconName(), stageColor, 18F)
            Text(
                text = FlightStage.cardSubtitle(
                    stage,
                    side?.timezone,
                    w.dep?.gate,
                    w.arr?.baggage
                ),
                fontSize = 16F.sp,
                fontWeight = FontWeight.Bold,
                color = stageColor
            )
        }
        if (stage is InAir) {
            // The departure end takes actual, then estimated, then scheduled; the arrival end only
            // estimated, then scheduled.
            val progress = FlightBoardUtils.progressFraction(
                w.dep?.actual
                    ?: w.dep?.estimated
                    ?: w.dep?.scheduled,
                w.arr?.estimated
                    ?: w.arr?.scheduled
            )
            // If either end has no time, the progress row is left out instead of showing a
            // wrong value.
            if (progress != null) {
                LabeledValueRow(
                    w.dep?.iata ?: "",
                    w.arr?.iata ?: "",
                    progress
                )
            }
        }
        // The gate only applies to departures, the baggage belt only to arrivals.
        val terminal = side?.terminal?.takeIf { it.isNotEmpty() }
        val gate = w.dep?.gate?.takeIf { it.isNotEmpty() && !showArrival }
        val baggage = w.arr?.baggage?.takeIf { it.isNotEmpty() && showArrival }
        if (terminal != null || gate != null || baggage != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (terminal != null) {
                    Text(
                        text = "place.terminal %@".loc(terminal),
                        fontSize = 15F.sp,
                        fontWeight = FontWeight.Medium,
                        color = c.textPrimary
                    )
                }
                if (baggage != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AirlineLogo("suitcase.rolling", c.accent, 16F)
                        Text(
                            text = "place.belt %@".loc(baggage),
                            fontSize = 15F.sp,
                            fontWeight = FontWeight.Medium,
                            color = c.textPrimary
                        )
                    }
                }
                gate?.let {
                    PlaceLabel(
                        place = TerminalPlace.GATE,
                        value = it
                    )
                }
            }
        }
    }
}

@Composable
fun AirportBadge(
    code: String,
    size: Float = 36F,
    compact: Boolean = false
) {
    // The box is twice [size] square; the logo fits in 2 × size by 0.875 × size, and the code
    // badge at [size] is both the fallback and the failure placeholder, while [compact] goes in as
    // the monochrome flag.
    Box(
        modifier = Modifier.size(size = (size * 2).dp),
        contentAlignment = Alignment.Center,
        content = {
            val picture = AirportCatalog.getCatalogLogo("airport", code)
            if (picture != null) {
                showAirlineLogo(
                    "airport",
                    code.uppercase(Locale.ROOT),
                    picture,
                    size * 2,
                    0.875F * size,
                    compact
                ) {
                    drawAirportCode(code, size)
                }
            } else {
                drawAirportCode(code, size)
            }
        }
    )
}

@Composable
fun AirportNameBar(flag: String) {
    val colors = LocalAppColors.current
    Column(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .background(colors.surface, RoundedCornerShape(14.dp))
            .border(1.dp, colors.border, RoundedCornerShape(14.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // [flag] is shown as a monospace code; the second line looks it up as an airport name,
        // then as a city.
        androidx.compose.material3.Text(
            flag,
            color = colors.accent,
            style = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
            ),
        )
        // Falls back to the second lookup, then to an empty line
        androidx.compose.material3.Text(
            AirportCatalog.getAirportName(flag) ?: AirportCatalog.getAirportCity(flag) ?: "",
            color = colors.textSecondary,
            fontSize = 13.sp,
            maxLines = 1,
        )
    }
}

@Composable
fun NotificationRow(notification: BoardNotification) {
    val colors = LocalAppColors.current
    // Known kinds map to a symbol and a color pair; any other kind, including null, gets the bell
    // with the accent colors.
    val (symbol, primary, secondary) = when (notification.kind) {
        "time" -> Triple("clock", colors.timePrimary, colors.timeSecondary)
        "checkin" -> Triple("checkmark", colors.checkinPrimary, colors.checkinSecondary)
        "baggage" -> Triple("suitcase.rolling", colors.baggagePrimary, colors.baggageSecondary)
        "gate" -> Triple("door.left.hand.open", colors.gatePrimary, colors.gateSecondary)
        "cancel" -> Triple("xmark", colors.cancelPrimary, colors.cancelSecondary)
        "depArr" -> Triple("airplane", colors.accent, colors.accentSecondary)
        else -> Triple("bell", colors.accent, colors.accentSecondary)
    }
    Row(
        Modifier.fillMaxWidth()
            .background(colors.surface, RoundedCornerShape(18.dp))
            .border(1.dp, colors.border, RoundedCornerShape(18.dp))
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        IconBadge(symbol, primary, secondary, 38.dp)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Row {
                androidx.compose.material3.Text(
                    notification.title ?: "",
                    modifier = Modifier.weight(1f),
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.width(6.dp))
                androidx.compose.material3.Text(
                    DateTimeUtils.formatTime(notification.at, null),
                    color = colors.textSecondary,
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily.Monospace,
                    ),
                )
            }
            // An empty body is treated like no body, so no empty line is added.
            notification.body?.takeIf { it.isNotEmpty() }?.let {
                androidx.compose.material3.Text(
                    it, color = colors.textSecondary, fontSize = 14.sp,
                )
            }
        }
    }
}

@Composable
fun TripLegsScreen(
    trip: BoardTrip,
    showsBadges: Boolean,
    onBack: () -> Unit,
) {
    val colors = LocalAppColors.current
    val watchRepo = WatchRepository
    val scope = rememberCoroutineScope()
    // [showsBadges] takes the repository's watches for the trip; otherwise the legs stored in the
    // trip are listed.
    val legs = if (showsBadges) watchRepo.watchesForTrip(trip) else trip.legs

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Rows are keyed by watch id; a leg is badged when its flight string equals any watched
        // flight's, and a tap adds the leg's trip to the current list, doing nothing when the trip
        // is not found.
        items(legs, key = { it.id }) { l ->
            LegPreviewRow(
                leg = l,
                showBadge = l.flight in watchRepo.getWatches().map { it.flight },
                onClick = {
                    watchRepo.findTrip(l.tripId)?.let { t ->
                        watchRepo.addToCurrentList(Trip(t.id))
                    }
                },
            )
        }
    }
}

@Composable
fun AlertsScreen(onBack: () -> Unit) {
    val colors = LocalAppColors.current
    val watchRepo = WatchRepository
    val context = LocalContext.current
    // The flag is true while notifications are disabled; it drives the denied notice and the
    // settings button at the bottom.
    val permissionState = remember {
        mutableStateOf(!NotificationManagerCompat.from(context).areNotificationsEnabled())
    }
    // Re-check the permission whenever the screen comes back to the foreground
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        permissionState.value = !NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
    Column(
        Modifier.fillMaxSize().background(colors.background),
    ) {
        titleBar(Strings.localized("alerts.title"), onBack)

        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 24.dp),
        ) {
            // The switches: all notifications ("notif.all"), then each kind (ContentLambdaSwitch).
            SectionCard(modifier = Modifier.padding(bottom = 12.dp)) { ContentLambdaSwitch(0).invoke(this, c2.s_2.of(currentComposer), 0) }
            SectionCard {
                androidx.compose.material3.Text(
                    Strings.localized(if (WatchRepository.hasWatches()) "empty.action" else "empty.watch"),
                    color = colors.textSecondary,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
                )
            }

            UppercaseLabel(
                Strings.localized("notif.kinds"),
                Modifier.padding(horizontal = 6.dp).padding(top = 22.dp, bottom = 10.dp),
            )
            SectionCard(modifier = Modifier.padding(bottom = 12.dp)) { ContentLambdaSwitch(1).invoke(this, c2.s_2.of(currentComposer), 0) }

            // The kinds card is drawn at half opacity while there are no watches.
            SectionCard(
                modifier = Modifier.alpha(if (watchRepo.hasWatches()) 1f else 0.5f),
            ) {
                Column(
                    Modifier.fillMaxWidth(),
                ) {
                    val ks = listOf(
                        Triple("notif.time", "notif.timeDesc", "clock"),
                        Triple("notif.checkin", "notif.checkinDesc", "checkmark"),
                        Triple("notif.baggage", "notif.baggageDesc", "suitcase.rolling"),
                        Triple("notif.gate", "notif.gateDesc", "door.left.hand.open"),
                        Triple("notif.cancellation", "notif.cancellationDesc", "xmark"),
                    )
                    // A divider comes before every row after the first, so five kinds get four
                    // dividers; each row is a badge, a title and a description with no control of
                    // its own.
                    for (idx in ks.indices) {
                        if (idx > 0) {
                            androidx.compose.material3.HorizontalDivider(color = colors.border, thickness = 1.dp)
                        }
                        val (titleKey, descKey, symbol) = ks[idx]
                        Row(
                            Modifier.fillMaxWidth().padding(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconBadge(symbol, colors.accent, colors.accentSecondary, 32.dp)
                            Column(Modifier.weight(1f)) {
                                androidx.compose.material3.Text(
                                    Strings.localized(titleKey), color = colors.textSecondary, fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                androidx.compose.material3.Text(
                                    Strings.localized(descKey), color = colors.checkinPrimary, fontSize = 12.sp,
                                )
                            }
                        }
                    }
                }
            }

            if (permissionState.value) {
                Column(
                    modifier = Modifier.padding(top = 18.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    androidx.compose.material3.Text(
                        Strings.localized("notif.denied"),
                        color = colors.textSecondary,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                    // The intent names this app's package, so the system opens this app's
                    // notification page; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start
                    // it.
                    ActionButton(Strings.localized("notif.openSettings"), onClick = {
                        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    })
                }
            }
        }
    }
}

/** Trips screen: expired watches outside any trip plus board trips, grouped by day. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TripsList(onBack: () -> Unit) {
    val colors = LocalAppColors.current
    val pastWatches = WatchRepository.pastWatches.value
    // The past trips, which My flights' "mine.past" row counts (the active trips are its own).
    val boardTrips = WatchRepository.pastTrips.value
    val refreshScope = rememberCoroutineScope()
    var refreshing by remember { mutableStateOf(false) }
    val clearConfirm = remember { mutableStateOf(false) }
    var showDialog by clearConfirm
    val refresh: () -> Unit = {
        refreshScope.launch {
            // The flag check inside the coroutine keeps a second pull from starting another
            // refresh while one runs.
            if (!refreshing) {
                refreshing = true
                WatchRepository.refreshTrips()
                refreshing = false
            }
        }
    }
    LaunchedEffect(Unit) {
        WatchRepository.refreshTrips()
    }
    // Past flights are the repository's past watches plus expired watches outside any trip, each
    // id kept once.
    val pastFlights = pastWatches +
        WatchRepository.getWatches().filter { it.isWatchExpired(Instant.now()) && it.tripId == null }
    val pastItems = pastFlights.distinctBy { it.id }.map { WatchItem(it) }
    // Sorting before groupBy matters: groupBy keeps encounter order, so items inside each day
    // also stay newest first.
    val allItems = (pastItems + boardTrips.map { TripItem(it) })
        .sortedWith(compareByDescending { it.timestamp })
    val zone = ZoneId.systemDefault()
    // Days use the device zone, newest first (BoardContentLambda kind 9 lists them by day).
    val grouped = allItems
        .groupBy { it.timestamp.atZone(zone).toLocalDate() }
        .toSortedMap(reverseOrder())
    Column(Modifier.fillMaxSize().background(colors.background)) {
        TopBar(
            onBack,
            { IconContentLambda(colors.board, 0).e(c2.s_2.of(currentComposer), 0) },
        ) {
            // The clear action ("mine.past.clear"), offered only when the list shows something.
            BoardContentLambda(allItems, colors.board, clearConfirm, 8).c(this, c2.s_2.of(currentComposer), 0)
        }
        PullToRefreshBox(isRefreshing = refreshing, onRefresh = refresh, modifier = Modifier.weight(1f)) {
            // The days' rows: swiped, a row is deleted; each flight shows when it will be deleted.
            BoardContentLambda(java.util.TreeMap(grouped), colors.board, refreshScope).c(this, c2.s_2.of(currentComposer), 0)
        }
    }
    // The clear dialog shows while [clearConfirm] is set; Cancel and an outside tap both reset it.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            // Clears the past flights on the server (LaunchActions kind 5) and closes the dialog.
            confirmButton = { ScreenContent2(refreshScope, clearConfirm, colors.board).invoke(c2.s_2.of(currentComposer), 0) },
            dismissButton = {
                TextButton(onClick = { showDialog = false }) {
                    Text(Strings.get("common.cancel"))
                }
            },
            title = { ComposeLambda2(24).invoke(c2.s_2.of(currentComposer), 0) },
            containerColor = colors.surface,
            titleContentColor = colors.textPrimary,
        )
    }
}

@Composable
fun WatchRow(watch: FlightWatch) {
    val colors = LocalAppColors.current
    // resolveTimes with no focus picks the side the state is built for; the row itself always
    // shows the departure's times and zone.
    val skewed = app.flight.FlightTimes.resolveTimes(watch, null)
    val s = FlightBoardUtils.buildWatchStateNow(watch, skewed)
    val shape = RoundedCornerShape(16.dp)
    Row(
        Modifier.heightIn(min = 52.dp)
            .background(colors.card, shape)
            .border(1.dp, colors.cardBorder, shape)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The day label falls back to now when the watch has no departure time.
        Text(
            DateTimeUtils.formatDayLabel(watch.depTime ?: Instant.now(), watch.dep?.timezone, false),
            color = colors.textSecondary,
            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Monospace),
        )
        val from = watch.dep?.iata.orEmpty()
        val to = watch.arr?.iata.orEmpty()
        Text(
            "$from → $to",
            Modifier.weight(1f),
            color = colors.textPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )
        showFlightTimes(
            scheduled = watch.dep?.scheduled,
            estimated = watch.dep?.actual ?: watch.dep?.estimated,
            zone = watch.dep?.timezone.orEmpty(),
            isFocused = s.stage == Cancelled.INSTANCE,
            delay = s.punct,
        )
    }
}

@Composable
fun AccountButtons(onAccount: () -> Unit, onSettings: () -> Unit) {
    Row(
        Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both side slots are 96 dp, so the logo between the equal spacers stays centred whatever
        // the buttons' width.
        Row(Modifier.width(96.dp)) {
            RoundIconButton("person.fill", Strings.get("header.account"), onClick = onAccount)
        }
        Spacer(Modifier.weight(1f))
        BrandLogo()
        Spacer(Modifier.weight(1f))
        Row(Modifier.width(96.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
            RoundIconButton("gearshape.fill", Strings.get("header.settings"), onClick = onSettings)
        }
    }
}

@Composable
fun TripRow(t: BoardTrip) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(16.dp)
    Row(
        Modifier.heightIn(min = 56.dp)
            .background(colors.card, shape)
            .border(1.dp, colors.cardBorder, shape)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBox("suitcase.rolling", colors.accent, size = 18.dp)
        // The count prefers the trip's flight count, then its watch list size, then 0; the plural
        // text is built even for 0.
        val count = t.flights ?: t.watches?.size ?: 0
        val flights = LocaleResources.getPluralString("mine.flights.count", count)
        // Empty parts, such as the dates of a trip without a start, fall away before the join.
        val meta = listOf(t.displayName(), formatTripDates(t), flights)
            .filter { it.isNotEmpty() }   // drop empty segments
            .joinToString(" · ")
        Text(
            meta,
            Modifier.weight(1f),
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
        )
        IconBox("chevron.right", colors.textTertiary, size = 14.dp)
    }
}

@Composable
@JvmName("SectionCard")
fun AccentSectionCard(selected: Boolean = false, content: @Composable () -> Unit) {
    val accent = if (selected) 6.dp else 4.dp
    // IntrinsicSize.Min lets the accent bar's fillMaxHeight match the content's height; the bar
    // widens from 4 to 6 dp when selected.
    Row(
        Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(accent).fillMaxHeight().background(LocalAppColors.current.accent, CircleShape))
        Box(Modifier.weight(1f).padding(vertical = 3.dp)) {
            content()
        }
    }
}

@Composable
fun tripRow(st: StageInfo, dep: FlightSide?, arr: FlightSide?) {
    val c = LocalAppColors.current
    val stage = st.stage
    val depTime = dep?.expected ?: dep?.scheduled
    val arrTime = arr?.expected ?: arr?.scheduled
    val isFlying = stage is InAir
    val landedOrLater = stage is Landed || stage is Baggage
    // [plus] covers in-air, landed and baggage stages and turns both times to the success color.
    val plus = isFlying || landedOrLater
    val bag = arr?.baggage?.ifEmpty { null }
    // The middle number is the minutes between scheduled and expected departure, rounded; null
    // unless both are known.
    val duration = if (dep?.scheduled != null && dep.expected != null)
        minutesBetween(dep.scheduled, dep.expected).roundToInt()
    else null
    val now = Instant.now()
    IconBox {
        Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AirlineLogo("plane", c.bannerText, 16f)
                Spacer(Modifier.width(8.dp))
                val timeTint = if (plus) c.success else c.bannerText
                Text(DateTimeUtils.formatTime(depTime, null), color = timeTint, fontSize = 24.sp, fontFamily = FontFamily.Monospace, maxLines = 1, modifier = Modifier.padding(start = 3.dp))
                Spacer(Modifier.width(16.dp))
                Text(
                    dep?.iata ?: "",
                    color = c.secondaryText,
                    fontSize = 15.sp,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
            }
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The baggage text is the checked label only for the Baggage stage with a belt;
                // otherwise '#' shows.
                val goodBaggage = stage is Baggage && bag != null
                val cardTint = if (landedOrLater) c.success else c.secondaryText
                AirlineLogo(
                    "bag",
                    when {
                        goodBaggage -> c.success
                        landedOrLater -> cardTint
                        else -> c.secondaryText
                    },
                    16f,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    if (goodBaggage) Strings.localized("flight.bagChecked") else "#",
                    color = if (landedOrLater) cardTint else c.secondaryText,
                    fontSize = 15.sp,
                    maxLines = 1,
                    modifier = Modifier.width(53.dp).padding(start = 3.dp),
                )
                // Before departure the minutes difference fills the middle slot; once flying or
                // landed the belt, or an empty text, does.
                if (duration != null && !isFlying && !landedOrLater) {
                    Spacer(Modifier.width(16.dp))
                    Text(
                        duration.toString(),
                        color = c.secondaryText,
                        fontSize = 15.sp,
                        fontFamily = FontFamily.Monospace,
                        maxLines = 1,
                        modifier = Modifier.weight(1f),
                    )
                } else {
                    Spacer(Modifier.width(16.dp))
                    Text(
                        bag ?: "",
                        color = cardTint,
                        fontSize = 15.sp,
                        maxLines = 1,
                        modifier = Modifier.weight(1f),
                    )
                }
                // The small departed icon appears once a flying or landed flight's arrival time
                // has passed.
                if (plus && arrTime != null && arrTime <= now) {
                    AirlineLogo(
                        "departed",
                        c.success,
                        12.dp,
                        Modifier.padding(start = 6.dp),
                    )
                }
            }
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                AirlineLogo("arrow.down", c.bannerText, 16f)
                Spacer(Modifier.width(8.dp))
                val timeTint = if (plus) c.success else c.bannerText
                Text(DateTimeUtils.formatTime(arrTime, null), color = timeTint, fontSize = 24.sp, fontFamily = FontFamily.Monospace, maxLines = 1, modifier = Modifier.padding(start = 3.dp))
                Spacer(Modifier.width(16.dp))
                Text(
                    arr?.iata ?: "",
                    color = c.secondaryText,
                    fontSize = 15.sp,
                    maxLines = 1,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@Composable
fun updatedHeader(response: BoardResponse) {
    val c = LocalAppColors.current
    val tz = response.airport.timezone
    // The day is only prefixed when the data was fetched on another day in the airport's zone.
    val fetched = response.fetchedAt?.let {
        val zone = DateTimeUtils.parseZone(tz)
        var t = DateTimeUtils.formatTime(it, tz)
        // Example: fetched at 23:50 yesterday in the airport's zone gives the day label, a comma
        // and the time; the same day gives the time alone, and no fetch time leaves the argument
        // empty.
        if (it.atZone(zone).toLocalDate() != LocalDate.now(zone))
            t = "${DateTimeUtils.formatDayLabel(it, tz, false)}, $t"
        t
    } ?: ""
    Row(
        Modifier
            .fillMaxWidth()
            .background(c.banner, RoundedCornerShape(16.dp))
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AirlineLogo("clock", c.bannerText, 22f)
        Text(Strings.localized("board.paused %@", fetched), color = c.bannerText, fontSize = 15.sp)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun tripDetail(id: String, onBack: () -> Unit) {
    val c = LocalAppColors.current
    val repo = TripStore
    val scope = rememberCoroutineScope()
    var subscription by remember { mutableStateOf<BoardTrip?>(null) }
    var missing by remember { mutableStateOf(false) }
    var loading by remember { mutableStateOf(false) }
    var refreshing by remember { mutableStateOf(false) }
    // The trip's menu, the rename dialog with the name being typed, and the delete dialog.
    val tripMenu = remember { mutableStateOf(false) }
    val tripName = remember { mutableStateOf("") }
    val renaming = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf(false) }
    // A trip kept in the store wins over the one fetched for this screen.
    val flight = repo.find(id)
    val trip = flight ?: subscription
    // Fetches the trip once per id; a null result marks it missing, which the page then shows
    // instead of the spinner.
    LaunchedEffect(id) {
        val loaded = repo.fetch(id)
        subscription = loaded
        missing = loaded == null
    }
    Column(Modifier.fillMaxSize().background(c.background)) {
        TopBar(onBack, { Text(Strings.localized("trip.title"), color = c.text) }) {
            when {
                loading -> AirlineLogo("spinner", c.accent, 18f)
                // The trip's menu (TripScreenContent): rename, or delete with or without its flights.
                trip != null -> TripScreenContent(trip, c.board, tripMenu, tripName, renaming, deleting).c(this, c2.s_2.of(currentComposer), 0)
            }
        }
        // A known trip shows the body, a failed fetch the missing text, and anything else the
        // spinner.
        if (trip != null) {
            PullToRefreshBox(
                isRefreshing = refreshing,
                onRefresh = {
                    scope.launch {
                        refreshing = true
                        val loaded = repo.fetch(id)
                        subscription = loaded
                        missing = loaded == null
                        refreshing = false
                    }
                },
                modifier = Modifier.weight(1f),
            ) {
                TripBody(trip, id)
            }
        } else if (missing) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(Strings.localized("trip.missing"), color = c.secondaryText, fontSize = 16.sp)
            }
        } else {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = c.secondaryText)
            }
        }
    }
    // The dialogs are composed after the column, only for a known trip, and also receive [onBack].
    if (trip != null) TripDialogs(trip, tripName, renaming, deleting, onBack)
}

@Composable
fun titleBar(title: String, onBack: () -> Unit) =
    TopBar(onBack, { Text(title) })

@Composable
@JvmName("watchStatus")
fun pausedWatchNotice(watch: FlightWatch) {
    val c = LocalAppColors.current
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(c.card, RoundedCornerShape(14.dp))
                .border(1.dp, c.border, RoundedCornerShape(14.dp))
                .padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            AirlineLogo("pause", c.secondaryText, 16f)
            // 'subscription' as the pause reason selects the subscription text; any other value,
            // null included, the limit text.
            Text(
                Strings.localized(if (watch.paused == "subscription") "mine.paused.sub" else "mine.paused.limit"),
                Modifier.weight(1f),
                color = c.text,
                fontSize = 15.sp,
            )
        }
        // The subscribe link is only offered to users without a subscription.
        if (!AccountManager.isSubscribed) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 44.dp)
                    .clickableDimmed(onClick = { AccountManager.openSubscription() }),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    Strings.localized("mine.paused.subscribe"),
                    color = c.accent,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

@Composable
fun showAnimatedPanel(
    modifier: Modifier,
) {
    val colors = LocalAppColors.current
    // The panel shows while the repository has a selected watch; it slides up from its own height
    // with a fade and leaves the same way.
    val isPresented = WatchRepository.selectedWatch != null

    AnimatedVisibility(
        visible = isPresented,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
        exit = slideOutVertically(targetOffsetY = { it }) + fadeOut(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.background),
        )
    }
}

// ===================
// MARK: - Components
// ===================

@Composable
fun TopBar(
    onBack: () -> Unit,
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // With LocalUseBack set the title aligns to the start and takes the free width; otherwise 96
    // dp back and actions slots keep the title centred.
    if (LocalUseBack.current) {
        // Title and actions only, without a back button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.background)
                .padding(start = 24.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 44.dp)
                    .semantics { heading() },
                contentAlignment = Alignment.CenterStart,
            ) {
                title()
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            ) {
                actions()
            }
        }
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.background)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.width(96.dp),
            ) {
                RoundIconButton("chevron.left", localized("common.back"), LocalAppColors.current.accent, onBack)
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .semantics { heading() },
                contentAlignment = Alignment.Center,
            ) {
                title()
            }
            Row(
                modifier = Modifier.width(96.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            ) {
                actions()
            }
        }
    }
}

@Composable
fun showText(text: String) {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = colors.messageText,
            fontSize = 15.sp,
        )
    }
}

@Composable
fun UpdatedAtRow(
    cachedUpdatedAt: Instant?,
    highlighted: Boolean,
    isRefreshing: Boolean,
    action: () -> Unit,
) {
    // No time means no row at all; [highlighted] only changes the color, and a tap anywhere on the
    // row calls [action].
    if (cachedUpdatedAt == null) return

    val colors = LocalAppColors.current
    val textColor = if (highlighted) colors.highlight else colors.secondaryText
    val text = localized("updated.at %@", DateTimeUtils.formatTime(cachedUpdatedAt, null))

    Row(
        modifier = Modifier
            .heightIn(min = 32.dp)
            .clickableDimmed(onClick = action)
            .semantics { contentDescription = text },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        // While refreshing, a 12 dp spinner replaces the refresh arrow.
        if (isRefreshing) {
            CircularProgressIndicator(
                modifier = Modifier.size(12.dp),
                color = colors.secondaryText,
                strokeWidth = 1.5.dp,
            )
        } else {
            SymbolIcon("arrow.clockwise", textColor, 14.dp)
        }
    }
}

@Composable
fun DismissableDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The dialog is composed only while `visible` holds.
    if (visible) AppDialog(onDismiss) {
        content()
    }
}

@Composable
fun showHeader(
    title: String,
    onClose: (() -> Unit)?,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background),
    ) {
        // With a close action the title bar's back button closes; without one the logo bar shows
        // with no buttons. The title is then repeated as centred text filling the rest.
        if (onClose != null) {
            titleBar(title, onClose)
        } else {
            showTopBar(null, null)
        }
        showText(title)
    }
}

// ===================
// MARK: - Preview
// ===================

@Composable
fun PreviewScreen() {
    LaunchedEffect(Unit) {
    }
    val colors = LocalAppColors.current
    SectionCard {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.background),
        )
    }
}

/**
 * An airport's board: loaded boards are kept per direction and terminal, the current one loads on
 * change, on start and on resume, with pull-to-refresh, search and airport info.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AirportBoardScreen(iata: String, terminal: String?, onBack: () -> Unit) {
    val c = LocalAppColors.current
    val repo = BoardRepository
    val catalog = AirportCatalog
    AirportCatalog.airportMap.collectAsState()
    val scope = rememberCoroutineScope()

    // Direction and terminal survive recreation through rememberSaveable; loaded boards and their
    // flags do not.
    val directionState = rememberSaveable { mutableStateOf(BoardDirection.DEP) }
    var direction by directionState
    // Falls back to the terminal last chosen at this airport.
    val terminalState = rememberSaveable { mutableStateOf(terminal ?: repo.boardTerminals.value[iata.uppercase()]) }
    var selectedTerminal by terminalState

    // Loaded boards, keyed by direction and terminal.
    val boards = remember { mutableStateMapOf<String, BoardResponse>() }
    // Loading and failed keys are kept as lists, so each direction and terminal pair has its own
    // spinner and error state.
    val loadingKeys = remember { mutableStateListOf<String>() }
    val failedKeys = remember { mutableStateListOf<String>() }
    val showInfoState = remember { mutableStateOf(false) }
    var showInfo by showInfoState
    var expandedIndex by remember { mutableIntStateOf(0) }
    val terminalsState = remember { mutableStateOf<List<String>>(emptyList()) }
    var liveTerminals by terminalsState
    // Whether the board limit's notice was shown since the last board that loaded (refreshTerminal).
    val limitShown = remember { mutableStateOf(false) }
    var query by rememberSaveable { mutableStateOf("") }
    var pullRefreshing by remember { mutableStateOf(false) }

    // The key joins the direction's raw value and the terminal with a bar; no terminal gives an
    // empty tail, so 'all terminals' has its own key.
    val key = "${direction.raw}|${selectedTerminal ?: ""}"
    // Switching back to a key already loaded shows its board at once from the map.
    val response = boards[key]
    // Terminals from live data first, then from the board, then from the bundled catalog.
    val terminals = liveTerminals.ifEmpty {
        // Terminals gathered by loads win, then the board's own non-empty list, then the
        // catalog's.
        response?.terminals?.takeIf { it.isNotEmpty() } ?: catalog.getTerminals(iata)
    }
    // The zone is the board's own, else the catalog's for the code.
    val timezone = response?.airport?.timezone ?: catalog.getAirport(iata)?.timezone

    // The board of this composition's key (AccountActionJob's refreshTerminal): a failure marks the
    // key failed unless a board is cached for it, the terminals are the union of those seen.
    suspend fun loadBoard(force: Boolean) =
        refreshTerminal(key, boards, loadingKeys, iata, failedKeys, directionState, terminalState, terminalsState, limitShown, force)

    // A key change cancels the previous load and starts one for the new pair without forcing.
    LaunchedEffect(key) { loadBoard(force = false) }

    // The terminal choice is saved per airport each time it changes, which is where a later
    // visit's initial terminal comes from.
    LaunchedEffect(selectedTerminal) { repo.setBoardTerminal(iata, selectedTerminal) }
    // The board shown (on its terminal) goes first among the recent airports of the search.
    LaunchedEffect(selectedTerminal) { repo.addRecentAirport(iata, selectedTerminal) }

    // rememberUpdatedState lets the long-running STARTED loop always call the loadBoard closed
    // over the current key.
    val autoRefresh by rememberUpdatedState<suspend CoroutineScope.() -> Unit> { loadBoard(force = false) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(Unit) {
        // The block runs each time the screen reaches STARTED and is cancelled when it stops.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { autoRefresh(this) }
    }

    // Each resume forces a reload in the screen's scope.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { scope.launch { loadBoard(force = true) } }

    Column(modifier = Modifier.fillMaxSize().background(c.background)) {
        TopBar(
            onBack,
            { Text(iata, color = c.onBanner, fontWeight = FontWeight.Bold) },
            { AirportMenuContent(c.board, iata, showInfoState).invoke(this, c2.s_2.of(currentComposer), 0) },
        )
        PullToRefreshBox(
            isRefreshing = pullRefreshing,
            onRefresh = {
                scope.launch {
                    pullRefreshing = true
                    loadBoard(force = true)
                    pullRefreshing = false
                }
            },
            modifier = Modifier.weight(1f),
        ) {
            BoardContent(
                direction = direction,
                onDirectionChange = { direction = it },
                terminals = terminals,
                selectedTerminal = terminalState,
                onTerminalChange = { selectedTerminal = it },
                query = query,
                onQueryChange = { query = it },
                response = response,
                iata = iata,
                colors = c,
                expandedIndex = expandedIndex,
                onExpandedChange = { expandedIndex = it },
                timezone = timezone,
                isLoading = key in loadingKeys,
                isFailed = key in failedKeys,
                retry = RetryErrorContent(scope, key, directionState, terminalState, iata, boards, loadingKeys, failedKeys, terminalsState, limitShown),
            )
        }
    }

    // The airport information dialog shows while the menu has set the flag; closing from inside or
    // dismissing clears it.
    if (showInfo) {
        InfoDialog(onDismiss = { showInfo = false }) {
            showAirportDetail(iata = iata, onClose = { showInfo = false })
        }
    }
}

@Composable
fun PlaceLabel(place: TerminalPlace, value: String) {
    val c = LocalAppColors.current
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // The short caption comes from the place kind; the value is a bold monospace chip that
        // never wraps.
        val label = when (place) {
            TerminalPlace.DESKS -> "place.desks.short"
            TerminalPlace.GATE -> "place.gate.short"
            TerminalPlace.BELT -> "place.belt.short"
        }
        Text(Strings.text(label), color = c.textMuted, fontSize = 13.sp)
        Text(
            value,
            modifier = Modifier
                .background(c.chip, RoundedCornerShape(6.dp))
                .padding(horizontal = 7.dp, vertical = 2.dp),
            color = c.onChip,
            maxLines = 1,
            style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace),
        )
    }
}

@Composable
fun VpnPrompt(moment: VpnMoment) {
    val c = LocalAppColors.current
    val context = LocalContext.current
    // Without a VPN state the prompt asks to install; otherwise the TRIP moment asks to set up and
    // any other moment to turn it on, and a tap opens the VPN app.
    val key = if (!(VpnDetector.hasVpnState.value as Boolean)) "vpn.install"
    else if (moment == VpnMoment.TRIP) "vpn.setup" else "vpn.turnOn"
    Box(
        modifier = Modifier
            .heightIn(min = 40.dp)
            .background(c.banner, RoundedCornerShape(10.dp))
            .clickableDimmed(onClick = { VpnDetector.INSTANCE.openVpnApp(context) })
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(Strings.text(key), color = c.onBanner, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val layout = LocalScreenLayout.current as WindowInfo
    val dialogWidth = layout.dialogWidth
    val layoutDirection = LocalLayoutDirection.current
    // A non-null width means a wide window: a platform dialog without its default width is used
    // and the content gets that width.
    if (dialogWidth != null) {
        // Wide layouts show a centered dialog instead of a bottom sheet.
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // With a hinge the dialog fills the pane beside it and returns early; without one the
            // caller's layout direction is provided explicitly to the content.
            val hinge = layout.hingeX
            if (hinge != null) {
                // A window folded by a vertical hinge: the dialog fills the pane beside the hinge,
                // and a tap on the other pane closes it (ScreenContent3).
                val pane = remember(content) { k2.d_2(0, { _: Any?, composer: Any?, _: Any? -> composeWith(composer as androidx.compose.runtime.Composer, content) }, true) }
                ScreenContent3(hinge, layout, wb.a_2 { onDismiss() }, layoutDirection, pane, 0).e(c2.s_2.of(currentComposer), 0)
                return@Dialog
            }
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                Box(modifier = Modifier.width(dialogWidth)) { content() }
            }
        }
        return
    }
    // Compact windows get a full-height bottom sheet on the screen background instead.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = LocalAppColors.current.background,
    ) {
        content()
    }
}

// ── Pieces that the screens above call and the code doesn't hold, written from their callers ──

/** A dialog's pane beside a hinge (WeightedColumnLambda, whose restart names it): the column that takes the row's
 *  remaining width, on the board's background, with [content] in it. */
@Composable
fun weightedColumn(content: k2.d_2) {
    WeightedColumnLambda(content).e(c2.s_2.of(currentComposer), 0)
}

/**
 * The nearby header's label for a selected airport (showNearbyAirport): the country of the airport
 * [navigationTitle] names (the catalog's, else the nearby list's), as the nearest airport's label
 * gives it; empty when it has none.
 */
fun activeToken(navigationTitle: String): String {
    // The catalog's country is tried, then the index's; with neither the label is empty, and a
    // country without a localized name is shown as its code.
    val country = (AirportCatalog.getAirport(navigationTitle)?.country ?: AirportIndex.findAirport(navigationTitle)?.country) ?: return ""
    return CountryNames.countryName(country) ?: country
}

/** One leg of a trip (TripLegsScreen): flight number and route; a watched leg shows the bell. */
@Composable
fun LegPreviewRow(leg: FlightWatch, showBadge: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().heightIn(min = 52.dp)
            .background(colors.card, RoundedCornerShape(16.dp))
            .clickableDimmed(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(SparkleIcon.separateFlightNumber(leg.flight), color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text("${leg.dep?.iata.orEmpty()} → ${leg.arr?.iata.orEmpty()}", Modifier.weight(1f), color = colors.textSecondary, fontSize = 15.sp)
        if (showBadge) AirlineLogo("bell", colors.accent, 14.dp)
    }
}

/**
 * The trip screen's body (tripDetail): ScreenContentLambda's list (the trip's head, its flights with
 * their connections and menus, the add row, the error line). Removing a flight from the trip reloads
 * the trips (WatchRepository); its callback fetches the trip [id] again, as the page's pull-to-refresh
 * does, for a trip that the page holds only as the fetched copy.
 */
@Composable
fun TripBody(trip: BoardTrip, id: String) {
    val scope = rememberCoroutineScope()
    val colors = LocalAppColors.current.board
    // As tripDetail: the store's trip, else the copy fetched last (the page's, or this reload's).
    val shown = TripStore.find(id) ?: TripStore.fetched[id] ?: trip
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The remove callback fetches the trip again in this scope, so the shown copy follows the
        // change.
        ScreenContentLambda(shown, WatchRepository.watchesForTrip(shown), colors, scope) {
            scope.launch { TripStore.fetch(id) }
        }.invoke(this)
    }
}

/** Whether a screen's TopBar goes without its back button; nothing provides it, so it is false. */
val LocalUseBack = compositionLocalOf { false }

/** The width of InfoDialog's centred dialog, or null on compact windows, which get a bottom sheet. */
val WindowInfo.dialogWidth: Dp? get() = if (cls == LayoutMode.COMPACT) null else BoardStyles.largeSize.dp

/**
 * An airport's board (AirportBoardScreen): direction tabs, terminal chips, the search field and
 * the card of the flights that match the query (BoardLambda: a tapped flight opens). The code
 * shows no other use of [expandedIndex], [onExpandedChange] and [timezone] here: the rows take the
 * board's own zone.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BoardContent(
    direction: BoardDirection,
    onDirectionChange: (BoardDirection) -> Unit,
    terminals: List<String>,
    selectedTerminal: MutableState<String?>,
    onTerminalChange: (String?) -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    response: BoardResponse?,
    iata: String,
    colors: AppColors,
    expandedIndex: Int,
    onExpandedChange: (Int) -> Unit,
    timezone: String?,
    isLoading: Boolean,
    isFailed: Boolean,
    retry: RetryErrorContent,
) {
    // The query is folded the same way as each flight's text, built from the raw flight number,
    // the city code and its display name. Example: 'zur' matches a flight to Zürich, since both
    // sides become plain lower case.
    val needle = normalizeForSearch(query)
    val flights = response?.flights.orEmpty().filter { f ->
        needle.isEmpty() || normalizeForSearch("${f.flight} ${f.city?.iata.orEmpty()} ${cityDisplayName(f.city)}").contains(needle)
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SelectableItemList(
            listOf(BoardDirection.DEP to localized("board.dep"), BoardDirection.ARR to localized("board.arr")),
            direction,
            onDirectionChange,
        )
        // Terminal chips appear only when the airport has terminals.
        if (terminals.isNotEmpty()) showLabelRow(terminals, selectedTerminal.value, onTerminalChange)
        SearchBar(query, onQueryChange, localized("board.search.placeholder"))
        // At most one message appears: the spinner while loading with no board, the error with
        // retry after a failure with no board, or the empty text for a board with no match; a
        // board already loaded stays shown while it reloads.
        when {
            response == null && isLoading ->
                Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colors.textSecondary)
                }
            response == null && isFailed ->
                EmptyState("exclamationmark.triangle", colors.error, colors.errorContainer,
                    localized("board.error.title"), localized("board.error.text")) {
                    retry.invoke(this, c2.s_2.of(currentComposer), 0)
                }
            response != null && flights.isEmpty() ->
                Text(localized("board.empty.text"), color = colors.textSecondary, fontSize = 15.sp)
        }
        if (response != null && flights.isNotEmpty()) {
            SectionCard { BoardLambda(flights, response, terminals, selectedTerminal).invoke(this, c2.s_2.of(currentComposer), 0) }
        }
    }
}

/** A tab of the side rail (showMainTabs): its symbol over its label, tinted while selected. */
@Composable
fun SelectableTab(tab: BoardTab, titleKey: String, symbol: String) {
    val colors = LocalAppColors.current
    // Selection comes from WatchRepository's tab, as for the bottom bar's StatusRow.
    val isSelected = WatchRepository.getTab() == tab
    val tint = if (isSelected) colors.accent else colors.textSecondary
    // The tab is clipped before its fill and click, so the selection background and press area
    // share the rounded shape; its selected state is exposed to accessibility.
    Column(
        Modifier.clip(RoundedCornerShape(16.dp))
            .background(if (isSelected) colors.accentContainer else Color.Transparent)
            .clickableDimmed(onClick = { WatchRepository.setTab(tab) })
            .semantics { selected = isSelected }
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SymbolIcon(symbol, tint, 24.dp)
        Text(Strings.text(titleKey), color = tint, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}

/** Java's shape of [PreviewScreen] (ContentDispatcher passes the changed flags first). */
@Suppress("UNCHECKED_CAST")
fun PreviewScreen(changed: Int, composer: c2.s_2) {
    val content: @Composable () -> Unit = { PreviewScreen() }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.delegate, changed)
}
