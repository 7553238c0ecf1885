package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.AirportIndex
import app.account.BoardNavigator
import app.account.BoardTab
import app.account.CountryNames
import com.dalrinia.airportboard.core.AirportCatalog
import java.time.ZoneId

@Composable
fun showAirportDetail(iata: String, onClose: () -> Unit) {
    val colors = LocalBoardColors.current
    val context = LocalContext.current
    // Every lookup below tolerates a missing airport: a null airport gives an empty action list,
    // no info section and only the fallback title.
    observeState(AirportCatalog.airportMapRef)
    val airport = AirportCatalog.getAirport(iata)
    val cpAirport = AirportIndex.findAirport(iata)

    // Rows are collected as composable lambdas in display order (address, each phone, website,
    // terminals, time zone) and are drawn later inside one card.
    val actions = buildList<@Composable () -> Unit> {
        // The type code picks the row kind: 0 address, 1 phone, 2 website.
        airport?.address?.text?.let { address -> add { AirportActionHandler(colors, text = address, context, type = 0) } }
        // Each phone number gets its own row; a null phone list adds none.
        airport?.phones.orEmpty().forEach { phone -> add { AirportActionHandler(colors, text = phone, context, type = 1) } }
        airport?.website?.let { site -> add { AirportActionHandler(colors, text = site, context, type = 2) } }
        val terminals = airport?.terminals.orEmpty()
        // The terminal row is added only when at least one terminal exists, so an empty list shows
        // no blank row.
        if (terminals.isNotEmpty()) add { TerminalList(colors, terminals) }
        airport?.timezone?.let { zone ->
            // An unknown zone id leaves the time zone row out
            runCatching { ZoneId.of(zone) }.getOrNull()?.let { zoneId -> add { TimeZoneActionHandler(zoneId) } }
        }
    }

    // Padding comes after verticalScroll, so it sits inside the scrolling content and scrolls with
    // it.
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
            airportSection(iata, showHeader = true, showDetails = true)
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
                // Null parts are dropped before joining, so a city alone shows as just the city
                // with no separators.
                val detail = listOfNotNull(
                    iata.takeIf { AirportCatalog.getCatalogLogo("airport", it) != null },
                    AirportCatalog.getAirportCity(iata),
                    CountryNames.countryName((airport?.country ?: cpAirport?.country).takeUnless { it.isNullOrEmpty() }),
                )
                // With no code, city or country, the subtitle line is left out entirely.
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

        // The action card appears only if at least one row was added.
        if (actions.isNotEmpty()) {
            IconBox {
                AirportListRenderer(actions, type = 0)
            }
        }

        // The label and card appear only when the airport has info text.
        airport?.info?.text?.let { information ->
            UppercaseLabel(
                text = Strings.text("airport.important"),
                modifier = Modifier.padding(horizontal = 6.dp).padding(top = 14.dp),
            )
            IconBox {
                ScreenContent(colors, text = information, style = 2, forWatch = false)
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
    var menuOpen by remember { mutableStateOf(false) }
    // Bar insets are applied after the background, so the rail colour runs behind the system bars
    // while its content stays clear of them.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        modifier = Modifier
            .width(BoardStyles.railWidth)
            .fillMaxHeight()
            .background(color = colors.ripple, shape = RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(vertical = 12.dp),
    ) {
        // The popup shares this Box with its button so it is placed from the button's top-start
        // corner.
        Box(
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            Box(
                modifier = clickableDimmed(
                    style = 1,
                    modifier = Modifier.size(48.dp).clip(CircleShape),
                    onClick = { menuOpen = !menuOpen },
                    dimmed = false,
                ).semantics { role = Role.Button },
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Menu,
                    contentDescription = null,
                    tint = colors.onSurface,
                )
            }
            showActionButton(
                open = menuOpen,
                onDismissRequest = { menuOpen = !menuOpen }
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = clickableDimmed(
                style = 1,
                modifier = Modifier
                    .size(56.dp)
                    .background(colors.primary, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp)),
                onClick = { navigator.openAdd() },
                dimmed = false,
            ).semantics { role = Role.Button },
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
            // The subscription tab is shown only when the caller allows it.
            if (showSubscription) {
                SelectableTab(BoardTab.SUBSCRIPTION, "tab.subscription", "crown.fill")
            }
        }
        // Takes all leftover height, pushing the "more" control to the bottom of the rail.
        Spacer(modifier = Modifier.weight(1f))
        // Separate from menuOpen, so each popup opens and closes on its own.
        var moreOpen by remember { mutableStateOf(false) }
        Box(
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                modifier = clickableDimmed(
                    style = 1,
                    modifier = Modifier.clip(RoundedCornerShape(16.dp)),
                    onClick = { moreOpen = !moreOpen },
                    dimmed = false,
                ).padding(horizontal = 8.dp, vertical = 6.dp),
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
                open = moreOpen,
                onDismissRequest = { moreOpen = !moreOpen }
            )
        }
    }
}
