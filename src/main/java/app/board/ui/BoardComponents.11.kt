package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrinia.airportboard.core.AirportCatalog
import country.CountryNames
import i18n.localized
import logo.BrandLogo
import java.util.Locale

// Airport and airline detail pieces, the terminal option chip and the logo owners line.

@Composable
fun drawAirportCode(iata: String?, size: Float) {
    val c = LocalAppColors.current
    // Subscribe so the badge recomposes when the catalog changes.
    AirportCatalog.logosEnabledState.collectAsState()
    AirportCatalog.airlineMap.collectAsState()
    AirportCatalog.airportMap.collectAsState()
    // A null code becomes empty and shows the plane glyph. Locale.ROOT keeps the upper-casing the
    // same under every device locale.
    val code = (iata ?: "").uppercase(Locale.ROOT)
    c.adaptive(0xC9CDD4L, 0x4A5263L)
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(c.adaptive(0x2A2E37L, 0xECEFF5L))
            .border(2.dp, c.border, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The logo is drawn after the code, so it covers it. The code text only shows when no logo
        // URL comes back.
        Text(
            text = code.ifEmpty { "✈" },
            modifier = Modifier.padding(horizontal = (size * 0.08f).dp),
            color = c.textPrimary,
            fontSize = ((if (code.length > 2) 0.30f else 0.38f) * size).sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
        // Inset by size/6, so a 48dp badge leaves 8dp around the logo.
        AirportCatalog.buildLogoUrl("airport", code, AirportCatalog.getCatalogLogo("airport", code), size.toInt())?.let { url ->
            BrandLogo(
                url,
                Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(Color.White)
                    .padding((size / 6).dp),
                ContentScale.Fit,
            )
        }
    }
}

@Composable
fun drawTerminalOption(title: String?, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val c = LocalAppColors.current
    Box(
        modifier = clickableDimmed(
            1,
            modifier
                .heightIn(min = 44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (selected) c.accent else c.surface),
            onClick,
            false,
        )
            .padding(horizontal = 12.dp)
            .semantics(mergeDescendants = true) {
                // Set only for a real title. A null title falls back to the merged "all" label
                // text.
                title?.let { contentDescription = it }
                this.selected = selected
            },
        contentAlignment = Alignment.Center,
    ) {
        // A null title stands for the option covering all terminals.
        Text(
            text = title ?: localized("board.terminal.all"),
            color = if (selected) c.onAccent else c.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}

@Composable
fun AirlineDetail(iata: String, onBack: () -> Unit) {
    val c = LocalAppColors.current
    val context = LocalContext.current
    // Reading the map here makes getAirline re-run when the catalog loads or changes.
    AirportCatalog.airlineMap.collectAsState()
    val airline = AirportCatalog.getAirline(iata)
    // Keyed on iata only, so it runs again only when the code changes. A later change to airline
    // alone does not re-run it.
    LaunchedEffect(iata) { recordAirlineView(airline) }
    Column(modifier = Modifier.fillMaxSize().background(c.background)) {
        TopBar(onBack, { Text(iata, color = c.textPrimary) }, { AirlineActions(iata) })

        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // Falls back to the raw code when the catalog has no name.
                    Text(
                        text = AirportCatalog.getAirlineName(iata) ?: iata,
                        color = c.textPrimary,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 34.sp,
                        maxLines = 2,
                    )
                    // An empty country is treated the same as a missing one.
                    val country = airline?.country?.takeIf { it.isNotEmpty() }
                    Text(
                        listOfNotNull(CountryNames.nameOf(country), localized("airline.code %@", iata)).joinToString(" · "),
                        color = c.textSecondary,
                        fontSize = 15.sp,
                    )
                }
                drawAirlineBadge(iata, 56f, true)
            }

            // Contacts: the website row followed by one row per phone number.
            val contacts = ArrayList<@Composable () -> Unit>()
            val website = airline?.website
            if (website != null) {
                contacts.add { WebsiteRow(c, website, context) }
            }
            // A missing phone list yields no rows.
            for (phone in airline?.phones ?: emptyList()) {
                contacts.add { PhoneRow(c, phone, context) }
            }
            if (contacts.isNotEmpty()) {
                UppercaseLabel(localized("airline.contacts"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
                IconBox { contacts.forEach { it() } }
            }

            val text = airline?.info?.text
            // The section is shown only when the airline has info text.
            if (text != null) {
                UppercaseLabel(localized("airline.important"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
                IconBox { Text(text, color = c.textPrimary) }
            }

            Box(modifier = Modifier.padding(horizontal = 6.dp).padding(top = 8.dp)) {
                OwnerLogos(iata)
            }
        }
    }
}

@Composable
fun OwnerLogos(code: String) {
    // Subscribing makes the note follow the logo setting.
    AirportCatalog.logosEnabledState.collectAsState()
    // The owners note appears only when the catalog has a logo for this airline code.
    if (AirportCatalog.getCatalogLogo("airline", code) != null) {
        Text(localized("logo.owners"), color = LocalAppColors.current.textSecondary, fontSize = 12.sp)
    }
}
