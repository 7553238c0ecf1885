package app.ui.board

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.TypefaceSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.platform.LocalContext
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.FlightWatch
import app.board.ui.BoardScreens as AccountComponents
import app.board.ui.UserProfile2 as AccountInfo
import app.board.ui.accountStatusText
import app.board.ui.showIconBox
import app.board.ui.displayName
import app.board.ui.showAirportDetail
import app.board.ui.drawTerminalOption
import app.board.ui.clickableDimmed
import androidx.compose.material3.DatePickerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.board.ui.BoardColors
import app.board.ui.ActionRow as CatalogButton
import app.board.ui.BoardThemeKt.LocalBoardColors
import app.board.ui.NavigationAction as CallbackAction
import app.board.ui.ActionDispatcher as CatalogAction
import app.board.ui.AddFlightSheetKt as ChoiceRows
import app.board.ui.FlagAfterAction as MenuAction
import app.board.ui.IconContentLambda as MenuItemContent
import app.board.ui.BoardScreens as MergeComponents
import app.ui.board.OpenTripAction
import app.board.ui.StateSetter2 as StateAction
import app.board.ui.InvokeCallback as TerminalAction
import app.board.ui.TripSelectAction as TripChoiceAction
import app.account.TabSubscriptions as AirlinesTab
import app.account.ChoiceState
import app.account.FlightChoice
import app.account.TabMine as CountriesTab
import app.account.DateTimeUtils
import app.account.ExistingFlight as ExistingTrip
import app.account.LegalItem
import app.board.core.Plurals
import app.account.WatchRepository as TripHelpers
import app.account.DetailRow as WatchListState
import app.board.ui.VpnMomentSection
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.util.Locale
import app.i18n.Strings
import wb.f_2
import androidx.compose.ui.text.SpanStyle

