package ui

import com.dalrinia.airportboard.core.AirportCatalog
import com.dalrinia.airportboard.core.model.BoardTrip
import com.dalrinia.airportboard.core.model.CatalogAirline
import com.dalrinia.airportboard.core.model.FlightWatch
import com.dalrinia.airportboard.core.model.NearAirport
import domain.AccessManager
import app.account.Baggage
import app.account.DateTimeUtils
import app.account.FlightBoardUtils
import app.account.LanguageCodes
import app.account.LegalItem
import domain.PluralStrings
import domain.SearchText
import domain.WatchDetailItem
import app.account.WatchRepository
import i18n.Strings
import app.watch2.WatchPoller
import sorting.KeyComparator
import timing.FlightTimes
import java.text.Collator
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import java.util.TreeMap

lateinit var emptyStateContent: k2.d_2

lateinit var captionStyle5: k2.d_2

lateinit var LabelContentSlot: k2.d_2

lateinit var IconContentSlot: k2.d_2

lateinit var airlineKey: k2.d_2

fun showMineScreen(changed: Int, composer: c2.s_2) {
   composer.d0(-906666132)
   // When the composer reports nothing to redraw, the else branch skips the whole body and reuses
   // the last output.
   if (composer.S(changed and 1, changed != 0)) {
      val colors = composer.j(ThemeLocals.LocalAppColors) as AppColors
      val repository = WatchRepository
      val empty = c2.l_2.a
      // The coroutine scope is created on first composition only and then reused, so the refresh
      // action keeps one scope.
      var scopeValue = composer.P()
      if (scopeValue === empty) {
         scopeValue = c2.c0_2.m(composer)
         composer.m0(scopeValue)
      }

      val scope = scopeValue as ic.u_2
      ThemeLocals.collectState(AirportCatalog.airportMap, composer)
      ThemeLocals.collectState(AirportCatalog.airlineMap, composer)
      var refreshingValue = composer.P()
      if (refreshingValue === empty) {
         refreshingValue = c2.c0_2.v(false)
         composer.m0(refreshingValue)
      }

      val refreshing = refreshingValue as c2.j1_2
      val repositoryChanged = composer.h(repository)
      var pollerValue = composer.P()
      // A new poller is built only when the repository object changes. Otherwise the stored one is
      // handed to the effect again.
      if (repositoryChanged || pollerValue === empty) {
         pollerValue = WatchPoller(7, null)
         composer.m0(pollerValue)
      }

      c2.c0_2.f(composer, Unit, pollerValue as wb.e_2)
      val now = Instant.now()
      val activeWatches = WatchRepository.watches()
         .filter { !isWatchExpired(it, now) }
         .sortedWith(ItemComparator(2))
      // History counts past watches, past trips, and expired watches outside any trip. For
      // example, 2 past watches, 1 past trip, and 3 expired watches (1 in a trip) give 2 + 1 + 2 =
      // 5.
      val pastCount = (WatchRepository.pastWatches.value as List<*>).size +
         (WatchRepository.pastTrips.value as List<*>).size
      // Expired watches that do not belong to a trip also count as history.
      val expiredStandalone = WatchRepository.watches().count { isWatchExpired(it, now) && it.tripId == null }
      val historyCount = pastCount + expiredStandalone
      val activeTrips = (WatchRepository.boardTrips.value as List<BoardTrip>).filter { it.past != true }
      val activeTripIds = activeTrips.map { it.id }.toSet()
      // Watches outside an active trip are listed on their own.
      val items = activeWatches
         .filter { watch -> watch.tripId.let { tripId -> tripId == null || !activeTripIds.contains(tripId) } }
         .map<FlightWatch, TimeSource> { SingleWatchSource(it) }
         .toMutableList()
      for (trip in activeTrips) {
         val tripWatches = WatchRepository.watchesForTrip(trip)
         // Trips with no watches produce no entry.
         if (tripWatches.isNotEmpty()) {
            items.add(TripSchedule(trip, tripWatches))
         }
      }

      val sortedItems = items.sortedWith(ItemComparator(3))
      val zone = ZoneId.systemDefault()
      // Items without a known time are grouped under today.
      val days = TreeMap(sortedItems.groupBy { item ->
         (if (item.startTime() == Instant.MAX) now else item.startTime()).atZone(zone).toLocalDate()
      })
      // Focus goes to the first active watch in sort order that is not completed. A completed
      // watch still at the baggage stage also counts.
      val focusWatch = activeWatches.firstOrNull { watch ->
         val stage = FlightBoardUtils.buildWatchStateNow(watch, FlightTimes.forWatch(watch, null)).stage
         !stage.isCompleted() || stage is Baggage
      }
      val focusWatchId = focusWatch?.id
      // A selected id exists only in single-watch mode. It comes from the last list entry, or from
      // lastError when the list is empty.
      val selectedWatchId: String? = if (WatchRepository.isSingleWatchMode()) {
         val current = (WatchRepository.mineList as List<*>).lastOrNull() as LegalItem?
            ?: WatchRepository.lastError.value as LegalItem
         (current as? WatchDetailItem)?.entry?.watch?.id
      } else {
         null
      }

      // With no watches there is no summary line. Without access and with any paused watch, the
      // free-tier text replaces the counts.
      val summary: String? = if (WatchRepository.watches().isEmpty()) {
         null
      } else if (!AccessManager.isAccessGranted() && WatchRepository.watches().any { it.isPaused }) {
         Strings.lookup("mine.freeOne")
      } else {
         val flightsText = PluralStrings.quantity("mine.flights.count", activeWatches.size)
         val tripCount = sortedItems.count { it is TripSchedule }
         // For example, 3 active watches in 1 trip give the flights text, a middle dot, then the
         // trips text.
         if (tripCount > 0) flightsText + " \u00b7 " + PluralStrings.quantity("mine.trips.count", tripCount) else flightsText
      }

      val boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.c, colors.background, v2.j0_2.a)
      val measurePolicy = g1.m_2.d(o2.c_2.L, false)
      val compositeKeyHash = c2.c0_2.q(composer)
      val localMap = composer.l()
      val modifier = o2.a_2.c(composer, boxModifier)
      val constructor = m3.i_2.b
      composer.f0()
      if (composer.S) {
         composer.k(constructor)
      } else {
         composer.p0()
      }

      c2.c0_2.A(composer, measurePolicy, m3.i_2.e)
      c2.c0_2.A(composer, localMap, m3.i_2.d)
      val setCompositeKeyHash = m3.i_2.f
      // The key hash is written on insert or when it has changed, and at no other time.
      if (composer.S || composer.P() != compositeKeyHash) {
         u1.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }

      c2.c0_2.A(composer, modifier, m3.i_2.c)
      val isRefreshing = refreshing.value as Boolean
      val refreshChanged = composer.h(scope) or composer.h(repository)
      var onRefresh = composer.P()
      if (refreshChanged || onRefresh === empty) {
         onRefresh = RefreshAction(scope, refreshing, 4)
         composer.m0(onRefresh)
      }

      a2.m_2.a(
         isRefreshing,
         onRefresh as wb.a_2,
         null,
         null,
         null,
         null,
         k2.i_2.d(-373925236, MineListContent(historyCount, summary, focusWatchId, selectedWatchId, days, colors), composer),
         composer,
         1572864,
         60
      )
      val noWatches = WatchRepository.watches().isEmpty()
      val companion = o2.o_2.L
      val boxScope = androidx.compose.foundation.layout.a_2.a
      // The add button appears only when watches exist outside single-watch mode. Each branch
      // opens its own group key so the composer keeps them apart.
      if (!noWatches && !WatchRepository.isSingleWatchMode()) {
         composer.b0(-1184048175)
         val padding = 16f
         val fabModifier = androidx.compose.foundation.layout.c_2.h(boxScope.a(companion, o2.c_2.T), padding)
         val fabShape = n1.e_2.a(padding)
         val fabContent = k2.i_2.d(-201756938, FabContent(colors, 2), composer)
         val repositoryChangedForFab = composer.h(repository)
         var onAdd = composer.P()
         if (repositoryChangedForFab || onAdd === empty) {
            onAdd = ScreenActions(13)
            composer.m0(onAdd)
         }

         y1.m2_2.a(fabContent, onAdd as wb.a_2, fabModifier, false, fabShape, colors.accent, colors.onAccent, null, composer, 54)
      } else {
         composer.b0(-1196111236)
      }

      composer.p(false)
      showAnimatedPanel(androidx.compose.foundation.layout.c_2.l(boxScope.a(companion, o2.c_2.S), 0.0F, 0.0F, 0.0F, 12f, 7), composer, 0)
      composer.p(true)
   } else {
      composer.V()
   }

   // The composer calls this callback to redraw the screen later with the same flags.
   composer.t()?.d = RecomposeWithChanged(changed, 8)
}

