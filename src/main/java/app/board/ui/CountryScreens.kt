package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.StageInfo
import app.account.WatchRepository
import app.i18n.Strings
import com.dalrinia.airportboard.core.model.CatalogAirport

// Missing pieces of BoardComposables.kt's screens (BoardContent, CountryScreen, FlightSummary),
// written from their callers there.

/**
 * The account sheet (WatchRepository.hintVisible; the header menu's "account" item and the account
 * link open it): BoardContentLambda3's default selector, the account page and the pages its rows
 * open, each over the one before.
 */
@Composable
fun HintContent() {
    Column { BoardContentLambda3(-1).c(this, c2.s_2.of(currentComposer), 0) }
}

/** The airport chooser's state (CountryScreen): the code of the airport whose terminals are offered, null while it is closed. */
fun AirportSheetState(): SettingsHolder = SettingsHolder()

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
 * the other airports (BoardContentLambda kinds 5 and 6). A tap opens the airport's board, or first
 * the chooser of its terminals ([sheetState]) when it has several.
 */
@Composable
fun ColumnScope.CountryAirportList(
    @Suppress("UNUSED_PARAMETER") airports: Map<String, CatalogAirport>,
    groups: List<Pair<String, List<Airport>>>,
    singles: List<Airport>,
    query: MutableState<String>,
    sheetState: SettingsHolder,
) {
    SearchBar(query.value, { query.value = it }, Strings.text("search.placeholder"), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        for ((city, list) in groups) {
            item(city) { BoardContentLambda(city, list, sheetState, 5).invoke(this, c2.s_2.of(currentComposer), 0) }
        }
        if (singles.isNotEmpty()) {
            item("single") { BoardContentLambda(groups, singles, sheetState, 6).invoke(this, c2.s_2.of(currentComposer), 0) }
        }
        if (groups.isEmpty() && singles.isEmpty()) {
            item { Text(Strings.text("search.notFound.title"), color = LocalAppColors.current.secondaryText) }
        }
    }
}

/** CountryScreen's chooser: the terminals of the airport [state] holds; a choice goes to [onSelectTerminal], or opens the airport's board. */
@Composable
fun AirportSheet(state: SettingsHolder, onSelectTerminal: ((String?) -> Unit)?) {
    val code = state.state.value as String? ?: return
    AirportChoiceDialog(state, onSelectTerminal ?: { terminal -> WatchRepository.openAirport(code, terminal) })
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
