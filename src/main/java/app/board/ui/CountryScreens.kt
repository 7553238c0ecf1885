package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.StageInfo
import app.account.WatchRepository
import app.i18n.Strings
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.CatalogAirport

// Missing pieces of BoardComposables.kt's screens (BoardContent, CountryScreen, FlightSummary),
// written from their callers there.

/**
 * The account sheet (WatchRepository.hintVisible; the header menu's "account" item opens it): the
 * account page. The pages it opens (push) wait for the account screens' routes.
 */
@Composable
fun HintContent() {
    accountNavigation(null, { WatchRepository.dismissHint() }) {}
}

/** The airport sheet's state: the IATA code of the airport shown, null while the sheet is closed. */
fun AirportSheetState(): MutableState<String?> = mutableStateOf(null)

/** A screen with a back bar and its title above the content. */
@Composable
fun TitledScreen(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        TopBar(onBack, { Text(title, color = LocalAppColors.current.text, fontSize = 17.sp) })
        content()
    }
}

/**
 * A country's airports under a search field: cities with several airports as labelled groups, then
 * the other airports. A tap opens the airport's sheet.
 */
@Composable
fun ColumnScope.CountryAirportList(
    @Suppress("UNUSED_PARAMETER") airports: Map<String, CatalogAirport>,
    groups: List<Pair<String, List<Airport>>>,
    singles: List<Airport>,
    query: MutableState<String>,
    sheetState: MutableState<String?>,
) {
    SearchBar(query.value, { query.value = it }, Strings.text("search.placeholder"), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        for ((city, list) in groups) {
            SectionLabel(city)
            SectionCard { for (airport in list) ChevronRow(airport.name, null, airport.iata) { sheetState.value = airport.iata } }
        }
        if (singles.isNotEmpty()) {
            SectionCard {
                // The city is shown beside the airport when it differs from the airport's name.
                for (airport in singles) ChevronRow(airport.name, null, if (airport.city != airport.name) "${airport.city} · ${airport.iata}" else airport.iata) { sheetState.value = airport.iata }
            }
        }
        if (groups.isEmpty() && singles.isEmpty()) Text(Strings.text("search.notfound.title"), color = LocalAppColors.current.secondaryText)
    }
}

/**
 * The sheet of the airport in [state]: its details, or with [onSelectTerminal] its terminals to
 * choose from (null: all terminals). Closing the sheet clears the state.
 */
@Composable
fun AirportSheet(state: MutableState<String?>, onSelectTerminal: ((String?) -> Unit)?) {
    val airport = state.value ?: return
    AppBottomSheet(onDismiss = { state.value = null }) {
        if (onSelectTerminal == null) {
            showAirportDetail(airport) { state.value = null }
        } else {
            for (terminal in AirportCatalog.getTerminals(airport)) {
                ChevronRow(Strings.text("terminal.name %@", terminal)) { state.value = null; onSelectTerminal(terminal) }
            }
            ChevronRow(Strings.text("terminal.all")) { state.value = null; onSelectTerminal(null) }
        }
    }
}

/** The flight's stage as its icon (turned by [rotation]) and title, in the stage's accent colour. */
@Composable
fun StatusPopoverRow(info: StageInfo, timezone: String?, rotation: Float) {
    val color = Color(info.stage.accentColor(LocalAppColors.current.board).toULong())
    Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
        BoardIcon(info.stage.iconName(), color, 14.dp, rotation = rotation)
        Text(info.stage.detailTitle(timezone), color = color, fontSize = 13.sp, maxLines = 1)
    }
}