fun showClock(zone: ZoneId, composer: c2.s_2, changed: Int) {
   composer.d0(-1018423834)
   // Bit 4 means the zone changed and bit 2 means it did not. The body is skipped only when the
   // zone is unchanged and the caller did not force a redraw.
   val dirty = (if (composer.h(zone)) 4 else 2) or changed
   if (composer.S(dirty and 1, (dirty and 3) != 2)) {
      val empty = c2.l_2.a
      var nowValue = composer.P()
      if (nowValue === empty) {
         nowValue = c2.c0_2.v(Instant.now())
         composer.m0(nowValue)
      }

      val nowState = nowValue as c2.j1_2
      var tick = composer.P()
      if (tick === empty) {
         // The ticker keeps writing into nowState, so the offset and the shown time follow the
         // clock.
         tick = TickerEffect(nowState, null, 6, false)
         composer.m0(tick)
      }

      c2.c0_2.f(composer, Unit, tick as wb.e_2)
      // The offset is read at the current instant, so a daylight-saving change shows up without a
      // restart.
      val airportOffset = zone.rules.getOffset(nowState.value as Instant).totalSeconds
      // For example, -12600 s gives 3 h 30 min and "UTC−3:30", 3600 s gives "UTC+1", and 0 gives
      // "UTC+0". The minus is U+2212, not a hyphen.
      val hours = Math.abs(airportOffset) / 3600
      val minutes = Math.abs(airportOffset) % 3600 / 60
      val offsetLabel = "UTC" + (if (airportOffset < 0) "\u2212" else "+") +
         (if (minutes == 0) hours.toString() else String.format("%d:%02d", hours, minutes))
      val iconColor = (composer.j(ThemeLocals.LocalAppColors) as AppColors).iconTint
      val title = Strings.lookup("airport.timezone")
      InfoRow(
         "clock",
         iconColor,
         title,
         Strings.lookup("airport.tzNow %@ %@", offsetLabel, DateTimeUtils.formatTime(nowState.value as Instant, zone.id)),
         false,
         null,
         composer,
         6,
         48
      )
   } else {
      composer.V()
   }

   composer.t()?.d = ClockRecompose(zone, changed)
}

