@file:JvmMultifileClass
@file:JvmName("BoardComposablesKt")

package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.account.DateTimeUtils
import app.account.LanguageCodes
import app.i18n.Strings
import app.util.LogSink
import com.dalrinia.airportboard.core.AirportCatalog
import java.text.Collator
import java.util.Locale

// The Browse card's pages (search.catalog): the countries list and the airlines list's rows.

/**
 * The countries catalog (the Browse card's Countries button pushes [app.account.TabMine]): a search
 * field, then the countries that have airports in the catalog, by name, each with its number of
 * airports (ListPageContent variant 0); a row opens the country.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun CountriesScreen(onBack: () -> Unit) {
    val airports = AirportCatalog.airportMap.collectAsState().value
    val query = rememberSaveable { mutableStateOf("") }
    val countries = remember(airports, query.value) {
        val comparator = NameComparator(Collator.getInstance(LanguageCodes.toLocale(LogSink.languageTag())), 0)
        val needle = normalizeForSearch(query.value)
        airports.values.mapNotNull { airport -> airport.country?.uppercase(Locale.ROOT)?.takeIf { it.isNotEmpty() } }
            .groupingBy { it }.eachCount()
            .map { (code, count) -> CodeCount(code, count, DateTimeUtils.countryName(code) ?: code) }
            // A code matches whole, a name anywhere.
            .filter { needle.isEmpty() || it.code.lowercase(Locale.ROOT) == needle || normalizeForSearch(it.name).contains(needle) }
            .sortedWith { a, b -> comparator.invoke(a, b) as Int }
    }
    actionRow(Strings.text("search.catalog.countries"), onBack, ListPageContent(airports, countries, query, 0) as LazyListScope.() -> Unit)
}

/**
 * Row [index] of [count] in a grouped list whose rows are lazy items (the airlines catalog): its
 * slice of one card, rounded at the first and the last row, with a divider below every row but the
 * last.
 */
@Composable
fun ListRow(index: Int, count: Int, content: @Composable () -> Unit) {
    val top = if (index == 0) 18.dp else 0.dp
    val bottom = if (index == count - 1) 18.dp else 0.dp
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(top, top, bottom, bottom)).background(LocalAppColors.current.primary)) {
        content()
        if (index < count - 1) showIconBox()
    }
}

/** BoardLambda's calls of the facade's other part: the symbol [AirlineLogo], its tint packed, its size in dp. */
fun AirlineLogo(symbol: String, tint: Long, size: Float, modifier: Modifier?, rotation: Float, composer: c2.s_2, changed: Int, defaults: Int) =
    composeWith(composer.delegate) { AirlineLogo(symbol, Color(tint.toULong()), size.dp, modifier ?: Modifier, rotation) }
