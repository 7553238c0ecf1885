@file:JvmMultifileClass
@file:JvmName("BoardComponents")

package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.LegalItem
import app.account.WatchRepository
import app.i18n.Strings
import app.screens.ComposeLambda2

// The static content slots that the Java screens read from the facade (R8's ComposableSingletons),
// written from their uses: the menu items' texts and icons, a button's text, the rows' chevron.

/** A slot holding [content] (no receiver), as the composable lambda adapter the Java code takes. */
private fun slot(key: Int, content: @Composable () -> Unit): k2.d_2 =
    k2.d_2(key, { composer: Any?, _: Any? -> composeWith(composer as Composer, content) }, true)

/** A slot for a row's trailing content (a RowScope receiver). */
private fun rowSlot(key: Int, content: @Composable () -> Unit): k2.d_2 =
    k2.d_2(key, { _: Any?, composer: Any?, _: Any? -> composeWith(composer as Composer, content) }, true)

/** A menu item's text [key] in the theme's error or body colour. */
private fun menuText(key: Int, textKey: String, error: Boolean = false): k2.d_2 = slot(key) {
    val colors = LocalAppColors.current
    Text(Strings.get(textKey), color = if (error) colors.error else colors.onSurface)
}

/** A menu item's icon [symbol] (18 dp) in [tint] of the theme. */
private fun menuIcon(key: Int, symbol: String, tint: (AppColors) -> Color): k2.d_2 = slot(key) {
    SymbolIcon(symbol, tint(LocalAppColors.current), 18.dp)
}

/** The settings and account rows' trailing chevron (InfoCard's content). */
val trailingChevron: k2.d_2 = rowSlot(-1) {
    SymbolIcon("chevron.right", LocalAppColors.current.outline, 15.dp)
}

/** The trip menu's delete item. */
val actionsContent: k2.d_2 = menuText(-2, "trip.delete", error = true)
val tripMenuIcon: k2.d_2 = k2.d_2(-3, ComposeLambda2(22), true)

/** The watch menu's items: stop tracking, and track the flight as the current one. */
val firstWatchItemText: k2.d_2 = k2.d_2(-4, ComposeLambda2(21), true)
val errorContent: k2.d_2 = k2.d_2(-5, ComposeLambda2(22), true)
val trackItemText: k2.d_2 = menuText(-6, "add.button.track")
val secondWatchItemIcon: k2.d_2 = menuIcon(-7, "airplane") { it.onSurface }

/** The trip board's watch menu: remove the flight from its trip. */
val menuItemText: k2.d_2 = k2.d_2(-8, ComposeLambda2(16), true)

/** The trip screen's menu: rename the trip. */
val tripMenuItemText: k2.d_2 = k2.d_2(-9, ComposeLambda2(25), true)

/** The delete-trip dialog's second button: delete the trip, keep its flights. */
val keepFlightsButtonText: k2.d_2 = k2.d_2(-10, ContentLambdaSwitch(15), true)

/** Java's shape of [RoundIconButton]: the tint as the boxed colour adapter. */
@Composable
@JvmName("IconButton")
fun IconButton(title: String, subtitle: String, color: v2.t_2? = null, onClick: () -> Unit) =
    RoundIconButton(title, subtitle, color?.color, onClick)

/** The airport board's card while the board loads (no response and no error yet): a spinner. */
val cardShape2: k2.d_2 = rowSlot(-11) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalAppColors.current.textSecondary)
    }
}

/** A cell of the favourite airports' grid (drawChunkedRows, ContentLambdaSwitch kind 16): the code on a chip. */
@Composable
fun showAirportName(code: String) {
    val colors = LocalAppColors.current
    Text(
        code,
        Modifier.fillMaxWidth().background(colors.chip, RoundedCornerShape(16.dp)).padding(vertical = 8.dp),
        color = colors.textPrimary,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}

/** The favourite airports' and airlines' cells: [showAirportName] and [showAirlineLabel]. */
val favAirportsHint: k2.d_2 = k2.d_2(-12, ContentLambdaSwitch(16), true)
val favAirlinesHint: k2.d_2 = k2.d_2(-13, ContentLambdaSwitch(18), true)

/** Java's shape of [FooterBar] (ContentLambdaSwitch's skeleton rows): the name it calls [FlightRowPlaceholder] by. */
fun FooterBar(changed: Int, composer: c2.s_2) = FlightRowPlaceholder(changed, composer)

/**
 * Java's shape of [ActionBanner] (TrashListItem): the colour packed, the swipe's action and the row
 * as the code's function objects; defaults bit 8 leaves the size to its default.
 */
fun ActionBanner(title: String, body: String, primaryColor: Long, size: Float, onAction: wb.a_2<*>, content: k2.d_2, composer: c2.s_2,
    @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) = composeWith(composer.delegate) {
    ActionBanner(title, body, Color(primaryColor.toULong()), if (defaults and 8 != 0) 20.dp else size.dp, { onAction.invoke() }) {
        content.e(currentComposer, 0)
    }
}

// The page on top of a sheet's list (BoardContentLambda3's default selector, the account sheet):
// that item's screen; back drops it, and a page it opens goes onto the sheet's list (onOpen), or
// without one onto the current tab's.
@Suppress("UNCHECKED_CAST")
fun watchItemSheet(item: LegalItem, onBack: wb.a_2<*>, onOpen: wb.c_2<*, *>?, composer: c2.s_2, changed: Int, defaults: Int): Unit =
    composeWith(composer.delegate) {
        showScreen(item, { onBack() }, if (onOpen != null) onOpen as (LegalItem) -> Unit else { it -> WatchRepository.addToCurrentList(it) })
    }