fun showSearchScreen(onBack: wb.a_2, composer: c2.s_2, changed: Int) {
   composer.d0(95503232)
   val dirty: Int
   // If the caller already set the onBack change bits, they are used as given and not checked
   // again.
   if ((changed and 6) == 0) {
      dirty = (if (composer.h(onBack)) 4 else 2) or changed
   } else {
      dirty = changed
   }

   if (composer.S(dirty and 1, (dirty and 3) != 2)) {
      val airlineMap = ThemeLocals.collectState(AirportCatalog.airlineMap, composer) as Map<*, CatalogAirline>
      val inputs = arrayOfNulls<Any>(0)
      val empty = c2.l_2.a
      var initialQuery = composer.P()
      if (initialQuery === empty) {
         initialQuery = ScreenActions(8)
         composer.m0(initialQuery)
      }

      val query = l2.n_2.d(inputs, initialQuery as wb.a_2, composer, 48) as c2.j1_2
      val queryText = query.value as String
      val mapChanged = composer.f(airlineMap)
      val inputsChanged = composer.f(queryText) or mapChanged
      var filtered = composer.P()
      // The filtered list is rebuilt only when the query text or the airline map changes.
      if (inputsChanged || filtered === empty) {
         val applicationLocales = i.n_2.b()
         val localeList = applicationLocales.a
         val locale: Locale? = if (!localeList.isEmpty()) localeList.get(0) else null
         // The language comes from the first app locale, then the default locale, then "en".
         val language = locale?.language ?: Locale.getDefault().language ?: "en"
         val collator = Collator.getInstance(LanguageCodes.localeFor(language))
         val normalizedQuery = SearchText.normalize(query.value as String)
         var candidates: List<CatalogAirline> = airlineMap.values.toList()
         // An empty normalized query keeps the whole catalog.
         if (normalizedQuery.length > 0) {
            // A code must match exactly, a name only has to contain the query.
            candidates = candidates.filter { airline ->
               airline.iata.lowercase(Locale.ROOT) == normalizedQuery ||
                  airline.icao?.lowercase(Locale.ROOT) == normalizedQuery ||
                  SearchText.normalize(airline.name?.text ?: "").contains(normalizedQuery) ||
                  SearchText.normalize(airline.name?.en ?: "").contains(normalizedQuery)
            }
         }

         val collatorComparator = CollatorComparator(collator, 1)
         // Names sort with a collator for the chosen language, not by raw character codes.
         filtered = candidates.sortedWith(KeyComparator(4, collatorComparator))
         composer.m0(filtered)
      }

      val airlines = filtered as List<*>
      val title = Strings.lookup("search.catalog.airlines")
      val contentChanged = composer.f(query) or composer.h(airlineMap) or composer.h(airlines)
      var content = composer.P()
      if (contentChanged || content === empty) {
         content = AirlineListContent(airlineMap, airlines, query, 1)
         composer.m0(content)
      }

      // Shifting by 3 moves onBack's change bits into the slot of the callee's second parameter.
      SearchListScreen(title, onBack, content as wb.c_2, composer, dirty shl 3 and 0x70)
   } else {
      composer.V()
   }

   composer.t()?.d = CallbackRecompose(changed, 6, onBack)
}

