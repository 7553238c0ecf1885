// The screens' other names for BoardIcon, SectionCard and drawAirlineBadge, and the missing symbol
// icons and row separator, written from their callers. Java calls them as statics of BoardComponents.
@file:JvmMultifileClass
@file:JvmName("BoardComponents")

package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The material icon for a symbol name ("chevron.right", "trash", "airplane.departure" ...). The plain
 * "airplane" points up: BoardIcon turns it a quarter to the right.
 */
fun iconForSymbol(symbol: String): ImageVector = when (symbol.substringBefore('.')) {
    "chevron" -> when {
        symbol.endsWith("left") -> Icons.AutoMirrored.Filled.KeyboardArrowLeft
        symbol.endsWith("up") -> Icons.Filled.KeyboardArrowUp
        symbol.endsWith("down") -> Icons.Filled.KeyboardArrowDown
        else -> Icons.AutoMirrored.Filled.KeyboardArrowRight
    }
    "checkmark" -> if (symbol == "checkmark") Icons.Filled.Check else Icons.Filled.CheckCircle
    "xmark" -> if (symbol == "xmark") Icons.Filled.Close else Icons.Filled.Clear
    "plus" -> if (symbol == "plus") Icons.Filled.Add else Icons.Filled.AddCircle
    "minus", "trash" -> Icons.Filled.Delete
    "pencil" -> Icons.Filled.Edit
    "gearshape", "slider" -> Icons.Filled.Settings
    "person", "g" -> Icons.Filled.Person
    "crown", "star" -> Icons.Filled.Star
    "magnifyingglass", "qrcode" -> Icons.Filled.Search
    "mappin", "location" -> Icons.Filled.LocationOn
    "building", "globe" -> Icons.Filled.Place
    "clock", "cal" -> Icons.Filled.DateRange
    "arrow" -> if (symbol == "arrow.clockwise") Icons.Filled.Refresh else Icons.AutoMirrored.Filled.ArrowForward
    "exclamationmark", "wifi" -> Icons.Filled.Warning
    "lock" -> Icons.Filled.Lock
    "bell", "megaphone" -> Icons.Filled.Notifications
    "envelope", "paperplane" -> Icons.Filled.Email
    "iphone", "candybarphone", "laptopcomputer", "pc" -> Icons.Filled.Phone
    "suitcase", "ticket", "creditcard", "bitcoinsign" -> Icons.Filled.ShoppingCart
    "door", "figure", "rectangle" -> Icons.AutoMirrored.Filled.ExitToApp
    "airplane" -> if (symbol == "airplane") Icons.Filled.KeyboardArrowUp else Icons.AutoMirrored.Filled.Send
    "square" -> Icons.Filled.Share
    "doc" -> Icons.AutoMirrored.Filled.List
    "ellipsis" -> Icons.Filled.MoreVert
    "bubble", "apple" -> Icons.Filled.Face
    "house" -> Icons.Filled.Home
    "wrench" -> Icons.Filled.Build
    "questionmark" -> Icons.Filled.Info
    else -> Icons.Filled.Info
}

/** The screens' other name for [BoardIcon]: the icon of [symbol] in [tint], turned by [rotation] degrees. */
@Composable
@JvmName("SymbolIcon")
fun SymbolIcon(symbol: String, tint: Color, size: Dp, modifier: Modifier = Modifier, rotation: Float = 0f) =
    BoardIcon(symbol, tint, size, modifier, rotation)

/** [SymbolIcon] with the size in dp as a number. */
@Composable
fun SymbolIcon(symbol: String, tint: Color, size: Int) = SymbolIcon(symbol, tint, size.dp)

/** The screens' other name for [SymbolIcon]. */
@Composable
@JvmName("AirlineLogo")
fun AirlineLogo(symbol: String, tint: Color, size: Dp, modifier: Modifier = Modifier, rotation: Float = 0f) =
    SymbolIcon(symbol, tint, size, modifier, rotation)

/** [AirlineLogo] with the size in dp as a number. */
@Composable
fun AirlineLogo(symbol: String, tint: Color, size: Float) = SymbolIcon(symbol, tint, size.dp)

/** The screens' other name for [SymbolIcon]. */
@Composable
fun IconBox(symbol: String, tint: Color, size: Dp) = SymbolIcon(symbol, tint, size)

/**
 * The airline's logo badge for [code] ([drawAirlineBadge]): the catalog's logo from the logo cache
 * when there is one, else the code on a plain badge.
 */
@Composable
fun AirlineLogo(code: String, size: Float = 32f, emphasized: Boolean = false) =
    drawAirlineBadge(code, size, emphasized, c2.s_2.of(currentComposer), 0, 0)

/** The screens' other name for [SectionCard]: a rounded card holding [content] in a column. */
@Composable
@JvmName("IconBox")
fun IconBox(cornerRadius: Dp = 18.dp, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    SectionCard(cornerRadius, modifier, content)

/** A thin separator line between the rows of a card, indented by [indent] from the start. */
@Composable
@JvmName("showIconBox")
fun showIconBox(indent: Dp = 0.dp) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(start = indent)
            .height(0.5.dp)
            .background(LocalAppColors.current.divider),
    )
}