/** Span callback and composable content blocks, selected by [kind]. */
class BoardContentLambda(
    @JvmField val kind: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : f_2<Any?, Any?, Any?, Any?> {

    constructor(list: List<*>, state: androidx.compose.runtime.MutableState<*>) : this(1, list, state)
    constructor(callback: wb.a_2<*>, colors: BoardColors) : this(9, callback, colors)
    constructor(item: LegalItem, colors: BoardColors) : this(10, item, colors)

    override fun c(p1: Any?, p2: Any?, p3: Any?): Any? {
        var text = ""
        val empty = c2.l_2.a
        val unit = Unit
        val second = secondCapture
        val first = firstCapture
        val notLinked = false
        return when (kind) {
            0 -> {
                // The span callback of a paragraph's styles: the typeface that the font family
                // resolver gives for the span's family, weight, style and synthesis.
                val spannable = first as Spannable
                val resolver = second as FontFamily.Resolver
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val weight = spanStyle.fontWeight ?: b4.l_2.N
                val typeface = resolver.resolve(spanStyle.fontFamily, weight, spanStyle.fontStyle ?: FontStyle.Normal,
                    spanStyle.fontSynthesis ?: FontSynthesis.All).value as Typeface
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                unit
            }
            1 -> {
                val trips = first as List<*>
                val choice = second as androidx.compose.runtime.MutableState<*>
                val composer = p2 as c2.s_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val justSelected = choice.value == ChoiceState.FIRST_CHOICE
                    val justTitle = Strings.get("add.trip.just")
                    val justSubtitle = Strings.get("add.trip.just.sub")
                    var onJust = composer.P()
                    if (onJust === empty) {
                        onJust = StateAction(choice, 3)
                        composer.m0(onJust)
                    }
                    ChoiceRows.SelectableItem(justSelected, justTitle, justSubtitle, false, wb.a_2 { (onJust as Function0<*>)() }, composer, 24576, 8)
                    composer.b0(1448531795)
                    for (trip in trips as Iterable<BoardTrip>) {
                        runWith(composer, 6) { showIconBox(14.dp) }
                        val current = choice.value as FlightChoice
                        val id = trip.id
                        val selected = current == ExistingTrip(id)
                        val title = Strings.get("add.trip.into %@", trip.displayName())
                        val flights = TripHelpers.watchesForTrip(trip)
                        val formatter = DateTimeUtils.dateFormatter("dMMM").withZone(ZoneId.systemDefault())
                        val firstFlight = kb.m_2.j0(flights) as FlightWatch?
                        val firstDep = firstFlight?.depTime
                        val lastFlight = kb.m_2.p0(flights) as FlightWatch?
                        val times = kb.l_2.m0(arrayOf<Instant?>(firstDep, lastFlight?.depTime))
                        val capacity = kb.n_2.b0(times, 10)
                        val dates = ArrayList<String>(capacity)
                        val count = times.size
                        var index = 0
                        while (index < count) {
                            val time = times.get(index)
                            index++
                            dates.add(formatter.format(time as Instant))
                        }
                        val dateRange: String
                        if (kb.m_2.A0(dates).size > 1) {
                            dateRange = kb.m_2.n0(dates, " \u2013 ", null, null, null, 62)
                        } else {
                            dateRange = (kb.m_2.j0(dates) as String?) ?: ""
                        }
                        val parts = zb.a_2.F(arrayOf(dateRange, Plurals.text("mine.flights.count", flights.size)))
                        val nonEmpty = ArrayList<Any?>()
                        for (part in parts) {
                            if ((part as String).length > 0) {
                                nonEmpty.add(part)
                            }
                        }
                        val subtitle = kb.m_2.n0(nonEmpty, " \u00b7 ", null, null, null, 62)
                        val tripChanged = composer.h(trip)
                        var onSelect = composer.P()
                        if (tripChanged || onSelect === empty) {
                            onSelect = TripChoiceAction(trip, choice, 0)
                            composer.m0(onSelect)
                        }
                        ChoiceRows.SelectableItem(selected, title, subtitle, false, onSelect as wb.a_2<*>, composer, 0, 8)
                    }
                    composer.p(false)
                    runWith(composer, 6) { showIconBox(14.dp) }
                    val newSelected = choice.value == ChoiceState.SECOND_CHOICE
                    val newTitle = Strings.get("add.trip.new")
                    var onNew = composer.P()
                    if (onNew === empty) {
                        onNew = StateAction(choice, 2)
                        composer.m0(onNew)
                    }
                    ChoiceRows.SelectableItem(newSelected, newTitle, null, true, wb.a_2 { (onNew as Function0<*>)() }, composer, 28032, 0)
                } else {
                    composer.V()
                }
                unit
            }
            2 -> {
                val pickerState = first as DatePickerState
                val colors = second as BoardColors
                val composer = p2 as c2.s_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val surface = colors.surface
                    val accent = colors.accent
                    y1.t1.b(pickerState, null, null, null, null, false, y1.n0_2.c(surface, colors.onSurface, accent, accent, accent, composer, 31817726), composer, 0)
                } else {
                    composer.V()
                }
                unit
            }
            3 -> {
                val airport = first as String
                val sheetState = second as androidx.compose.runtime.MutableState<*>
                val composer = p2 as c2.s_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    var onClose = composer.P()
                    if (onClose === empty) {
                        onClose = StateAction(sheetState, 5)
                        composer.m0(onClose)
                    }
                    runWith(composer, 48) { showAirportDetail(airport, onClose as () -> Unit) }
                } else {
                    composer.V()
                }
                unit
            }
            4 -> {
                val getCodeState = first as androidx.compose.runtime.MutableState<*>
                val enterCodeState = second as androidx.compose.runtime.MutableState<*>
                val composer = p2 as c2.s_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val getTitle = Strings.get("merge_get_code")
                    val getSubtitle = Strings.get("merge_get_code_subtitle")
                    var onGet = composer.P()
                    if (onGet === empty) {
                        onGet = StateAction(getCodeState, 11)
                        composer.m0(onGet)
                    }
                    MergeComponents.InfoCard("qrcode", (composer.j(LocalBoardColors) as BoardColors).accent, getTitle, getSubtitle, onGet as Function0<*>, null, composer, 3078, 32)
                    runWith(composer, 6) { showIconBox(54.dp) }
                    val enterTitle = Strings.get("merge_enter_code")
                    val enterSubtitle = Strings.get("merge_enter_code_subtitle")
                    var onEnter = composer.P()
                    if (onEnter === empty) {
                        onEnter = StateAction(enterCodeState, 12)
                        composer.m0(onEnter)
                    }
                    MergeComponents.InfoCard("keyboard", (composer.j(LocalBoardColors) as BoardColors).accent, enterTitle, enterSubtitle, onEnter as Function0<*>, null, composer, 3078, 32)
                } else {
                    composer.V()
                }
                unit
            }
            5 -> {
                val airport = first as String
                val onSelect = second as wb.c_2<*, *>
                val composer = p2 as c2.s_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    composer.b0(233303836)
                    for (terminal in AirportCatalog.getTerminals(airport) as List<String>) {
                        val title = Strings.get("terminal.name %@", terminal)
                        val keysChanged = composer.f(onSelect) or composer.f(terminal)
                        var onClick = composer.P()
                        if (keysChanged || onClick === empty) {
                            onClick = TerminalAction(onSelect, terminal, 2)
                            composer.m0(onClick)
                        }
                        runWith(composer, 0) { drawTerminalOption(title, false, Modifier, onClick as () -> Unit) }
                        runWith(composer, 6) { showIconBox(0.dp) }
                    }
                    composer.p(false)
                    val allTitle = Strings.get("terminal.all")
                    val callbackChanged = composer.f(onSelect)
                    var onAll = composer.P()
                    if (callbackChanged || onAll === empty) {
                        onAll = CallbackAction(onSelect, 1)
                        composer.m0(onAll)
                    }
                    runWith(composer, 0) { drawTerminalOption(allTitle, false, Modifier, onAll as () -> Unit) }
                } else {
                    composer.V()
                }
                unit
            }
            6 -> {
                val trip = first as BoardTrip
                val flights = second as List<*>
                val composer = p2 as c2.s_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = androidx.compose.foundation.layout.c_2.l(o2.o_2.L, 0.0f, 10f, 0.0f, 0.0f, 13)
                        .then(androidx.compose.foundation.layout.d_2.a)
                    val tripChanged = composer.h(trip)
                    var onOpen = composer.P()
                    if (tripChanged || onOpen === empty) {
                        onOpen = OpenTripAction(trip, 1)
                        composer.m0(onOpen)
                    }
                    val clickable = runWith(composer, 0) { rowModifier.clickableDimmed(onOpen as () -> Unit) }
                    val verticalAlignment = o2.c_2.V
                    val measurePolicy = g1.t0_2.a(g1.i_2.a, verticalAlignment, composer, 48)
                    val keyHash = c2.c0_2.q(composer)
                    val locals = composer.l()
                    val materialized = o2.a_2.c(composer, clickable)
                    val factory = m3.i_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    c2.c0_2.A(composer, measurePolicy, m3.i_2.e)
                    c2.c0_2.A(composer, locals, m3.i_2.d)
                    val setKeyHash = m3.i_2.f
                    if (composer.S || composer.P() != keyHash) {
                        u1.a_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    c2.c0_2.A(composer, materialized, m3.i_2.c)
                    val firstFlight = kb.m_2.j0(flights) as FlightWatch?
                    if (firstFlight != null) {
                        val depTime = firstFlight.depTime
                        if (depTime != null) {
                            val lastFlight = kb.m_2.p0(flights) as FlightWatch?
                            if (lastFlight != null) {
                                val lastDep = lastFlight.depTime
                                if (lastDep != null) {
                                    val zone = ZoneId.systemDefault()
                                    val formatter = DateTimeUtils.dateFormatter("EEEdMMM").withZone(zone)
                                    // One date when the trip starts and ends on the same day
                                    if (depTime.atZone(zone).toLocalDate() == lastDep.atZone(zone).toLocalDate()) {
                                        text = formatter.format(depTime)
                                    } else {
                                        text = formatter.format(depTime) + " \u2014 " + formatter.format(lastDep)
                                    }
                                }
                            }
                        }
                    }
                    val upper = text.uppercase(Locale.ROOT)
                    if (!(1.0f > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = with(layouts.Scopes.row) { Modifier.weight(1.0f, true) }
                    val dateSize = c0.d_2.z(13)
                    val semiBold = b4.l_2.P
                    val spacing = c0.d_2.y(0.6)
                    val localColors = LocalBoardColors
                    y1.z5_2.b(upper, weight, (composer.j(localColors) as BoardColors).secondaryText, dateSize, semiBold, null, spacing, null, null, 0L, 0, false, 0, 0, null,
                        composer, 12782592, 0, 130896)
                    val name = Strings.get("trip.named %@", trip.displayName())
                    val nameSize = c0.d_2.z(15)
                    y1.z5_2.b(name, null, (composer.j(localColors) as BoardColors).primaryText, nameSize, semiBold, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        composer, 199680, 3072, 122834)
                    composer.p(true)
                } else {
                    composer.V()
                }
                unit
            }
            7 -> {
                val month = first as YearMonth
                val colors = second as BoardColors
                val composer = p2 as c2.s_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val label = DateTimeUtils.dateFormatter("LLLLyyyy").format(month.atDay(1))
                    val upper = label.uppercase(Locale.ROOT)
                    val size = c0.d_2.z(13)
                    val semiBold = b4.l_2.P
                    y1.z5_2.b(upper, null, colors.secondaryText, size, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                        131026)
                } else {
                    composer.V()
                }
                unit
            }
            8 -> {
                val listState = first as WatchListState
                val watch = second as FlightWatch
                val composer = p2 as c2.s_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    runWith(composer, 0) { VpnMomentSection(listState, watch) }
                } else {
                    composer.V()
                }
                unit
            }
            9 -> {
                val dismiss = first as wb.a_2<*>
                val colors = second as BoardColors
                val composer = p2 as c2.s_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val firstText = k2.i_2.d(-1523431298, MenuItemContent(colors, 7), composer)
                    val firstChanged = composer.f(dismiss) or composer.h(TripHelpers)
                    var firstClick = composer.P()
                    if (firstChanged || firstClick === empty) {
                        firstClick = MenuAction(dismiss, 0)
                        composer.m0(firstClick)
                    }
                    y1.o_2.b(firstText, firstClick as Function0<*>, null, k2.i_2.d(759142785, MenuItemContent(colors, 8), composer), false, null, null,
                        composer, 3078)
                    val secondText = k2.i_2.d(1836356661, MenuItemContent(colors, 9), composer)
                    val dismissChanged = composer.f(dismiss)
                    val secondChanged = composer.h(TripHelpers) or dismissChanged
                    var secondClick = composer.P()
                    if (secondChanged || secondClick === empty) {
                        secondClick = MenuAction(dismiss, 1)
                        composer.m0(secondClick)
                    }
                    y1.o_2.b(secondText, secondClick as Function0<*>, null, k2.i_2.d(661762168, MenuItemContent(colors, 10), composer), false, null, null,
                        composer, 3078)
                    val context = composer.j(LocalContext) as Context
                    val thirdText = k2.i_2.d(-1493047818, MenuItemContent(colors, 11), composer)
                    val thirdChanged = composer.f(dismiss) or composer.h(context)
                    var thirdClick = composer.P()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = app.state.BoardAction(11, dismiss, context)
                        composer.m0(thirdClick)
                    }
                    y1.o_2.b(thirdText, thirdClick as Function0<*>, null, k2.i_2.d(1627324985, MenuItemContent(colors, 12), composer), false, null,
                        null, composer, 3078)
                } else {
                    composer.V()
                }
                unit
            }
            10 -> {
                val tab = first as LegalItem?
                val colors = second as BoardColors
                val highlight = colors.highlight
                val composer = p2 as c2.s_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val countriesSelected = tab == CountriesTab.INSTANCE
                    val rectangle = v2.j0_2.a
                    val base = o2.o_2.L
                    val countriesModifier = if (countriesSelected) androidx.compose.foundation.a_2.a(base, highlight, rectangle) else base
                    val topStart = o2.c_2.L
                    val countriesPolicy = g1.m_2.d(topStart, false)
                    val countriesKeyHash = c2.c0_2.q(composer)
                    val countriesLocals = composer.l()
                    val countriesMaterialized = o2.a_2.c(composer, countriesModifier)
                    val factory = m3.i_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = m3.i_2.e
                    c2.c0_2.A(composer, countriesPolicy, setPolicy)
                    val setLocals = m3.i_2.d
                    c2.c0_2.A(composer, countriesLocals, setLocals)
                    val setKeyHash = m3.i_2.f
                    if (composer.S || composer.P() != countriesKeyHash) {
                        u1.a_2.s(countriesKeyHash, composer, countriesKeyHash, setKeyHash)
                    }
                    val setModifier = m3.i_2.c
                    c2.c0_2.A(composer, countriesMaterialized, setModifier)
                    val countriesTitle = Strings.get("search.catalog.countries")
                    val globeTint = colors.secondaryAccent
                    val globeColor = v2.t_2(globeTint)
                    val countriesKeyChanged = composer.h(TripHelpers)
                    var onCountries = composer.P()
                    if (countriesKeyChanged || onCountries === empty) {
                        onCountries = CatalogAction(11)
                        composer.m0(onCountries)
                    }
                    runWith(composer, 6) { CatalogButton("globe.europe.africa", countriesTitle, globeColor.color, false, onCountries as () -> Unit) }
                    composer.p(true)
                    runWith(composer, 6) { showIconBox(52.dp) }
                    val airlinesModifier = if (tab == AirlinesTab.INSTANCE) androidx.compose.foundation.a_2.a(base, highlight, rectangle) else base
                    val airlinesPolicy = g1.m_2.d(topStart, false)
                    val airlinesKeyHash = c2.c0_2.q(composer)
                    val airlinesLocals = composer.l()
                    val airlinesMaterialized = o2.a_2.c(composer, airlinesModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    c2.c0_2.A(composer, airlinesPolicy, setPolicy)
                    c2.c0_2.A(composer, airlinesLocals, setLocals)
                    if (composer.S || composer.P() != airlinesKeyHash) {
                        u1.a_2.s(airlinesKeyHash, composer, airlinesKeyHash, setKeyHash)
                    }
                    c2.c0_2.A(composer, airlinesMaterialized, setModifier)
                    val airlinesTitle = Strings.get("search.catalog.airlines")
                    val accent = colors.accent
                    val airplaneColor = v2.t_2(accent)
                    val airlinesKeyChanged = composer.h(TripHelpers)
                    var onAirlines = composer.P()
                    if (airlinesKeyChanged || onAirlines === empty) {
                        onAirlines = CatalogAction(12)
                        composer.m0(onAirlines)
                    }
                    runWith(composer, 6) { CatalogButton("airplane", airlinesTitle, airplaneColor.color, false, onAirlines as () -> Unit) }
                    composer.p(true)
                } else {
                    composer.V()
                }
                unit
            }
            else -> {
                val colors = first as BoardColors
                val account = second as AccountInfo?
                val composer = p2 as c2.s_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    AccountComponents.InfoCard("apple.logo", colors.accent, Strings.get("acc.m.apple"),
                        accountStatusText(account, account != null && account.hasApple,
                            if ((account != null && account.appleEmailHidden) || account == null) null else account.appleEmail),
                        null, null, composer, 6, 48)
                    runWith(composer, 0) { showIconBox() }
                    AccountComponents.InfoCard("g.circle", colors.accent, Strings.get("acc.m.google"),
                        accountStatusText(account, account != null && account.hasGoogle, account?.googleEmail), null, null, composer, 6, 48)
                    runWith(composer, 0) { showIconBox() }
                    val accent = colors.accent
                    val telegramTitle = Strings.get("acc.m.telegram")
                    val telegramLinked = account != null && account.hasTelegram
                    val username = account?.telegramUsername
                    val telegramHandle: String? = if (username != null) "@" + username else null
                    AccountComponents.InfoCard("paperplane", accent, telegramTitle, accountStatusText(account, telegramLinked, telegramHandle), null, null, composer, 6, 48)
                    runWith(composer, 0) { showIconBox() }
                    AccountComponents.InfoCard("person.badge.key", colors.accent, Strings.get("acc.m.asmo"),
                        accountStatusText(account, if (account != null && account.hasAsmo) true else notLinked, account?.asmoLogin), null, null, composer, 6,
                        48)
                } else {
                    composer.V()
                }
                unit
            }
        }
    }
}

/** Runs a composable with the composer that the Java-shaped bodies above are handed. */
@Suppress("UNCHECKED_CAST")
private fun <T> runWith(composer: c2.s_2, changed: Int, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer.delegate, changed)
