package app.board.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.WatchRepository

/**
 * The settings dialog (WatchRepository.infoVisible, which the header's gear sets): the settings list,
 * or the page on top of WatchRepository.subscriptionList, where the list's rows push their pages (the
 * settings screen's navigate, ActionLambda 18). Back drops the top page; closing the dialog
 * (WatchRepository.setLoading) empties the list, so it opens on the settings list again.
 */
@Composable
fun InfoContent() {
    val pages = WatchRepository.subscriptionList
    BackHandler(enabled = pages.isNotEmpty()) { pages.removeAt(pages.lastIndex) }
    val top = pages.lastOrNull()
    if (top == null) {
        BoardScreens.SettingsScreen(wb.a_2 { WatchRepository.dismissInfo() }, c2.s_2.of(currentComposer), 0)
    } else {
        showScreen(top, onBack = { pages.removeAt(pages.lastIndex) }, onOpen = { pages.add(it) })
    }
}
