package app.board.ui

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.AppLanguages
import app.account.DateTimeUtils
import app.account.NotFoundError
import app.account.SearchText
import app.account.TripStore
import app.account.WatchRepository
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardResponse
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.CatalogAirport
import com.dalrinia.airportboard.core.model.Flight
import java.text.Collator
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CancellationException

suspend fun loadAcceptedTrip(
    airport: String,
    tripStore: TripStore,
    trip: MutableState<BoardTrip?>,
    notFound: MutableState<Boolean>,
) {
    try {
        trip.value = WatchRepository.getRepository().findTrip(airport)
        // A successful lookup always clears an earlier not-found flag.
        notFound.value = false
    } catch (e: CancellationException) {
        // Rethrown before the generic catch so that coroutine cancellation is not swallowed as an
        // ordinary failure.
        throw e
    } catch (e: NotFoundError) {
        // A missing trip is reported only when nothing is cached for this airport, and the current
        // trip value is not cleared.
        if (tripStore.cachedTrip(airport) == null) {
            notFound.value = true
        }
    } catch (e: Exception) {
        // any other failure leaves the current state unchanged
    }
}

@Composable
fun CountryScreen(country: String, onBack: () -> Unit) {
    val airports: Map<String, CatalogAirport> = collectAsValue(AirportCatalog.airports)
    val query = rememberSaveable { mutableStateOf("") }
    val sheetState = remember { AirportSheetState() }
    val (groups, singles) = remember(airports, query.value, country) {
        val locales = AppCompatDelegate.getApplicationLocales()
        // Uses the first app locale, then the default locale's language, then "en".
        val language = (if (!locales.isEmpty) locales[0] else null)?.language
            ?: Locale.getDefault().language
            ?: "en"
        val collator = Collator.getInstance(AppLanguages.localeFor(language))
        val needle = SearchText.normalize(query.value)
        val byCity = LinkedHashMap<String, MutableList<CountryAirport>>()
        for (airport in airports.values) {
            // The airport's country is uppercased but the argument is not, so callers must pass an
            // uppercase code. Airports without a country are skipped.
            if (airport.country?.uppercase(Locale.ROOT) != country) continue
            // The display city falls back to the IATA code and also serves as the grouping key.
            val city = AirportCatalog.cityName(airport.iata) ?: airport.iata
            val name = AirportCatalog.airportName(airport.iata) ?: airport.iata
            // An empty query keeps every airport. IATA codes match by prefix, while localized and
            // English names match anywhere.
            if (needle.isNotEmpty() &&
                !airport.iata.lowercase(Locale.ROOT).startsWith(needle) &&
                !SearchText.normalize(city).contains(needle) &&
                !SearchText.normalize(name).contains(needle) &&
                !SearchText.normalize(airport.city?.en ?: "").contains(needle) &&
                !SearchText.normalize(airport.name?.en ?: "").contains(needle)
            ) {
                continue
            }
            byCity.getOrPut(city) { ArrayList() }.add(
                CountryAirport(airport.iata, name, city, airport.terminals ?: emptyList(), airport.weight ?: 0),
            )
        }
        val byName = Comparator<CountryAirport> { first, second -> collator.compare(first.name, second.name) }
        // cities with several airports are shown as groups, the rest as a flat list
        val grouped = byCity.filter { it.value.size >= 2 }
            .map { (city, list) -> city to list.sortedWith(byName) }
            .sortedBy { it.first }
        // One-airport cities are merged into a single list sorted by airport name with the
        // collator.
        val single = byCity.filter { it.value.size == 1 }
            .flatMap { it.value }
            .sortedWith(byName)
        grouped to single
    }
    // A missing country name or flag is dropped rather than leaving an extra space.
    val title = listOfNotNull(countryName(country), DateTimeUtils.countryFlag(country)).joinToString(" ")
    TitledScreen(title, onBack) {
        CountryAirportList(airports, groups, singles, query, sheetState)
    }
    AirportSheet(sheetState, null)
}

@Composable
fun BoardIcon(
    name: String,
    tint: Color,
    size: Dp,
    modifier: Modifier = Modifier,
    rotation: Float = 0f,
) {
    // the airplane icon is turned a quarter before the extra rotation is applied
    val base = if (name == "airplane") 90f else 0f
    Icon(iconByName(name), null, modifier.size(size).rotate(base + rotation), tint)
}

fun filterFlights(query: String, flights: List<Flight>): List<Flight> {
    val normalized = normalizeForSearch(query.trim())
    // A blank query returns the same list instance unfiltered.
    if (normalized.isEmpty()) return flights
    val terms = normalized.split(Regex("\\s+")).filter { it.isNotEmpty() }
    // A normalized "12 34" gives the terms "12" and "34" and the compact form "1234".
    val compact = normalized.filterNot { it.isWhitespace() }
    return flights.filter { flight ->
        val fields = listOf(
            cityDisplayName(flight.city),
            flight.city?.airport,
            flight.city?.iata,
            AirportCatalog.airportName(flight.city?.iata),
            flight.airline?.iata,
            flight.airline?.name,
            AirportCatalog.airlineName(flight.airline?.iata),
            flight.flight,
            DateTimeUtils.flightNumberVariant(flight.flight),
        ) + (flight.alsoAs ?: emptyList())
        // Null fields are dropped before joining, so absent data never matches a term.
        val haystack = normalizeForSearch(fields.filterNotNull().joinToString(" "))
        // every term must match, otherwise fall back to matching the flight numbers without spaces
        terms.all { haystack.contains(it) } ||
            (listOf(flight.flight) + (flight.alsoAs ?: emptyList()))
                .map { normalizeForSearch(it).filterNot { c -> c.isWhitespace() } }
                .any { it.contains(compact) }
    }
}

@Composable
fun BoardStatusBar(
    timezone: String,
    response: BoardResponse?,
    refreshing: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalBoardColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 32.dp)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clock is read during composition, so it only advances when this row recomposes.
        val localTime = DateTimeUtils.formatTime(Instant.now(), timezone, true) + " \u00b7 " +
            Strings["board.localTime"] + " " + DateTimeUtils.zoneAbbreviation(timezone)
        Text(
            text = localTime,
            modifier = Modifier.weight(1f),
            color = colors.sub,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (response == null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = Strings["board.updating"],
                    color = colors.sub,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
                CircularProgressIndicator(
                    modifier = Modifier.size(12.dp),
                    color = colors.sub,
                    strokeWidth = 1.5.dp,
                )
            }
        } else {
            // A missing stale flag counts as fresh.
            FetchedAtStatus(response.fetchedAt, response.stale == true, refreshing, onClick)
        }
    }
}
