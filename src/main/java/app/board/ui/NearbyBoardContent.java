/*
 * Draws one nearby-airport card in a column scope. The card holds a tappable header with the
 * airport's name, a subtitle and a watch toggle, then a local-date line with an update indicator,
 * then direction tabs with an optional search field, then a stale banner, a flight list area and a
 * footer link to the full board. The constructor stores the twelve inputs in final fields. The
 * method c does the rendering and reads the nearby cache, the airport catalog and the watch
 * repository on every pass. Flights appear only when the response belongs to this card and matches
 * the selected direction; otherwise hasError chooses between an error message with retry and four
 * placeholder rows.
 */
package app.board.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.BoardAirport;
import com.dalrinia.airportboard.core.model.BoardDirection;
import com.dalrinia.airportboard.core.model.BoardResponse;
import com.dalrinia.airportboard.core.model.CatalogAirport;
import com.dalrinia.airportboard.core.model.Flight;
import com.dalrinia.airportboard.core.model.LocText;
import com.dalrinia.airportboard.core.model.NearAirport;

import app.account.DateTimeUtils;
import app.account.NearbyAirportCache;
import app.account.WatchRepository;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

import app.i18n.Strings;

/**
 * Holds all inputs of one card as public final fields so that c can read them. Because the
 * instance is passed where wb.f_2 is expected, c receives its scope, composer and change flags as
 * plain objects and casts them.
 */
public final class NearbyBoardContent implements wb.f_2 {
    /**
     * Code of the airport this card shows. It drives the name and distance lookups, the watch
     * state, the three NavigateAction instances and the footer text, and it is compared with
     * activeCode.
     */
    public final String airportCode;
    /**
     * Selected tab. The flight list is shown only when it equals the direction of the response.
     */
    public final BoardDirection direction;
    /**
     * Passed straight to DirectionTabs; the card never changes direction by itself.
     */
    public final wb.c_2 onDirectionChange;
    /**
     * Controls two things: whether the search field is drawn, and whether the list uses the
     * searched, unlimited set instead of the short preview.
     */
    public final boolean showSearch;
    /**
     * Text passed both to SearchField and to filterFlights, so the field and the list stay in
     * step.
     */
    public final String searchQuery;
    public final wb.c_2 onSearchChange;
    /**
     * Board data, which may be null. Every use of it checks for null, except inside the flight
     * branch, which is only entered when it is non-null.
     */
    public final BoardResponse response;
    /**
     * Code whose board the response currently holds. The stale banner and the flight list appear
     * only when it equals airportCode.
     */
    public final String activeCode;
    /**
     * Must be non-null, because c reads textPrimary, textSecondary, accent and link from it
     * directly.
     */
    public final BoardColors colors;
    /**
     * Only forwarded to UpdatedIndicator.
     */
    public final boolean refreshing;
    /**
     * Used in two places: by UpdatedIndicator and by the retry text in the error state.
     */
    public final wb.a_2 onRetry;
    /**
     * Read only when the flight list is not shown. It decides between the error message and the
     * placeholder rows.
     */
    public final boolean hasError;

