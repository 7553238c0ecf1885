package app.board.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.AirportInfo
import app.account.DateFormats
import app.account.LocalAirportIndex
import app.account.WatchRepository
import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.NearAirport
import com.dalrinia.airportboard.core.model.SearchResponse
import java.time.ZoneId
import java.util.Locale

object BoardComponents {

  @Composable
  fun SearchScreen() {
    val colors = app.board.ui.LocalBoardColors.current
    observeState(AirportCatalog.revision)
    val focusManager = LocalFocusManager.current
    val query = rememberSaveable { mutableStateOf("") }
    val response = remember { mutableStateOf<SearchResponse?>(null) }
    val responseQuery = remember { mutableStateOf("") }
    val searchFailed = remember { mutableStateOf(false) }
    val picker = remember { SettingsHolder<String>() }
    val trimmed = query.value.trim()
    // With no saved lists, the catalog card shows empty text.
    val watchList = if (WatchRepository.hasLists()) WatchRepository.lists.first() else null
    // Keyed on the trimmed text, so each edit restarts the search and drops the previous one. The
    // failure flag is cleared first so that a new query shows the spinner rather than the offline
    // list.
    LaunchedEffect(trimmed) {
      searchFailed.value = false
      // Below two characters no search runs. The recents and catalog view below uses the same
      // threshold.
      if (trimmed.length < 2) return@LaunchedEffect
      val result = runCatching { WatchRepository.search(trimmed) }.getOrNull()
      if (result != null) {
        response.value = result
        responseQuery.value = trimmed
      } else {
        searchFailed.value = true
      }
    }
    // The server response is shown only while it belongs to the current query. Otherwise a stale
    // result from an earlier query would flash until the new one arrives.
    val airports: List<NearAirport> = if (response.value != null && responseQuery.value == trimmed) {
      response.value!!.airports
    } else if (searchFailed.value) {
      // Offline fallback: rank the bundled catalog against the query.
      val needle = LocalAirportIndex.normalize(trimmed)
      val matches: List<AirportInfo> = if (needle.isEmpty()) {
        emptyList()
      } else {
        val scored = ArrayList<Pair<Int, AirportInfo>>()
        for (info in LocalAirportIndex.airports) {
          var rank = if (info.code.lowercase(Locale.ROOT) == needle) 0 else Int.MAX_VALUE
          for (field in listOfNotNull(info.name, info.nameEn, info.nameLocal, info.city, info.cityEn, info.country)) {
            val text = LocalAirportIndex.normalize(field)
            if (text.startsWith(needle)) {
              rank = minOf(rank, 1)
              // A prefix match is the best a name field can score, so the substring checks are
              // skipped for it.
              continue
            }
            // These catch a match at the start of an inner word, after a space or a hyphen.
            if (text.contains(" $needle") || text.contains("-$needle")) {
              rank = minOf(rank, 2)
            } else if (needle.length >= 3 && text.contains(needle)) {
              rank = minOf(rank, 3)
            }
          }
          // A three-letter query may be the start of a longer code.
          if (rank == Int.MAX_VALUE && needle.length == 3 && info.code.lowercase(Locale.ROOT).startsWith(needle)) {
            rank = 2
          }
          // Each match rank takes two slots so that a major airport sorts ahead of a non-major one
          // of the same rank, but never ahead of a better rank. For example, a non-major prefix
          // match scores 3 and still beats a major word match at 4. An exact code match scores 0
          // or 1.
          if (rank != Int.MAX_VALUE) scored.add(Pair(rank * 2 + if (!info.isMajor) 1 else 0, info))
        }
        // Ties are broken by code so the order is stable, and only the best ten are kept.
        scored.sortedWith(compareBy<Pair<Int, AirportInfo>>({ it.first }, { it.second.code }))
          .take(10)
          .map { it.second }
      }
      matches.map { NearAirport(code = it.code, name = it.displayName) }
    } else {
      emptyList()
    }
    Column(
      modifier = Modifier.fillMaxSize().background(colors.background)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp)
        .padding(bottom = 24.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      ScreenTitle(stringResource("tab.search"), Modifier.padding(bottom = 6.dp))
      SearchField(
        query.value,
        { query.value = it },
        stringResource("search.placeholder"),
        Modifier.padding(bottom = 8.dp),
        {
          // Submitting from the keyboard picks the top airport row, whether it came from the
          // server or from the offline ranking.
          val first = airports.firstOrNull()
          if (trimmed.isNotEmpty() && first != null) {
            onSearchSubmit(focusManager, WatchRepository, picker, first.code, first.name, true)
          }
        },
      )
      if (trimmed.length < 2) {
        val recents = WatchRepository.recentAirports().take(5)
        if (recents.isNotEmpty()) {
          SectionHeader(stringResource("home.recents"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
          SectionCard {
            recents.forEach { code ->
              Text(
                code, color = colors.secondaryText, fontSize = 15.sp,
                modifier = Modifier.fillMaxWidth()
                  .clickable { onSearchSubmit(focusManager, WatchRepository, picker, code, null, true) }
                  .padding(vertical = 10.dp),
              )
            }
          }
        }
        SectionHeader(stringResource("search.catalog"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
        SectionCard {
          Text(watchList?.toString().orEmpty(), color = colors.mutedText, fontSize = 15.sp)
        }
      } else {
        val results = if (responseQuery.value == trimmed) response.value else null
        val flights = results?.flights ?: emptyList()
        val airlines = results?.airlines ?: emptyList()
        // There is no matching response and no failure yet, so a request is still pending.
        if (results == null && !searchFailed.value) {
          Box(Modifier.fillMaxWidth().heightIn(min = 120.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(24.dp), color = colors.mutedText, strokeWidth = 2.dp)
          }
        } else if (airports.isEmpty() && flights.isEmpty() && airlines.isEmpty()) {
          Column(
            modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            Text(
              stringResource("search.notFound.title"), color = colors.secondaryText,
              fontSize = 17.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center,
            )
            Text(
              stringResource("search.notFound.text"), color = colors.mutedText,
              fontSize = 15.sp, textAlign = TextAlign.Center,
            )
          }
        } else {
          if (airports.isNotEmpty()) {
            SectionHeader(stringResource("search.airports"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
            SectionCard {
              airports.forEach { airport ->
                Text(
                  "${airport.code}  ${airport.name.orEmpty()}", color = colors.secondaryText, fontSize = 15.sp,
                  modifier = Modifier.fillMaxWidth()
                    .clickable { onSearchSubmit(focusManager, WatchRepository, picker, airport.code, airport.name, true) }
                    .padding(vertical = 10.dp),
                )
              }
            }
          }
          if (flights.isNotEmpty()) {
            SectionHeader(stringResource("search.flights"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
            SectionCard {
              flights.forEach { flight ->
                Text(flight.toString(), color = colors.secondaryText, fontSize = 15.sp)
              }
            }
          }
          if (airlines.isNotEmpty()) {
            SectionHeader(stringResource("search.airlines"), Modifier.padding(horizontal = 6.dp).padding(top = 8.dp))
            SectionCard {
              airlines.forEach { airline ->
                Text(airline.toString(), color = colors.secondaryText, fontSize = 15.sp)
              }
            }
          }
        }
      }
    }
    AirportChoiceDialog(picker, null)
  }

  fun formatTripDates(t: BoardTrip): String {
    val from = t.from ?: return ""
    // A missing end is treated as a one-day trip.
    val to = t.to ?: from
    val zone = ZoneId.systemDefault()
    val fmt = DateFormats.formatter("dMMM").withZone(zone)
    // Both ends are compared as local dates in the system zone, the same zone used for formatting.
    // A trip within one displayed day shows a single date.
    return if (from.atZone(zone).toLocalDate() == to.atZone(zone).toLocalDate()) fmt.format(from)
    else "${fmt.format(from)} – ${fmt.format(to)}"
  }

  @Composable
  fun FavoriteToggle(favorited: Boolean, toggle: () -> Unit) {
    val colors = app.board.ui.LocalBoardColors.current
    val name = if (favorited) "star.fill" else "star"
    val label = stringResource(if (favorited) "fav.remove" else "fav.add")
    val tint = if (favorited) colors.accent else colors.secondaryText
    // The haptic fires after the toggle callback returns.
    IconLabelButton(name, label, tint) { toggle(); app.platform.Haptics.light() }
  }

  fun onSearchSubmit(
    focusManager: FocusManager,
    repository: WatchRepository,
    selectedCode: SettingsHolder<String>,
    code: String,
    name: String?,
    isPhone: Boolean,
  ) {
    focusManager.clearFocus()
    // On the phone path, when not loading, the typed name is dropped and the list is saved with a
    // null name. Otherwise the list is saved with the name as given.
    if (!repository.loading.value && isPhone) {
      // Codes matching several airports open the chooser first.
      if (AirportCatalog.getAirport(code).size >= 2) selectedCode.state.value = code
      else repository.saveList(code, null)
      return
    }
    repository.saveList(code, name)
  }

  @Composable
  fun FavoriteIconButton(favorited: Boolean, action: () -> Unit) {
    val colors = app.board.ui.LocalBoardColors.current
    Box(
      modifier = Modifier.size(44.dp)
        .pressable(onClick = { action() })
        .semantics { selected = favorited },
      contentAlignment = Alignment.Center,
    ) {
      val icon = BoardIcon(if (favorited) "star.fill" else "star")
      val tint = if (favorited) colors.accent else colors.textPrimary
      Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(22.dp))
    }
  }

  // Two-letter country code → regional-indicator flag emoji; null for anything else.
  fun countryFlagEmoji(iso: String): String? {
    val code = iso.uppercase()
    if (code.length != 2) return null
    // Rejects digits and non-ASCII letters, so only plain A–Z pairs are mapped.
    for (c in code) if (c !in 'A'..'Z') return null
    // Shifting an uppercase letter by 0x1F1A5 lands on its regional indicator symbol, since 'A' is
    // 65 and 0x1F1A5 + 65 = 0x1F1E6. For example, "de" becomes 0x1F1E9 0x1F1EA, which renders as
    // one flag.
    return code.map { Character.toChars(0x1F1A5 + it.code).concatToString() }.joinToString("")
  }
}
