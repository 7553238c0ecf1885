package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.BoardTab

/**
 * Reading any of these before assignment throws UninitializedPropertyAccessException.
 */
lateinit var SERIF: TextStyle
lateinit var MONO: TextStyle
lateinit var DueTopValue: TextStyle

lateinit var airlineKey: TextStyle
lateinit var backContent: TextStyle

@Composable
fun ChevronRow(title: String, count: Int? = null, detail: String? = null, onClick: () -> Unit) {
    val c = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().heightIn(min = 54.dp).clickableDimmed(onClick, false)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        detail?.let {
            Text(it, fontSize = 26.sp)
        }
        Text(
            title, Modifier.weight(1f), color = c.textPrimary, fontSize = 17.sp,
            fontWeight = FontWeight.Medium, maxLines = 2
        )
        // A null count hides the number, but zero still shows "0".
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
        val onAccount = remember<() -> Unit> { {} }
        val onSettings = remember<() -> Unit> { {} }
        AccountButtons(onAccount, onSettings)
        Box(Modifier.weight(1f)) {
            // The screen follows the declaration order of BoardTab, so reordering its entries
            // swaps screens; an ordinal above 3 throws.
            when (tab.ordinal) {
                0 -> nearestAirportCard()
                1 -> showMineScreen()
                2 -> SearchContent()
                3 -> FourthTabContent()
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
    // Only a six-digit hex value such as "#1A2B3C" parses (to 0x1A2B3C); OR-ing 0xFF000000 makes
    // it fully opaque, and three- or eight-digit forms fall back to the badge colour.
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
            // Channel weights follow the sRGB relative-luminance formula, with each channel
            // shifted down to its byte first.
            val luminance = toLinearChannel(value shr 16) * 0.2126 +
                toLinearChannel(value shr 8) * 0.7152 + toLinearChannel(value) * 0.0722
            // White's contrast is 1.05 / (L + 0.05), so below 4.5 once L exceeds about 0.183; for
            // example L = 0.2 gives 4.2, which picks dark text.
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
    Column(Modifier.fillMaxSize().background(c.screenBackground)) {
        titleBar(title, onBack)
        LazyColumn(
            Modifier.weight(1f),
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp),
            content = content
        )
    }
}
