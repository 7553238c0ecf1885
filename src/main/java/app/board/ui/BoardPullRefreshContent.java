/*
 * Builds the body of a pull-to-refresh board screen, choosing between a two-pane wide layout, a
 * single column, a locating box and an empty nearby state. The constructor captures layout flags,
 * the airport code, the nearest-airport response, a coroutine scope, colours and several
 * MutableState holders. Each call to c reads those holders and builds a direction setter, a query
 * setter and a refresh action from them. It passes these to BoardComposablesKt.FlightBoard along
 * with the summary, highlighted watch, details, nearby airports and footer. Handlers are stored in
 * the composer and rebuilt only when their keys change, so the refresh action and the board read
 * the same holders on every recomposition.
 */
package app.board.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dalrinia.airportboard.core.model.BoardDirection;
import com.dalrinia.airportboard.core.model.BoardResponse;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.NearAirport;
import com.dalrinia.airportboard.core.model.NearestResponse;

import app.account.DateTimeUtils;
import app.account.DetailRow;
import app.account.FlightBoardUtils;
import app.account.WatchRepository;
import app.account.NearbyAirportCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps all inputs in final fields so one instance can be invoked many times. All data that
 * changes lives in the MutableState fields, not in this object.
 */
public final class BoardPullRefreshContent implements wb.f_2 {
    public final boolean isWide;
    public final String airportCode;
    public final NearestResponse response;
    /**
     * Holds the board search text. It is read and written only in the wide layout, where a
     * SettingsActionHandler built over it becomes the query setter.
     */
    public final androidx.compose.runtime.MutableState queryState;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * directionState, boardResponseState, filterState, loadingState and errorState supply
     * FlightBoard's current values. The same holders are also passed to BoardRefreshLambda, so the
     * board and the refresh action share them.
     */
    public final androidx.compose.runtime.MutableState directionState;
    public final androidx.compose.runtime.MutableState boardResponseState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorState;
    /**
     * locating and colors are consulted only when airportCode is null, to choose and tint the
     * locating box or the empty state.
     */
    public final boolean locating;
    public final BoardColors colors;

    /**
     * Stores its arguments unchanged; nothing is read from the states until c runs.
     */
    public BoardPullRefreshContent(boolean isWide, String airportCode, NearestResponse response, androidx.compose.runtime.MutableState queryState,
            kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState directionState, androidx.compose.runtime.MutableState boardResponseState, androidx.compose.runtime.MutableState filterState,
            androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState, boolean locating, BoardColors colors) {
        WatchRepository repository = WatchRepository.INSTANCE;
        this.isWide = isWide;
        this.airportCode = airportCode;
        this.response = response;
        this.queryState = queryState;
        this.scope = scope;
        this.directionState = directionState;
        this.boardResponseState = boardResponseState;
        this.filterState = filterState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.locating = locating;
        this.colors = colors;
    }

