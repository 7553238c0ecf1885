/*
 * Part of the multi-file class BoardComposablesKt, this file turns a navigation item into the
 * screen that shows it. Callers pass the item plus two callbacks. The defaults pop from and push
 * onto WatchRepository's current-tab list, while InfoContent passes lambdas over
 * WatchRepository.subscriptionList instead, so the same dispatch serves both the main pane and the
 * settings dialog.
 */
@file:JvmMultifileClass
@file:JvmName("BoardComposablesKt")

package app.board.ui

import account.BackAction
import account.ClearAction
import account.DevicesAction
import account.OpenSettingsAction
import account.OpenSubscriptionAction
import account.RefreshAction
import account.ReloadAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.Airline2
import app.account.AirlineInfo
import app.account.Board
import app.account.Country
import app.account.FlightSelected
import app.account.LegalDocument
import app.account.LegalItem
import app.account.LoadingState
import app.account.PastTripsKey
import app.account.SettingKey
import app.account.TabMine
import app.account.TabSubscriptions
import app.account.Trip
import app.account.WatchRepository

// The screen for the top item of a navigation list (FlightsPaneContent shows the selection's last
// item here). Back drops the item from the current tab's list; onOpen pushes a page (only the
// account page, BackAction, takes it).
@Composable
fun showScreen(
    item: LegalItem,
    onBack: () -> Unit = { WatchRepository.removeLastWatch() },
    onOpen: (LegalItem) -> Unit = { WatchRepository.addToCurrentList(it) },
) {
    // Dispatch goes by the item's runtime type, and each branch hands its screen only onBack. Only
    // the account page (BackAction) also gets onOpen and a close that calls
    // WatchRepository.dismissInfo. An item of any type not listed here falls to the empty else and
    // draws nothing, so a new LegalItem subtype shows a blank screen until it gets a branch of its
    // own.
    when (item) {
        is FlightSelected -> FlightScreen(item.flight, onBack)
        is Board -> AirportBoardScreen(item.code, item.terminal, onBack)
        is AirlineInfo -> AirlineDetail(item.code, onBack)
        is Airline2 -> FlightListScreen(item.code, onBack)
        is Country -> CountryScreen(item.code, onBack)
        is Trip -> tripDetail(item.id, onBack)
        is PastTripsKey -> TripsList(onBack)
        is TabMine -> CountriesScreen(onBack)
        is TabSubscriptions -> showSearchScreen(wb.a_2 { onBack() }, c2.s_2.of(currentComposer), 0)
        is LoadingState -> SubscriptionPage()
        is OpenSubscriptionAction -> LinkAccountScreen(onBack)
        is SettingKey -> BoardScreens.SettingsScreen(wb.a_2 { onBack() }, c2.s_2.of(currentComposer), 0)
        is LegalDocument -> BoardScreens.LegalDocScreen(item.doc, wb.a_2 { onBack() }, c2.s_2.of(currentComposer), 0)
        is ClearAction -> BoardScreens.LegalScreen(wb.a_2 { onBack() }, c2.s_2.of(currentComposer), 0)
        is RefreshAction -> BoardScreens.LanguageScreen(wb.a_2 { onBack() }, c2.s_2.of(currentComposer), 0)
        is ReloadAction -> HistoryScreen(onBack)
        is DevicesAction -> AlertsScreen(onBack)
        is OpenSettingsAction -> DevicesScreen(onBack)
        is BackAction -> accountNavigation(onBack, { WatchRepository.dismissInfo() }, onOpen)
        else -> {}
    }
}
