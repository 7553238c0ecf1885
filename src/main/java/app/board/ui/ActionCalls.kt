@file:JvmMultifileClass
@file:JvmName("BoardComponents")

package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.Strings

// The Java dispatchers' one-callback pieces of this facade (ComposableDispatcher, ComposeDispatch,
// BoardTextLambda), written small from their names and call sites.

/** A header with a back button: [TopBar] without a title. */
@Composable
fun ActionHeader(onBack: () -> Unit) = TopBar(onBack, {})

/** A footer with the cancel action, at the end of the row. */
@Composable
fun ActionFooter(onCancel: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.End) {
        Text(Strings.get("cancel"), Modifier.clickableDimmed(onCancel), color = LocalAppColors.current.accent, fontSize = 16.sp)
    }
}

/** A banner row that [onClose] closes ([clearButton]). */
@Composable
fun ActionBanner(onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().background(LocalAppColors.current.accentSoft), horizontalArrangement = Arrangement.End) {
        clearButton(onClose)
    }
}

/** A card whose tap runs [onClick], with a chevron. */
@Composable
fun ActionCard(onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().heightIn(min = 50.dp).background(colors.card, RoundedCornerShape(12.dp)).clickableDimmed(onClick).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SymbolIcon("chevron.right", colors.secondaryText, 13)
    }
}

/** A sheet's header with its close button ([SheetHeader]). */
@Composable
fun ActionSheet(onClose: () -> Unit) = SheetHeader(null, onClose)

/** A row with [title] and a chevron; a tap runs [onClick]. */
@Composable
fun ActionRow(title: String, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().heightIn(min = 50.dp).clickableDimmed(onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), color = colors.label, fontSize = 16.sp)
        SymbolIcon("chevron.right", colors.secondaryText, 13)
    }
}

/** The nearby board's header for the airport [code] ([showNearbyAirport]). */
@Composable
fun NearbyHeader(code: String) = showNearbyAirport(code, Modifier)

/** ActionRow in Java's shape (FlightProgressSection's variant 0, its restart); the tint as `v2.t_2`. */
fun ActionRow(title: String, subtitle: String, tint: v2.t_2?, showChevron: Boolean, onClick: (() -> Unit)?, composer: c2.s_2, changed: Int) =
    composeWith(composer.delegate) { ActionRow(title, subtitle, tint?.color, showChevron, onClick) }