    /**
     * Casts its three untyped arguments to the BoxScope receiver, the composer and the changed bit
     * mask. It emits content only when composer.S returns true for the low bit of changed and for
     * whether bits 0x11 differ from 16; otherwise it calls composer.V. Both paths return Unit.
     */
    @Override
    public final Object c(Object receiver, Object composerObject, Object changedObject) {
        WatchRepository repository = WatchRepository.INSTANCE;
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) receiver;
        c2.s_2 composer = (c2.s_2) composerObject;
        int changed = (Integer) changedObject;
        // Start alignment given to the outer and list columns and the board column in the wide
        // layout, and to the compact column.
        o2.h_2 start = o2.c_2.X;
        xb.k_2.e(boxScope, "$this$PullToRefreshBox");
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            boolean wide = isWide;
            String code = airportCode;
            NearestResponse nearest = response;
            kotlinx.coroutines.CoroutineScope coroutineScope = scope;
            androidx.compose.runtime.MutableState direction = directionState;
            androidx.compose.runtime.MutableState board = boardResponseState;
            androidx.compose.runtime.MutableState filter = filterState;
            androidx.compose.runtime.MutableState loading = loadingState;
            androidx.compose.runtime.MutableState failed = errorState;
            // Used in place of a null more list, so the nearby list is then built from airports
            // alone.
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            o2.o_2 modifier = o2.o_2.L;
            // Marker compared with what composer.P() returns. A match means no handler is stored
            // yet, so a new one is created and stored with composer.m0.
            java.lang.Object empty = c2.l_2.a;
            // The two-pane layout needs both the wide flag and a code. A wide screen with no code
            // takes the compact branch, which then shows the locating box or the empty state.
            if (wide && code != null) {
                composer.b0(1305538643);
                WindowInfo boardState = (WindowInfo) composer.j(BoardStyles.primaryLocal);
                // rtl is 1 when the layout direction local is right-to-left. It decides which side
                // of the hinge the list width is measured from.
                int rtl = composer.j(n3.l1_2.n) == androidx.compose.ui.unit.LayoutDirection.Rtl ? 1 : 0;
                j4.f_2 lane1X = boardState.hingeX;
                float lane2W = boardState.hingeW;
                float wideWidth;
                // When hingeX is non-null, the list width comes from the space beside the lane;
                // otherwise the fixed BoardStyles.largeSize is used.
                if (lane1X != null) {
                    float laneStart = lane1X.L;
                    // Space left for the list before the second lane, mirrored for right-to-left layouts
                    float available = (rtl != 0 ? boardState.width - (laneStart + lane2W) : laneStart)
                            - BoardStyles.smallSize - 24;
                    // available and 240 go through c0.d_2.m to give wideWidth. Example with
                    // smallSize at 16: left-to-right with laneStart 500 gives 500 - 16 - 24 = 460.
                    // Right-to-left with width 1000, laneStart 500 and hingeW 40 gives 1000 - 540
                    // - 16 - 24 = 420.
                    wideWidth = ((j4.f_2) c0.d_2.m(new j4.f_2(available), new j4.f_2(240))).L;
                } else {
                    wideWidth = BoardStyles.largeSize;
                }
                // The outer column uses this fill modifier and puts WideHeader above a weighted
                // row that holds the list pane, the optional lane element and the board pane.
                Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
                g1.b_2 top = g1.i_2.c;
                g1.u_2 columnPolicy = g1.s_2.a(top, start, composer, 0);
                int hash = c2.c0_2.q(composer);
                c2.y1_2 locals = composer.l();
                // Every layout node here follows one sequence: read the hash and locals,
                // materialize the modifier, create or reuse the node, then apply the measure
                // policy, locals, hash and modifier through c2.c0_2.A and the m3.i_2 setters. The
                // row, list, board, compact column, box and empty-state column below repeat it.
                androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, fillElement);
                m3.j.K.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
                c2.c0_2.A(composer, columnPolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocals = m3.i_2.d;
                c2.c0_2.A(composer, locals, setLocals);
                kotlin.jvm.functions.Function2 setHash = m3.i_2.f;
                // The hash is written only when composer.S is set or the stored value from
                // composer.P() differs from hash.
                if (composer.S || !xb.k_2.a(composer.P(), hash)) {
                    u1.a_2.s(hash, composer, hash, setHash);
                }
                kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
                c2.c0_2.A(composer, materialized, setModifier);
                BoardComposablesKt.WideHeader(code, composer, 0);
                // weight is 1.0, so weightSign is 1 and the message check is skipped here and
                // again before the board pane modifier.
                double weight = 1.0F;
                int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
                if (weightSign <= 0) {
                    h1.a_2.a("invalid weight; must be greater than zero");
                }
                // The row takes weight 1 with fill true, so it gets the column height left after
                // WideHeader. The padding value 24 is passed to c_2.j with it.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                float padding = 24;
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(element, padding, 0.0F, 2);
                // With a hinge the row arrangement is g1.i_2.a. Without one it is g1.i_2.g with
                // 24, and no lane element is added after the list.
                g1.v0_2 rowPolicy = g1.t0_2.a(lane1X != null ? g1.i_2.a : g1.i_2.g(padding), o2.c_2.U, composer, 0);
                int rowHash = c2.c0_2.q(composer);
                c2.y1_2 rowLocals = composer.l();
                androidx.compose.ui.Modifier rowMaterialized = o2.a_2.c(composer, rowModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, rowPolicy, setMeasurePolicy);
                c2.c0_2.A(composer, rowLocals, setLocals);
                if (composer.S || !xb.k_2.a(composer.P(), rowHash)) {
                    u1.a_2.s(rowHash, composer, rowHash, setHash);
                }
                c2.c0_2.A(composer, rowMaterialized, setModifier);
                // The list pane modifier is built from wideWidth, an end value of 16 only when a
                // hinge exists (0 otherwise) and 24 as its last inset. Its children are arranged
                // with g1.i_2.g(16).
                androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.c_2.l(g0.g_2.P(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.q(modifier,
                        wideWidth), 1.0F), 0.0F, 0.0F, lane1X != null ? (float) 16 : 0, 0.0F, 11), g0.g_2.N(composer), true), 0.0F, 0.0F,
                        0.0F, padding, 7);
                float spacing = 16;
                g1.u_2 listPolicy = g1.s_2.a(g1.i_2.g(spacing), start, composer, 6);
                int listHash = c2.c0_2.q(composer);
                c2.y1_2 listLocals = composer.l();
                androidx.compose.ui.Modifier listMaterialized = o2.a_2.c(composer, listModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, listPolicy, setMeasurePolicy);
                c2.c0_2.A(composer, listLocals, setLocals);
                if (composer.S || !xb.k_2.a(composer.P(), listHash)) {
                    u1.a_2.s(listHash, composer, listHash, setHash);
                }
                c2.c0_2.A(composer, listMaterialized, setModifier);
                BoardComposablesKt.AirportSummary(code, composer, 0);
                // Passes the current code to pickHighlightedWatch only in geo mode, and null
                // otherwise. A null pair means no WatchCard; a non-null pair supplies its
                // DetailRow and FlightWatch.
                List watches = WatchRepository.getWatches();
                kotlinx.coroutines.flow.MutableStateFlow settingsState = NearbyAirportCache.nearestState;
                kotlin.Pair match = FlightBoardUtils.pickHighlightedWatch(watches, NearbyAirportCache.isGeoMode() ? code : null);
                if (match == null) {
                    composer.b0(680909481);
                } else {
                    composer.b0(680909482);
                    BoardComposablesKt.WatchCard((DetailRow) match.getFirst(), (FlightWatch) match.getSecond(), composer, 0);
                }
                composer.p(false);
                BoardComposablesKt.AirportDetails(code, composer, 0);
                List<NearAirport> airports = nearest.getAirports();
                List<NearAirport> more = nearest.getMore();
                // nearbyAirports is built from airports and from more, taking the empty list when
                // more is null.
                ArrayList nearbyAirports = kb.m_2.r0(airports, more == null ? emptyList : more);
                // A country code is replaced by DateTimeUtils.countryName when that returns
                // non-null, and kept unchanged when it returns null. A null country becomes the
                // empty string, so showNearbyAirports never receives null.
                String country = nearest.getCountry();
                if (country != null) {
                    String countryName = DateTimeUtils.countryName(country);
                    if (countryName != null) {
                        country = countryName;
                    }
                } else {
                    country = "";
                }
                BoardComponents.showNearbyAirports(code, nearbyAirports, country, composer, 0);
                BoardComposablesKt.Footer(0, composer);
                composer.p(true);
                // With a hinge, g1.c_2.b gets a modifier built from hingeW, which fills the lane
                // between the list and the board. Without a hinge, only a different group number
                // is passed to composer.b0.
                if (lane1X != null) {
                    composer.b0(-1619907650);
                    g1.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(modifier, lane2W));
                } else {
                    composer.b0(1315837830);
                }
                composer.p(false);
                if (weightSign <= 0) {
                    h1.a_2.a("invalid weight; must be greater than zero");
                }
                // The board pane also takes weight 1 of the row, so it shares the width left after
                // wideWidth and the lane. It has a leading 16 only beside a hinge and 24 as its
                // last inset.
                androidx.compose.ui.Modifier boardModifier = androidx.compose.foundation.layout.c_2.l(g0.g_2.P(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.d_2.c(new LayoutWeightElement(1.0F,
                        true), 1.0F), lane1X == null ? 0 : spacing, 0.0F, 0.0F, 0.0F, 14), g0.g_2.N(composer), true), 0.0F, 0.0F, 0.0F,
                        padding, 7);
                g1.u_2 boardPolicy = g1.s_2.a(top, start, composer, 0);
                int boardHash = c2.c0_2.q(composer);
                c2.y1_2 boardLocals = composer.l();
                androidx.compose.ui.Modifier boardMaterialized = o2.a_2.c(composer, boardModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, boardPolicy, setMeasurePolicy);
                c2.c0_2.A(composer, boardLocals, setLocals);
                if (composer.S || !xb.k_2.a(composer.P(), boardHash)) {
                    u1.a_2.s(boardHash, composer, boardHash, setHash);
                }
                c2.c0_2.A(composer, boardMaterialized, setModifier);
                // The direction setter (SettingsActionHandler with 17) is created only when the
                // slot holds the empty marker. It captures direction as directionHolder, the same
                // holder later handed to the refresh action.
                BoardDirection directionValue = (BoardDirection) direction.getValue();
                Object directionSetter = composer.P();
                androidx.compose.runtime.MutableState directionHolder;
                if (directionSetter == empty) {
                    directionSetter = new SettingsActionHandler(directionHolder = direction, 17);
                    composer.m0(directionSetter);
                } else {
                    directionHolder = direction;
                }
                wb.c_2 onDirection = (wb.c_2) directionSetter;
                BoardResponse boardValue = (BoardResponse) board.getValue();
                String filterValue = (String) filter.getValue();
                boolean loadingValue = (Boolean) loading.getValue();
                boolean failedValue = (Boolean) failed.getValue();
                androidx.compose.runtime.MutableState query = queryState;
                String queryValue = (String) query.getValue();
                // The query setter (SettingsActionHandler with 18) is rebuilt whenever
                // composer.f(query) is true or nothing is stored yet.
                boolean queryChanged = composer.f(query);
                Object querySetter = composer.P();
                if (queryChanged || querySetter == empty) {
                    querySetter = new SettingsActionHandler(query, 18);
                    composer.m0(querySetter);
                }
                wb.c_2 onQuery = (wb.c_2) querySetter;
                // The refresh action is rebuilt when composer.h(coroutineScope) is true or nothing
                // is stored. It receives the direction, filter, board, loading and error holders,
                // with 0 here and 1 in the compact branch.
                boolean scopeChanged = composer.h(coroutineScope);
                Object refresh = composer.P();
                if (scopeChanged || refresh == empty) {
                    BoardRefreshLambda refreshLambda = new BoardRefreshLambda(coroutineScope, directionHolder, filter, board, loading, failed, 0);
                    composer.m0(refreshLambda);
                    refresh = refreshLambda;
                }
                // The wide call passes true with queryValue and onQuery. The compact call passes
                // false and nulls in those positions, with different flag arguments.
                BoardComposablesKt.FlightBoard(code, directionValue, onDirection, boardValue, filterValue, loadingValue, failedValue, true, queryValue, onQuery, (wb.a_2) refresh, composer,
                        12583296, 0);
                composer.p(true);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                // The compact branch is one column built from the fill modifier, with 16 passed
                // for the side, bottom and arrangement values. Its children depend on whether a
                // code exists.
                composer.b0(1300293691);
                composer.p(false);
                androidx.compose.ui.Modifier scrollModifier = g0.g_2.P(androidx.compose.foundation.layout.d_2.c, g0.g_2.N(composer), true);
                float padding = 16;
                androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(scrollModifier, padding,
                        0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7);
                g1.u_2 columnPolicy = g1.s_2.a(g1.i_2.g(padding), start, composer, 6);
                int hash = c2.c0_2.q(composer);
                c2.y1_2 locals = composer.l();
                androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, columnModifier);
                m3.j.K.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
                c2.c0_2.A(composer, columnPolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocals = m3.i_2.d;
                c2.c0_2.A(composer, locals, setLocals);
                kotlin.jvm.functions.Function2 setHash = m3.i_2.f;
                if (composer.S || !xb.k_2.a(composer.P(), hash)) {
                    u1.a_2.s(hash, composer, hash, setHash);
                }
                kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
                c2.c0_2.A(composer, materialized, setModifier);
                // With a code, the order is header, summary, optional watch card, flight board,
                // details, nearby airports and footer. The board comes before the details here,
                // whereas the wide layout gives it its own pane.
                if (code != null) {
                    composer.b0(-1583025938);
                    // CompactHeader gets the base modifier with 8 as its second inset value, and
                    // 48 as its flag argument.
                    BoardComposablesKt.CompactHeader(code, androidx.compose.foundation.layout.c_2.l(modifier, 0.0F, 8, 0.0F, 0.0F, 13), composer, 48);
                    BoardComposablesKt.AirportSummary(code, composer, 0);
                    List watches = WatchRepository.getWatches();
                    kotlinx.coroutines.flow.MutableStateFlow settingsState = NearbyAirportCache.nearestState;
                    // Same watch selection as the wide layout: the code is passed only in geo
                    // mode, and a null pair skips WatchCard.
                    kotlin.Pair match = FlightBoardUtils.pickHighlightedWatch(watches, NearbyAirportCache.isGeoMode() ? code : null);
                    if (match == null) {
                        composer.b0(-1582854850);
                    } else {
                        composer.b0(-1582854849);
                        BoardComposablesKt.WatchCard((DetailRow) match.getFirst(), (FlightWatch) match.getSecond(), composer, 0);
                    }
                    composer.p(false);
                    // The compact direction setter uses SettingsActionHandler with 19 and captures
                    // direction directly. Like the wide one, it is created only when nothing is
                    // stored.
                    BoardDirection directionValue = (BoardDirection) direction.getValue();
                    Object directionSetter = composer.P();
                    if (directionSetter == empty) {
                        directionSetter = new SettingsActionHandler(direction, 19);
                        composer.m0(directionSetter);
                    }
                    wb.c_2 onDirection = (wb.c_2) directionSetter;
                    BoardResponse boardValue = (BoardResponse) board.getValue();
                    String filterValue = (String) filter.getValue();
                    boolean loadingValue = (Boolean) loading.getValue();
                    boolean failedValue = (Boolean) failed.getValue();
                    boolean scopeChanged = composer.h(coroutineScope);
                    Object refresh = composer.P();
                    if (scopeChanged || refresh == empty) {
                        // Same holders as the wide refresh action, but built with 1 and given
                        // direction itself rather than a separately captured holder.
                        refresh = new BoardRefreshLambda(coroutineScope, direction, filter, board, loading, failed, 1);
                        composer.m0(refresh);
                    }
                    BoardComposablesKt.FlightBoard(code, directionValue, onDirection, boardValue, filterValue, loadingValue, failedValue, false, null, null, (wb.a_2) refresh,
                            composer, 384, 896);
                    BoardComposablesKt.AirportDetails(code, composer, 0);
                    List<NearAirport> airports = nearest.getAirports();
                    List<NearAirport> more = nearest.getMore();
                    // Nearby data is assembled exactly as in the wide layout: more is replaced by
                    // the empty list when null, and the country is resolved or blanked.
                    ArrayList nearbyAirports = kb.m_2.r0(airports, more == null ? emptyList : more);
                    String country = nearest.getCountry();
                    if (country != null) {
                        String countryName = DateTimeUtils.countryName(country);
                        if (countryName != null) {
                            country = countryName;
                        }
                    } else {
                        country = "";
                    }
                    BoardComponents.showNearbyAirports(code, nearbyAirports, country, composer, 0);
                    BoardComposablesKt.Footer(0, composer);
                    composer.p(false);
                } else {
                    // Without a code, locating chooses between a waiting box and the empty nearby
                    // state. Both use colors.dim1 and end their own group before the compact
                    // column finishes.
                    boolean isLocating = locating;
                    BoardColors boardColors = colors;
                    if (isLocating) {
                        composer.b0(-1582454360);
                        // The box is built from the fill modifier with 200 and contents positioned
                        // by o2.c_2.P. y1.t4_2.a then draws with a size-24 modifier, dim1 and the
                        // value 2.
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a,
                                200, 0.0F, 2);
                        k3.n0_2 boxPolicy = g1.m_2.d(o2.c_2.P, false);
                        int boxHash = c2.c0_2.q(composer);
                        c2.y1_2 boxLocals = composer.l();
                        androidx.compose.ui.Modifier boxMaterialized = o2.a_2.c(composer, boxModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        c2.c0_2.A(composer, boxPolicy, setMeasurePolicy);
                        c2.c0_2.A(composer, boxLocals, setLocals);
                        if (composer.S || !xb.k_2.a(composer.P(), boxHash)) {
                            u1.a_2.s(boxHash, composer, boxHash, setHash);
                        }
                        c2.c0_2.A(composer, boxMaterialized, setModifier);
                        y1.t4_2.a(androidx.compose.foundation.layout.d_2.m(modifier, 24), boardColors.dim1, 2, 0L, 0, composer, 390, 24);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.b0(-1582188349);
                        // The empty-state column uses 40 as its top value, 14 between children and
                        // o2.c_2.Y for alignment. It holds a size-48 icon badge in dim1 on
                        // accentSoft, the nearby.empty text at size 15, and a button.
                        androidx.compose.ui.Modifier emptyModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.d_2.a,
                                0.0F, 40, 0.0F, 0.0F, 13);
                        o2.h_2 centered = o2.c_2.Y;
                        g1.u_2 emptyPolicy = g1.s_2.a(g1.i_2.g(14), centered, composer, 54);
                        int emptyHash = c2.c0_2.q(composer);
                        c2.y1_2 emptyLocals = composer.l();
                        androidx.compose.ui.Modifier emptyMaterialized = o2.a_2.c(composer, emptyModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        c2.c0_2.A(composer, emptyPolicy, setMeasurePolicy);
                        c2.c0_2.A(composer, emptyLocals, setLocals);
                        if (composer.S || !xb.k_2.a(composer.P(), emptyHash)) {
                            u1.a_2.s(emptyHash, composer, emptyHash, setHash);
                        }
                        c2.c0_2.A(composer, emptyMaterialized, setModifier);
                        long dim1 = boardColors.dim1;
                        v2.t_2 iconColor = new v2.t_2(dim1);
                        long accentSoft = boardColors.accentSoft;
                        BoardComponents.IconBadge("location.slash", iconColor, new v2.t_2(accentSoft), 48, composer, 3078, 0);
                        String emptyText = g0.g_2.c("nearby.empty");
                        long fontSize = c0.d_2.z(15);
                        y1.z5_2.b(emptyText, null, boardColors.dim1, fontSize, null, null, 0L, null, i4.k_2.a(), 0L, 0, false, 0, 0, null, composer,
                                3072, 0, 130546);
                        String otherAirportText = g0.g_2.c("nearby.otherAirport");
                        // BoardActionHandler(21) is rebuilt when composer.h(repository) is true
                        // for WatchRepository.INSTANCE or nothing is stored yet. It is given to
                        // ActionButton as its click action.
                        boolean repositoryChanged = composer.h(repository);
                        Object onClick = composer.P();
                        if (repositoryChanged || onClick == empty) {
                            onClick = new BoardActionHandler(21);
                            composer.m0(onClick);
                        }
                        BoardComposablesKt.ActionButton(otherAirportText, null, false, null, false, (wb.a_2) onClick, composer, 0, 30);
                        composer.p(true);
                        // Footer is emitted after the empty-state column's composer.p(true), so it
                        // sits directly in the compact column and not among the badge and texts.
                        BoardComposablesKt.Footer(0, composer);
                        composer.p(false);
                    }
                }
                composer.p(true);
            }
        } else {
            // When the check on changed fails, composer.V is called instead of emitting anything,
            // and Unit is still returned.
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