fun showNearbyAirports(
   current: String,
   airports: ArrayList<NearAirport>,
   arrivalIata: String,
   composer: c2.s_2,
   changed: Int
) {
   composer.d0(-1278693210)
   val dirty = changed or
      (if (composer.f(current)) 4 else 2) or
      (if (composer.h(airports)) 32 else 16) or
      (if (composer.f(arrivalIata)) 256 else 128)
   // 146 is 2 + 16 + 128, which means all three inputs are unchanged and no redraw is forced.
   if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
      // The list drops the current airport and favourites, keeps one entry per IATA code in the
      // given order, and stops at 20.
      val shown = airports
         .filter { it.iata != current && !WatchRepository.isFavAirport(it.iata) }
         .distinctBy { it.iata }
         .take(20)
      if (shown.isEmpty()) {
         // The early return still registers the redraw callback, so the section can appear later
         // when its inputs change.
         composer.t()?.d = NearbyRecompose(current, airports, arrivalIata, changed, 0)
         return
      }

      val measurePolicy = g1.s_2.a(g1.i_2.g(8f), o2.c_2.X, composer, 6)
      val compositeKeyHash = c2.c0_2.q(composer)
      val localMap = composer.l()
      val modifier = o2.a_2.c(composer, o2.o_2.L)
      val constructor = m3.i_2.b
      composer.f0()
      if (composer.S) {
         composer.k(constructor)
      } else {
         composer.p0()
      }

      c2.c0_2.A(composer, measurePolicy, m3.i_2.e)
      c2.c0_2.A(composer, localMap, m3.i_2.d)
      val setCompositeKeyHash = m3.i_2.f
      if (composer.S || composer.P() != compositeKeyHash) {
         u1.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }

      c2.c0_2.A(composer, modifier, m3.i_2.c)
      SectionLabel(Strings.lookup("nearby.moreIn %@", arrivalIata), composer, 0)
      IconBox(0.0F, null, k2.i_2.d(-1353353966, NearbyListContent(2, shown), composer), composer, 384, 3)
      composer.p(true)
   } else {
      composer.V()
   }

   composer.t()?.d = NearbyRecompose(current, airports, arrivalIata, changed, 1)
}