    /**
     * Stores the values as given, without any checks.
     */
    public NearbyBoardContent(String airportCode, BoardDirection direction, wb.c_2 onDirectionChange, boolean showSearch,
            String searchQuery, wb.c_2 onSearchChange, BoardResponse response, String activeCode, BoardColors colors,
            boolean refreshing, wb.a_2 onRetry, boolean hasError) {
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.airportCode = airportCode;
        this.direction = direction;
        this.onDirectionChange = onDirectionChange;
        this.showSearch = showSearch;
        this.searchQuery = searchQuery;
        this.onSearchChange = onSearchChange;
        this.response = response;
        this.activeCode = activeCode;
        this.colors = colors;
        this.refreshing = refreshing;
        this.onRetry = onRetry;
        this.hasError = hasError;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        // This instance is the first key checked before each remembered action is reused, in the
        // header, the watch toggle, every flight row and the footer.
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        c2.s_2 composer = (c2.s_2) composerArg;
        int changed = (Integer) changedArg;
        // These alignments are shared by later blocks: boxAlignment for the banner and row boxes,
        // columnAlignment for the title and list columns, and rowAlignment for the header, date
        // and footer rows.
        o2.j boxAlignment = o2.c_2.L;
        o2.h_2 columnAlignment = o2.c_2.X;
        o2.i_2 rowAlignment = o2.c_2.V;
        xb.k_2.e(cardScope, "$this$CardBox");
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // Header: airport name, location line and watch toggle
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.a;
            // The checks are joined with | rather than ||, so both calls run on every pass and
            // neither is skipped when the first one reports true.
            boolean headerKeysChanged = composer.h(watchRepository) | composer.f(airportCode);
            Object openBoard = composer.P();
            java.lang.Object empty = c2.l_2.a;
            if (headerKeysChanged || openBoard == empty) {
                // The int argument is 5 for the header tap, 6 for the watch toggle and 7 for the
                // footer, so three separate actions are built from the same airportCode.
                openBoard = new NavigateAction(airportCode, 5);
                composer.m0(openBoard);
            }
            // The tap target is applied to fillWidth first, and the later modifiers are layered on
            // the result.
            androidx.compose.ui.Modifier headerTap = BoardComponents.clickableDimmed(1, composer, fillWidth, (wb.a_2) openBoard, false);
            androidx.compose.ui.Modifier headerPadded = androidx.compose.foundation.layout.c_2.j(headerTap, 16.0F, 0.0F, 2);
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.c_2.l(headerPadded, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            g1.v0_2 headerPolicy = g1.t0_2.a(g1.i_2.g(12), rowAlignment, composer, 54);
            // Each layout block below follows this order. First build the measure policy, read the
            // hash and locals, and materialize the modifier. Then create the node through
            // nodeFactory when composer.S is true, or call composer.p0() otherwise. Then apply the
            // policy, locals, hash and modifier through the four Function2 setters. Each block
            // ends with composer.p(true), so new blocks need the same order.
            int headerHash = c2.c0_2.q(composer);
            c2.y1_2 headerLocals = composer.l();
            androidx.compose.ui.Modifier headerMaterialized = o2.a_2.c(composer, headerModifier);
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
            c2.c0_2.A(composer, headerPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = m3.i_2.d;
            c2.c0_2.A(composer, headerLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = m3.i_2.f;
            // The hash is written only when the node is new (composer.S) or when the value read
            // back differs from headerHash.
            if (composer.S || !xb.k_2.a(composer.P(), headerHash)) {
                u1.a_2.s(headerHash, composer, headerHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
            c2.c0_2.A(composer, headerMaterialized, setModifier);
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                h1.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set to true lets the title column take the row width left
            // over beside the watch button.
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            g1.f_2 titleSpacing = g1.i_2.g(3);
            g1.u_2 titlePolicy = g1.s_2.a(titleSpacing, columnAlignment, composer, 6);
            int titleHash = c2.c0_2.q(composer);
            c2.y1_2 titleLocals = composer.l();
            androidx.compose.ui.Modifier titleMaterialized = o2.a_2.c(composer, titleWeight);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, titlePolicy, setMeasurePolicy);
            c2.c0_2.A(composer, titleLocals, setLocals);
            if (composer.S || !xb.k_2.a(composer.P(), titleHash)) {
                u1.a_2.s(titleHash, composer, titleHash, setHash);
            }
            c2.c0_2.A(composer, titleMaterialized, setModifier);
            // Prefer the nearby name, then the catalog name, then the code itself
            NearAirport nearAirport = NearbyAirportCache.findAirport(airportCode);
            LocText name;
            String text;
            String title;
            // Example: if the nearby entry exists but its name text is null, the catalog is tried
            // next. If the catalog has no entry or no name text either, title falls back to
            // airportCode itself.
            if (nearAirport == null || (name = nearAirport.getName()) == null || (text = name.getText()) == null) {
                CatalogAirport catalogAirport = AirportCatalog.getAirport(airportCode);
                LocText catalogName;
                if (catalogAirport != null && (catalogName = catalogAirport.getName()) != null) {
                    text = catalogName.getText();
                } else {
                    text = null;
                }
                if (text == null) {
                    title = airportCode;
                } else {
                    title = text;
                }
            } else {
                title = text;
            }
            y1.z5_2.b(title, null, colors.textPrimary, c0.d_2.z(18), b4.l_2.Q, null, 0L, null, null, 0L, 0, false, 2, 0,
                    null, composer, 199680, 3072, 122834);
            String location = BoardComponents.cityName(airportCode);
            kotlinx.coroutines.flow.MutableStateFlow nearbyAirports = NearbyAirportCache.nearestState;
            NearAirport distanceAirport = NearbyAirportCache.findAirport(airportCode);
            // Distance is null when the airport is not in the nearby cache, and nearbyDistanceText
            // then receives null.
            Double distanceKm = distanceAirport != null ? distanceAirport.getDistanceKm() : null;
            String[] parts = new String[2];
            String details = kb.m_2.n0(kb.l_2.m0(new String[]{location, BoardComponents.nearbyDistanceText(distanceKm)}),
                    " \u00b7 ", null, null, null, 62);
            parts[0] = airportCode;
            parts[1] = details;
            Iterable partList = zb.a_2.F(parts);
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : partList) {
                // Empty strings are dropped. If details is empty, only airportCode reaches the
                // separator call on the next line.
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            String subtitle = kb.m_2.n0(nonEmptyParts, " \u00b7 ", null, null, null, 62);
            y1.z5_2.b(subtitle, null, colors.textSecondary, c0.d_2.z(14), null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, composer, 3072, 3072, 122866);
            composer.p(true);
            // Read fresh on every pass, so the button reflects the repository's current state
            // instead of a remembered value.
            boolean watched = WatchRepository.isFavAirport(airportCode);
            boolean watchKeysChanged = composer.h(watchRepository) | composer.f(airportCode);
            Object toggleWatch = composer.P();
            if (watchKeysChanged || toggleWatch == empty) {
                toggleWatch = new NavigateAction(airportCode, 6);
                composer.m0(toggleWatch);
            }
            // The button receives the state and the remembered action separately; the card does
            // not flip watched itself.
            BoardComponents.WatchButton(watched, (wb.a_2) toggleWatch, composer, 0);
            composer.p(true);

            // Local date line with the refresh state
            androidx.compose.ui.Modifier infoPadded = androidx.compose.foundation.layout.c_2.j(fillWidth, 16.0F, 0.0F, 2);
            androidx.compose.ui.Modifier infoModifier = androidx.compose.foundation.layout.c_2.l(infoPadded, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            g1.v0_2 infoPolicy = g1.t0_2.a(g1.i_2.a, rowAlignment, composer, 48);
            int infoHash = c2.c0_2.q(composer);
            c2.y1_2 infoLocals = composer.l();
            androidx.compose.ui.Modifier infoMaterialized = o2.a_2.c(composer, infoModifier);
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 infoFactory = m3.i_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(infoFactory);
            } else {
                composer.p0();
            }
            kotlin.jvm.functions.Function2 infoSetMeasurePolicy = m3.i_2.e;
            c2.c0_2.A(composer, infoPolicy, infoSetMeasurePolicy);
            kotlin.jvm.functions.Function2 infoSetLocals = m3.i_2.d;
            c2.c0_2.A(composer, infoLocals, infoSetLocals);
            kotlin.jvm.functions.Function2 infoSetHash = m3.i_2.f;
            if (composer.S || !xb.k_2.a(composer.P(), infoHash)) {
                u1.a_2.s(infoHash, composer, infoHash, infoSetHash);
            }
            kotlin.jvm.functions.Function2 infoSetModifier = m3.i_2.c;
            c2.c0_2.A(composer, infoMaterialized, infoSetModifier);
            Object dateUtils = DateTimeUtils.INSTANCE;
            // Read on each pass, so the date moves to the next day on the first pass after
            // midnight in the airport's time zone.
            Instant now = Instant.now();
            xb.k_2.d(now, "now(...)");
            BoardAirport boardAirport;
            String timezone;
            // The timezone is null when there is no response or it has no airport, and
            // formatShortDate is then called with null.
            if (response != null && (boardAirport = response.getAirport()) != null) {
                timezone = boardAirport.getTimezone();
            } else {
                timezone = null;
            }
            // The formatted date is placed into the "%@" slot of the localized key.
            String today = Strings.text("nearby.todayLocal %@", DateTimeUtils.formatShortDate(now, timezone));
            if (!(weight > 0.0)) {
                h1.a_2.a("invalid weight; must be greater than zero");
            }
            // The date text takes the remaining row width, so the update indicator sits at the end
            // of the row.
            LayoutWeightElement todayWeight = new LayoutWeightElement(1.0F, true);
            y1.z5_2.b(today, todayWeight, colors.textSecondary, c0.d_2.z(13), null, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, composer, 3072, 3072, 122864);
            Instant fetchedAt = response != null ? response.getFetchedAt() : null;
            // Without a response this is false, so no stale state is shown before data arrives.
            boolean stale = response != null ? xb.k_2.a(response.getStale(), Boolean.TRUE) : false;
            BoardComponents.UpdatedIndicator(fetchedAt, stale, refreshing, onRetry, composer, 0);
            composer.p(true);

            // Direction tabs and optional search field
            kotlin.Pair departures = new kotlin.Pair(BoardDirection.DEP, Strings.text("board.dep"));
            // Departures come first, then arrivals. Each tab pairs a BoardDirection with its
            // localized label.
            List tabs = zb.a_2.F(new kotlin.Pair[]{departures, new kotlin.Pair(BoardDirection.ARR, Strings.text("board.arr"))});
            o2.o_2 modifierBase = o2.o_2.L;
            androidx.compose.ui.Modifier tabsPadded = androidx.compose.foundation.layout.c_2.j(modifierBase, 16.0F, 0.0F, 2);
            androidx.compose.ui.Modifier tabsModifier = androidx.compose.foundation.layout.c_2.l(tabsPadded, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            BoardComponents.DirectionTabs(tabs, direction, onDirectionChange, tabsModifier, composer, 3072, 0);
            // Each branch passes its own constant to b0, and both groups close at the shared
            // composer.p(false). The empty else branches here and at the banner both use
            // 1163215638.
            if (showSearch) {
                composer.b0(-1070404223);
                String placeholder = Strings.text("board.search.placeholder");
                androidx.compose.ui.Modifier searchPadded = androidx.compose.foundation.layout.c_2.j(modifierBase, 16.0F, 0.0F, 2);
                androidx.compose.ui.Modifier searchModifier = androidx.compose.foundation.layout.c_2.l(searchPadded, 0.0F, 10.0F, 0.0F, 0.0F,
                        13);
                BoardComponents.SearchField(searchQuery, onSearchChange, placeholder, searchModifier, null, null, composer,
                        3072, 48);
            } else {
                composer.b0(1163215638);
            }
            composer.p(false);

            // Stale-data banner for the active airport
            boolean staleBoard = response != null ? xb.k_2.a(response.getStale(), Boolean.TRUE) : false;
            if (staleBoard && xb.k_2.a(activeCode, airportCode)) {
                composer.b0(-1070398725);
                androidx.compose.ui.Modifier bannerModifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.c_2.j(modifierBase, 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                k3.n0_2 bannerPolicy = g1.m_2.d(boxAlignment, false);
                int bannerHash = c2.c0_2.q(composer);
                c2.y1_2 bannerLocals = composer.l();
                androidx.compose.ui.Modifier bannerMaterialized = o2.a_2.c(composer, bannerModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(infoFactory);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, bannerPolicy, infoSetMeasurePolicy);
                c2.c0_2.A(composer, bannerLocals, infoSetLocals);
                if (composer.S || !xb.k_2.a(composer.P(), bannerHash)) {
                    u1.a_2.s(bannerHash, composer, bannerHash, infoSetHash);
                }
                c2.c0_2.A(composer, bannerMaterialized, infoSetModifier);
                BoardComponents.StaleBanner(0, composer);
                composer.p(true);
            } else {
                composer.b0(1163215638);
            }
            composer.p(false);

            // Flight list, empty state, error state or loading placeholders
            androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.c_2.l(modifierBase, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            g1.u_2 listPolicy = g1.s_2.a(g1.i_2.c, columnAlignment, composer, 0);
            int listHash = c2.c0_2.q(composer);
            c2.y1_2 listLocals = composer.l();
            androidx.compose.ui.Modifier listMaterialized = o2.a_2.c(composer, listModifier);
            composer.f0();
            if (composer.S) {
                composer.k(infoFactory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, listPolicy, infoSetMeasurePolicy);
            c2.c0_2.A(composer, listLocals, infoSetLocals);
            if (composer.S || !xb.k_2.a(composer.P(), listHash)) {
                u1.a_2.s(listHash, composer, listHash, infoSetHash);
            }
            c2.c0_2.A(composer, listMaterialized, infoSetModifier);
            // All three conditions must hold: data present, data for this airport, and data for
            // the selected tab. Example: after switching from DEP to ARR, the old DEP response
            // fails the third check, and placeholders or the error state show until matching data
            // arrives.
            if (response != null && xb.k_2.a(activeCode, airportCode) && response.getDir() == direction) {
                composer.b0(-2008058857);
                List flights;
                // In search mode the whole upcoming set (Integer.MAX_VALUE) is passed to
                // filterFlights. Otherwise the limit passed is 4, matching the four placeholder
                // rows.
                if (showSearch) {
                    flights = BoardComposablesKt.filterFlights(searchQuery,
                            BoardComponents.upcomingFlights(response, Integer.MAX_VALUE));
                } else {
                    flights = BoardComponents.upcomingFlights(response, 4);
                }
                // An empty result, including a search with no match, shows the localized
                // "nearby.noFlights" text instead of rows.
                if (flights.isEmpty()) {
                    composer.b0(-896055228);
                    androidx.compose.ui.Modifier emptyModifier = androidx.compose.foundation.layout.d_2.h(fillWidth, 64, 0.0F, 2);
                    k3.n0_2 emptyPolicy = g1.m_2.d(o2.c_2.P, false);
                    int emptyHash = c2.c0_2.q(composer);
                    c2.y1_2 emptyLocals = composer.l();
                    androidx.compose.ui.Modifier emptyMaterialized = o2.a_2.c(composer, emptyModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(infoFactory);
                    } else {
                        composer.p0();
                    }
                    c2.c0_2.A(composer, emptyPolicy, infoSetMeasurePolicy);
                    c2.c0_2.A(composer, emptyLocals, infoSetLocals);
                    if (composer.S || !xb.k_2.a(composer.P(), emptyHash)) {
                        u1.a_2.s(emptyHash, composer, emptyHash, infoSetHash);
                    }
                    c2.c0_2.A(composer, emptyMaterialized, infoSetModifier);
                    String noFlights = Strings.text("nearby.noFlights");
                    y1.z5_2.b(noFlights, null, colors.textSecondary, c0.d_2.z(15), null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.b0(-2007690391);
                    for (Flight flight : (List<Flight>) flights) {
                        // The row action is keyed on the flight and the response as well, so a new
                        // response or a different flight at this position gets a new
                        // OpenFlightAction.
                        boolean rowKeysChanged = composer.h(watchRepository) | composer.h(flight) | composer.h(response);
                        Object openFlight = composer.P();
                        if (rowKeysChanged || openFlight == empty) {
                            openFlight = new OpenFlightAction(flight, response, 1);
                            composer.m0(openFlight);
                        }
                        androidx.compose.ui.Modifier rowModifier = BoardComponents.clickableDimmed(1, composer, modifierBase, (wb.a_2) openFlight, false);
                        k3.n0_2 rowPolicy = g1.m_2.d(boxAlignment, false);
                        int rowHash = c2.c0_2.q(composer);
                        c2.y1_2 rowLocals = composer.l();
                        androidx.compose.ui.Modifier rowMaterialized = o2.a_2.c(composer, rowModifier);
                        m3.j.K.getClass();
                        kotlin.jvm.functions.Function0 rowFactory = m3.i_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(rowFactory);
                        } else {
                            composer.p0();
                        }
                        c2.c0_2.A(composer, rowPolicy, m3.i_2.e);
                        c2.c0_2.A(composer, rowLocals, m3.i_2.d);
                        kotlin.jvm.functions.Function2 rowSetHash = m3.i_2.f;
                        if (composer.S || !xb.k_2.a(composer.P(), rowHash)) {
                            u1.a_2.s(rowHash, composer, rowHash, rowSetHash);
                        }
                        c2.c0_2.A(composer, rowMaterialized, m3.i_2.c);
                        // In this branch the response's airport is dereferenced with no null
                        // check, so a response that reaches this point must carry an airport. The
                        // row also uses the direction of the response rather than the direction
                        // field; these are equal here because of the branch condition.
                        BoardComponents.FlightRow(flight, response.getDir(), response.getAirport().getTimezone(), false,
                                null, false, composer, 3072, 48);
                        composer.p(true);
                        // A divider follows every row, including the last one.
                        BoardComponents.RowDivider(0.0F, composer, 0, 1);
                    }
                    composer.p(false);
                }
                composer.p(false);
            } else {
                // hasError is checked only when no matching board is shown. If matching data
                // exists, an error flag does not hide it.
                if (hasError) {
                    composer.b0(-2007351809);
                    androidx.compose.ui.Modifier errorModifier = androidx.compose.foundation.layout.d_2.h(fillWidth, 88, 0.0F, 2);
                    o2.h_2 errorAlignment = o2.c_2.Y;
                    g1.u_2 errorPolicy = g1.s_2.a(new g1.f_2(10.0F, false, new g1.h_2(2, 1)), errorAlignment, composer,
                            54);
                    int errorHash = c2.c0_2.q(composer);
                    c2.y1_2 errorLocals = composer.l();
                    androidx.compose.ui.Modifier errorMaterialized = o2.a_2.c(composer, errorModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(infoFactory);
                    } else {
                        composer.p0();
                    }
                    c2.c0_2.A(composer, errorPolicy, infoSetMeasurePolicy);
                    c2.c0_2.A(composer, errorLocals, infoSetLocals);
                    if (composer.S || !xb.k_2.a(composer.P(), errorHash)) {
                        u1.a_2.s(errorHash, composer, errorHash, infoSetHash);
                    }
                    c2.c0_2.A(composer, errorMaterialized, infoSetModifier);
                    String errorTitle = Strings.text("board.error.title");
                    y1.z5_2.b(errorTitle, null, colors.textSecondary, c0.d_2.z(15), null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131058);
                    String retry = Strings.text("common.retry");
                    // Tapping the retry text calls onRetry directly, the same callback that
                    // UpdatedIndicator receives.
                    androidx.compose.ui.Modifier retryModifier = BoardComponents.clickableDimmed(1, composer, modifierBase, onRetry, false);
                    y1.z5_2.b(retry, retryModifier, colors.accent, c0.d_2.z(15), b4.l_2.P, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 199680, 0, 131024);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.b0(-2006882717);
                    // Four placeholder rows with dividers, matching the four-row preview limit.
                    for (int i = 0; i < 4; i++) {
                        BoardComponents.FlightRowPlaceholder(0, composer);
                        BoardComponents.RowDivider(0.0F, composer, 0, 1);
                    }
                    composer.p(false);
                }
            }
            composer.p(true);

            // Link to the full board of this airport
            androidx.compose.ui.Modifier footerSize = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a, 48,
                    0.0F, 2);
            // Keyed like the header action, but built with 7, so the footer opens its own action
            // for the same airport.
            boolean footerKeysChanged = composer.h(watchRepository) | composer.f(airportCode);
            Object openFullBoard = composer.P();
            if (footerKeysChanged || openFullBoard == empty) {
                openFullBoard = new NavigateAction(airportCode, 7);
                composer.m0(openFullBoard);
            }
            androidx.compose.ui.Modifier footerModifier = androidx.compose.foundation.layout.c_2.l(
                    BoardComponents.clickableDimmed(1, composer, footerSize, (wb.a_2) openFullBoard, false), 0.0F, 0.0F, 0.0F, 4.0F,
                    7);
            // The footer row holds the link text, a spacer and a chevron in colors.link, inside a
            // tap target that is applied before the bottom modifier.
            g1.v0_2 footerPolicy = g1.t0_2.a(g1.i_2.d, rowAlignment, composer, 54);
            int footerHash = c2.c0_2.q(composer);
            c2.y1_2 footerLocals = composer.l();
            androidx.compose.ui.Modifier footerMaterialized = o2.a_2.c(composer, footerModifier);
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 footerFactory = m3.i_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(footerFactory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, footerPolicy, m3.i_2.e);
            c2.c0_2.A(composer, footerLocals, m3.i_2.d);
            kotlin.jvm.functions.Function2 footerSetHash = m3.i_2.f;
            if (composer.S || !xb.k_2.a(composer.P(), footerHash)) {
                u1.a_2.s(footerHash, composer, footerHash, footerSetHash);
            }
            c2.c0_2.A(composer, footerMaterialized, m3.i_2.c);
            // airportCode fills the "%@" slot, so the link names the airport whose full board it
            // opens.
            String allBoard = Strings.text("nearby.allBoard %@", airportCode);
            y1.z5_2.b(allBoard, null, colors.link, c0.d_2.z(16), b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026);
            g1.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(modifierBase, 6.0F));
            // The chevron uses the same colors.link as the text before it, so the two read as one
            // link.
            BoardComponents.SymbolIcon("chevron.right", colors.link, 14, null, 0.0F, composer, 390, 24);
            composer.p(true);
        } else {
            // Reached only when composer.S returned false for the change flags; nothing is emitted
            // on this pass.
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
