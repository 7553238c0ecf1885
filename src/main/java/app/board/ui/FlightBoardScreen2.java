/*
 * Renders one of two Compose contents, chosen by kind. Kind 0 fills a stage card with an optional
 * terminal row followed by check-in, boarding and departure status rows. Kind 1 fills a
 * pull-to-refresh box with an airline flights board: a header, an optional direction selector, and
 * then one of three bodies, picked from the response state and the error flag. Both constructors
 * store their arguments in the same shared fields. c() reads those fields back and casts them to
 * the types of the current kind, so what a field holds depends on kind.
 */
package app.board.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account.DateTimeUtils;
import app.account.DelayOffset;
import app.account.StageInfo;

import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.AirlineFlightsResponse;
import com.dalrinia.airportboard.core.model.BoardDirection;
import com.dalrinia.airportboard.core.model.Flight;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Composable content for the flight stage card (kind 0) and the airline flights board (kind 1). */
public final class FlightBoardScreen2 implements wb.f_2 {
    /**
     * Selects the branch in c(): 0 gives the stage card, and any other value reaches the default
     * board branch. The constructors only ever set 0 or 1.
     */
    public final int kind;
    public final String airportCode;
    public final BoardColors colors;
    /**
     * payload, primaryState, secondaryState, errorFlag, boardingTime, gate and extraState hold
     * different objects for each kind; the two constructors show the mapping.
     */
    public final Object payload;
    public final String label;
    public final Object primaryState;
    public final Object secondaryState;
    /**
     * For kind 0 this holds the departed flag. For kind 1 it holds the initialLoad argument, which
     * c() uses to choose the times caption.
     */
    public final boolean departed;
    public final Object errorFlag;
    public final Object boardingTime;
    public final String gate;
    public final Object extraState;

    public FlightBoardScreen2(FlightSide flight, BoardColors colors, StageState nextFlightState,
            String label, Instant arrivalTime, String closesLabel, Instant boardStartTime, StageState boardingState, String gate,
            boolean departed, StageInfo stages) {
        // Stage-card values go into the shared fields. The label parameter is stored in
        // airportCode and closesLabel in label, and c() reads them back under those field names.
        kind = 0;
        this.payload = flight;
        this.colors = colors;
        this.primaryState = nextFlightState;
        this.airportCode = label;
        this.errorFlag = arrivalTime;
        this.label = closesLabel;
        this.boardingTime = boardStartTime;
        this.secondaryState = boardingState;
        this.gate = gate;
        this.departed = departed;
        this.extraState = stages;
    }

    public FlightBoardScreen2(String airport, BoardColors colors, List boardSide,
            String arrivalsLabel, androidx.compose.runtime.MutableState isArrivals, androidx.compose.runtime.MutableState error,
            boolean initialLoad, androidx.compose.runtime.MutableState useMock, kotlinx.coroutines.CoroutineScope scope, String touchId,
            androidx.compose.runtime.MutableState refresh) {
        // c() casts secondaryState (the error argument) to the state holding the
        // AirlineFlightsResponse, and errorFlag (the useMock argument) to the Boolean error state.
        kind = 1;
        this.airportCode = airport;
        this.colors = colors;
        this.payload = boardSide;
        this.label = arrivalsLabel;
        this.primaryState = isArrivals;
        this.secondaryState = error;
        this.departed = initialLoad;
        this.errorFlag = useMock;
        this.boardingTime = scope;
        this.gate = touchId;
        this.extraState = refresh;
    }

    @Override
    public final Object c(Object receiver, Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The locals carry board-style names. For kind 0, error holds the arrival time, plusDays
        // the boarding start, isArrivals the check-in state, error2 the boarding state and refresh
        // the StageInfo.
        Object refresh = extraState;
        Object plusDays = boardingTime;
        Object error = errorFlag;
        boolean initialLoad = departed;
        Object error2 = secondaryState;
        Object isArrivals = primaryState;
        Object boardSide = payload;
        BoardColors colors = this.colors;
        String airport = airportCode;
        switch (kind) {
            case 0: {
                xb.k_2.e((androidx.compose.foundation.layout.ColumnScope) receiver, "$this$CardBox");
                int changedInt = (Integer) changed;
                c2.s_2 composer32 = (c2.s_2) composer;
                // (changedInt & 17) != 16 is false only when bit 4 is set and bit 0 is clear; for
                // example, 16 gives false and 17 gives true. When S returns false, nothing of the
                // card is emitted and only V runs.
                if (!composer32.S(changedInt & 1, (changedInt & 17) != 16)) {
                    composer32.V();
                    break;
                }
                String boardSideText = null;
                FlightSide flight = (FlightSide) boardSide;
                StageState watchState = (StageState) isArrivals;
                Instant arrivalTime = (Instant) error;
                Instant boardingTime = (Instant) plusDays;
                StageState boardingState = (StageState) error2;
                String label = this.label;
                // refresh must hold a StageInfo here, because its punct delay is read before any
                // row is drawn.
                DelayOffset delay = ((StageInfo) refresh).punct;
                // The terminal row appears only for a non-null flight whose terminal is non-empty;
                // a null or empty terminal leaves boardSideText null.
                if (flight != null) {
                    String boardside = flight.terminal;
                    if (boardside != null && boardside.length() > 0) {
                        boardSideText = boardside;
                    }
                }
                if (boardSideText == null) {
                    composer32.b0(1608359840);
                    composer32.p(false);
                } else {
                    composer32.b0(1608359841);
                    long onSurface = colors.onSurface;
                    long onPrimary = colors.onPrimary;
                    StageState arrivedUp;

                    // Any check-in state other than FUTURE draws the terminal row as DONE.
                    arrivedUp = watchState != StageState.FUTURE ? StageState.DONE : StageState.FUTURE;
                    // The subtitle is the airport name looked up by flight.iata. flight cannot be
                    // null here, because boardSideText is only ever set from it.
                    BoardComponents.WatchStatusRow("building.2", onSurface, onPrimary, arrivedUp,
                            g0.g_2.c("place.terminal %@", boardSideText),
                            AirportCatalog.getAirportName(flight.iata),
                            k2.i_2.d(-1137889872,
                                    new LabelContent2(boardSideText, colors), composer32),
                            composer32, 1572870, 0);
                    BoardComponents.VerticalGap(14, composer32, 6, 0);
                    composer32.p(false);
                }
                long linkColor = colors.link;
                long secondary = colors.statusOk;
                String checkinTitle;
                // airport here holds the label constructor argument. For example, A1-A9 appends "
                // · ", the short desks text and A1-A9 to the check-in title, while null leaves the
                // bare title.
                if (airport == null) {
                    checkinTitle = g0.g_2.c("stage.card.checkin");
                } else {
                    checkinTitle = g0.g_2.c("stage.card.checkin") + " \u00b7 "
                            + g0.g_2.c("place.desks.short") + " " + airport;
                }

                String time;
                // The closed wording is used only when the check-in state is DONE. A null arrival
                // time gives no subtitle at all.
                if (arrivalTime != null) {
                    time = g0.g_2.c(
                            watchState == StageState.DONE ? "flight.checkinClosedAt %@" : "flight.checkinClosesAt %@",
                            DateTimeUtils.formatTime(arrivalTime, label));
                } else {
                    time = null;
                }
                BoardComponents.WatchStatusRow("suitcase.cart", linkColor, secondary, watchState, checkinTitle, time,
                        BoardComponents.rememberTimeText(arrivalTime, label, null,
                                composer32, 4),
                        composer32, 6, 0);

                BoardComponents.VerticalGap(14, composer32, 6, 0);
                String boardingUntil;
                if (boardingTime != null) {
                    boardingUntil = g0.g_2.c("flight.boardingUntil %@",
                            DateTimeUtils.formatTime(boardingTime, label));
                } else {
                    boardingUntil = null;
                }
                String gatePrev;
                if (flight != null) {
                    gatePrev = flight.gatePrev;
                } else {
                    gatePrev = null;
                }
                String gateChanged;
                // A gate-change note needs both a non-empty previous gate and a change time. For
                // example, gatePrev B2 with gateChangedAt set yields the changed text with that
                // time and B2, while B2 without a time yields no note.
                if (gatePrev != null && gatePrev.length() != 0
                        && (flight != null ? flight.gateChangedAt : null) != null) {
                    gateChanged = g0.g_2.c("flight.gateChanged %@ %@",
                            DateTimeUtils.formatTime(flight.gateChangedAt, label), flight.gatePrev);
                } else {
                    gateChanged = null;
                }
                List notes = kb.l_2.m0(new String[]{boardingUntil, gateChanged});
                // If the list from m0 is empty, format stays null; otherwise n0 builds format with
                // the " · " separator.
                if (notes.isEmpty()) {
                    notes = null;
                }
                String format = notes != null ? kb.m_2.n0(notes, " \u00b7 ", null, null, null, 62) : null;
                long bgColor = colors.surface;
                long surface = colors.accent;
                String gateName = this.gate;
                String concat;
                // When a gate is known, the title combines the boarding text with the gate. The
                // bare boarding title is used when gateName is null or when the combining call
                // returns null.
                if (gateName == null || (concat = a1.l_2.y(g0.g_2.c("stage.boarding"), " \u00b7 ",
                        g0.g_2.c("place.gate %@", gateName))) == null) {
                    concat = g0.g_2.c("stage.boarding");
                }
                // Without a gate, the subtitle is the gate-later text and the boarding notes are
                // not shown, even when boardingTime is set.
                String text = gateName == null ? g0.g_2.c("flight.gateLater") : format;
                k2.d_2 gateContent;
                // With no gate, gateContent is null and the row gets no trailing content; with a
                // gate, it renders BoardTextLambda with kind 1.
                if (gateName == null) {
                    composer32.b0(1609705953);
                    composer32.p(false);
                    gateContent = null;
                } else {
                    composer32.b0(1609705954);
                    gateContent = k2.i_2.d(-770743576, new BoardTextLambda(gateName, 1), composer32);
                    composer32.p(false);
                }
                BoardComponents.WatchStatusRow("door.left.hand.open", bgColor, surface, boardingState,
                        concat, text, gateContent, composer32, 6, 0);
                BoardComponents.VerticalGap(14, composer32, 6, 0);
                long departureBackgroundColor = colors.link;
                long departureTitlecolor = colors.statusOk;
                StageState state;
                // The departure row has only two states: DONE once departed, FUTURE otherwise.
                if (initialLoad) {
                    state = StageState.DONE;
                } else {
                    state = StageState.FUTURE;
                }
                String departureTitle = g0.g_2.c("flight.dep");
                String departureDelayString = null;
                // Delay text appears only before departure. A null from minutesOrNull gives the
                // on-plan text, and a number gives the late text through formatDuration. After
                // departure the subtitle stays null.
                if (!initialLoad) {
                    Integer lateBy = delay.minutesOrNull();
                    if (lateBy != null) {
                        departureDelayString = g0.g_2.c("flight.depLate %@", DateTimeUtils.formatDuration(lateBy));
                    } else {
                        departureDelayString = g0.g_2.c("flight.byPlan");
                    }
                }
                BoardComponents.WatchStatusRow("airplane.departure", departureBackgroundColor, departureTitlecolor, state,
                        departureTitle, departureDelayString,
                        BoardComponents.rememberTimeText(boardingTime, label, delay.toTime(colors),
                                composer32, 0),
                        composer32, 6, 0);
                break;
            }
            default: {
                // Any kind other than 0 lands here, and the receiver must be a BoxScope.
                xb.k_2.e((androidx.compose.foundation.layout.BoxScope) receiver, "$this$PullToRefreshBox");
                int changed2 = (Integer) changed;
                c2.s_2 composer2 = (c2.s_2) composer;
                if (!composer2.S(changed2 & 1, (changed2 & 17) != 16)) {
                    composer2.V();
                    break;
                }
                // These casts follow the kind-1 constructor: payload is the flight list,
                // primaryState the BoardDirection state, boardingTime the coroutine scope and
                // extraState the refresh state.
                List flights = (List) boardSide;
                androidx.compose.runtime.MutableState directionState = (androidx.compose.runtime.MutableState) isArrivals;
                androidx.compose.runtime.MutableState responseState = (androidx.compose.runtime.MutableState) error2;
                androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) error;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) plusDays;
                androidx.compose.runtime.MutableState refreshState = (androidx.compose.runtime.MutableState) refresh;
                androidx.compose.ui.Modifier scrollModifier = g0.g_2.P(androidx.compose.foundation.layout.d_2.c,
                        g0.g_2.N(composer2), true);
                // spacing (16) and smallSpacing (4) are shared by the outer column, the header
                // column, the row padding and the paused banner, so changing either one moves all
                // of them.
                float spacing = 16;
                androidx.compose.ui.Modifier horizontalPadded = androidx.compose.foundation.layout.c_2.j(scrollModifier, spacing, 0.0F, 2);
                float smallSpacing = 4;
                androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.c_2.l(horizontalPadded, 0.0F, smallSpacing, 0.0F,
                        24, 5);
                g1.f_2 arrangement = g1.i_2.g(spacing);
                o2.h_2 startAlignment = o2.c_2.X;
                g1.u_2 columnA = g1.s_2.a(arrangement, startAlignment, composer2, 6);
                // The outer column is emitted by q, l, f0, then k or p0 depending on S, followed
                // by the A setters. The same sequence repeats for each nested layout below, using
                // that layout's own values.
                int w = c2.c0_2.q(composer2);
                c2.y1_2 l2 = composer2.l();
                androidx.compose.ui.Modifier c = o2.a_2.c(composer2, padded);
                m3.j.K.getClass();
                kotlin.jvm.functions.Function0 abstractApplier = m3.i_2.b;
                composer2.f0();
                if (composer2.S) {
                    composer2.k(abstractApplier);
                } else {
                    composer2.p0();
                }
                kotlin.jvm.functions.Function2 nodeSetter = m3.i_2.e;
                c2.c0_2.A(composer2, columnA, nodeSetter);
                kotlin.jvm.functions.Function2 nodeSetter2 = m3.i_2.d;
                c2.c0_2.A(composer2, l2, nodeSetter2);
                kotlin.jvm.functions.Function2 nodeSetter3 = m3.i_2.f;
                if (composer2.S || !xb.k_2.a(composer2.P(), w)) {
                    u1.a_2.s(w, composer2, w, nodeSetter3);
                }
                kotlin.jvm.functions.Function2 nodeSetter4 = m3.i_2.c;
                c2.c0_2.A(composer2, c, nodeSetter4);
                g1.u_2 columnA2 = g1.s_2.a(g1.i_2.g(smallSpacing), startAlignment, composer2, 6);
                int w2 = c2.c0_2.q(composer2);
                c2.y1_2 l3 = composer2.l();
                androidx.compose.ui.Modifier l22 = o2.a_2.c(composer2, o2.o_2.L);
                composer2.f0();
                if (composer2.S) {
                    composer2.k(abstractApplier);
                } else {
                    composer2.p0();
                }
                c2.c0_2.A(composer2, columnA2, nodeSetter);
                c2.c0_2.A(composer2, l3, nodeSetter2);
                if (composer2.S || !xb.k_2.a(composer2.P(), w2)) {
                    u1.a_2.s(w2, composer2, w2, nodeSetter3);
                }
                c2.c0_2.A(composer2, l22, nodeSetter4);
                long titleSize = c0.d_2.z(34);
                long titleLineHeight = c0.d_2.z(38);
                androidx.compose.ui.text.font.FontWeight heavy = b4.l_2.R;

                // The header title is the label constructor argument, drawn in the b4.l_2.R weight
                // with size z(34) and line height z(38).
                y1.z5_2.b(label,
                        null, colors.onSurface, titleSize, heavy, null, 0L,
                        null, null, titleLineHeight, 0, false, 2, 0, null, composer2,
                        199680, 3078, 121810);
                String subtitle = g0.g_2.c("airline.today");

                // With an airport, the subtitle becomes the today text plus " · " and the from-to
                // text, with the airport code filling both placeholders. Without an airport it is
                // just the today text.
                if (airport != null) {
                    subtitle = a1.l_2.y(subtitle, " \u00b7 ", g0.g_2.c("airline.fromTo %@", airport, airport));
                }
                long subtitleSize = c0.d_2.z(15);
                y1.z5_2.b(subtitle, null, colors.headerText, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer2,
                        3072, 0, 131058);
                composer2.p(true);
                java.lang.Object empty = c2.l_2.a;
                // The DEP/ARR selector appears only when airport is non-null, and its current
                // choice is read from directionState.
                if (airport != null) {
                    composer2.b0(-804443240);
                    kotlin.Pair departures = new kotlin.Pair(BoardDirection.DEP,
                            g0.g_2.c("board.dep"));
                    kotlin.Pair arrivals = new kotlin.Pair(BoardDirection.ARR,
                            g0.g_2.c("board.arr"));
                    List directions = zb.a_2.F(new kotlin.Pair[]{departures, arrivals});
                    BoardDirection boardDirection = (BoardDirection) directionState.getValue();
                    Object dep = composer2.P();
                    // SettingsActionHandler(directionState, 7) is built only when P() yields the
                    // c2.l_2.a marker, and is then handed to m0. Otherwise the object that P()
                    // returned is used as is.
                    if (dep == empty) {
                        dep = new SettingsActionHandler(directionState, 7);
                        composer2.m0(dep);
                    }
                    BoardComponents.SelectableItemList(directions, boardDirection, (wb.c_2) dep, null, composer2, 384, 8);
                } else {
                    composer2.b0(817940544);
                }
                composer2.p(false);
                // A non-null response takes priority over the error flag. An error with no
                // response shows the status message, and neither condition shows the placeholder
                // card.
                AirlineFlightsResponse response = (AirlineFlightsResponse) responseState.getValue();
                if (response != null) {
                    composer2.b0(832353312);
                    // Only an explicit TRUE from getStale counts as stale; null or FALSE shows no
                    // paused banner. The banner formats getFetchedAt with a null second argument.
                    if (xb.k_2.a(response.getStale(), Boolean.TRUE)) {
                        composer2.b0(832317166);
                        String pausedText = g0.g_2.c("board.paused %@",
                                DateTimeUtils.formatTime(response.getFetchedAt(), null));
                        androidx.compose.ui.Modifier pausedModifier = androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.a,
                                        colors.tertiary, n1.e_2.a(spacing)), spacing, 14);
                        long pausedSize = c0.d_2.z(15);
                        y1.z5_2.b(pausedText,
                                pausedModifier, colors.warning, pausedSize, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer2,
                                3072, 0, 131056);
                    } else {
                        composer2.b0(817940544);
                    }
                    composer2.p(false);
                    // An empty flight list shows the centred empty title and text instead of the
                    // caption row and the card.
                    if (flights.isEmpty()) {
                        composer2.b0(832640589);
                        androidx.compose.ui.Modifier emptyPadding = androidx.compose.foundation.layout.c_2.l(
                                androidx.compose.foundation.layout.d_2.a, 0.0F, 40, 0.0F, 0.0F, 13);
                        o2.h_2 centerAlignment = o2.c_2.Y;
                        g1.u_2 columnA3 = g1.s_2.a(g1.i_2.g(6), centerAlignment, composer2, 54);
                        int w3 = c2.c0_2.q(composer2);
                        c2.y1_2 l4 = composer2.l();
                        androidx.compose.ui.Modifier emptyModifier = o2.a_2.c(composer2, emptyPadding);
                        composer2.f0();
                        if (composer2.S) {
                            composer2.k(abstractApplier);
                        } else {
                            composer2.p0();
                        }
                        c2.c0_2.A(composer2, columnA3, nodeSetter);
                        c2.c0_2.A(composer2, l4, nodeSetter2);
                        if (composer2.S || !xb.k_2.a(composer2.P(), w3)) {
                            u1.a_2.s(w3, composer2, w3, nodeSetter3);
                        }
                        c2.c0_2.A(composer2, emptyModifier, nodeSetter4);
                        String emptyTitle = g0.g_2.c("airline.empty.title");
                        long emptyTitleSize = c0.d_2.z(20);
                        androidx.compose.ui.text.font.FontWeight bold = b4.l_2.Q;
                        y1.z5_2.b(emptyTitle, null,
                                colors.onSurface, emptyTitleSize, bold, null, 0L,
                                null, new i4.k_2(3), 0L, 0, false, 0, 0, null, composer2,
                                199680, 0, 130514);
                        String emptyText = g0.g_2.c("board.empty.text");
                        long emptyTextSize = c0.d_2.z(15);
                        y1.z5_2.b(emptyText,
                                null, colors.headerText, emptyTextSize, null, null, 0L,
                                null, new i4.k_2(3), 0L, 0, false, 0, 0, null, composer2,
                                3072, 0, 130546);
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.b0(833189661);
                        androidx.compose.ui.Modifier rowPadding = androidx.compose.foundation.layout.c_2.j(
                                androidx.compose.foundation.layout.d_2.a, smallSpacing, 0.0F, 2);
                        o2.i_2 verticalCenter = o2.c_2.V;
                        g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.a, verticalCenter, composer2, 48);
                        int rowHash = c2.c0_2.q(composer2);
                        c2.y1_2 rowLocals = composer2.l();
                        androidx.compose.ui.Modifier rowModifier = o2.a_2.c(composer2, rowPadding);
                        composer2.f0();
                        if (composer2.S) {
                            composer2.k(abstractApplier);
                        } else {
                            composer2.p0();
                        }
                        c2.c0_2.A(composer2, rowPolicy, nodeSetter);
                        c2.c0_2.A(composer2, rowLocals, nodeSetter2);
                        if (composer2.S || !xb.k_2.a(composer2.P(), rowHash)) {
                            u1.a_2.s(rowHash, composer2, rowHash, nodeSetter3);
                        }
                        c2.c0_2.A(composer2, rowModifier, nodeSetter4);
                        // Departure-only boards without any arrival times show the departure-times caption
                        String timesKey = "board.localTime";
                        // For example, three flights with null arrival times give depTimes. If the
                        // second flight has arrival times, the loop stops there with localTime.
                        // When initialLoad is false the scan is skipped.
                        if (initialLoad) {
                            timesKey = "airline.depTimes";
                            Iterator iterator = flights.iterator();
                            while (iterator.hasNext()) {
                                if (((Flight) iterator.next()).getArrivalTimes() != null) {
                                    timesKey = "board.localTime";
                                    break;
                                }
                            }
                        }
                        String stage1 = g0.g_2.c(timesKey);
                        // The constant weight 1.0 always passes this check, so h1.a_2.a is never
                        // reached. LayoutWeightElement(1.0F, true) gives the caption the row's
                        // remaining width.
                        if (!(1.0F > 0.0)) {
                            h1.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement boxA = new LayoutWeightElement(1.0F, true);
                        long captionSize = c0.d_2.z(14);
                        y1.z5_2.b(stage1, boxA, colors.headerText, captionSize, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer2, 3072, 0, 131056);
                        // The updated-ago label is skipped for stale responses and when fetchedAt
                        // is null.
                        if (!xb.k_2.a(response.getStale(), Boolean.TRUE)) {
                            composer2.b0(-1851166386);
                            Instant fetchedAt = response.getFetchedAt();
                            if (fetchedAt == null) {
                                composer2.b0(-1551583117);
                            } else {
                                composer2.b0(-1551583116);
                                // nowState starts from Instant.now() and is held through P() and
                                // m0. TickerEffect(nowState, null, 5, false) goes to c0_2.f keyed
                                // by fetchedAt, and this pass reads nowState to get the elapsed
                                // time.
                                Object nowHolder = composer2.P();
                                if (nowHolder == empty) {
                                    nowHolder = c2.c0_2.v(Instant.now());
                                    composer2.m0(nowHolder);
                                }
                                androidx.compose.runtime.MutableState nowState = (androidx.compose.runtime.MutableState) nowHolder;
                                Object ticker = composer2.P();
                                if (ticker == empty) {
                                    ticker = new TickerEffect(nowState, null, 5, false);
                                    composer2.m0(ticker);
                                }
                                c2.c0_2.f(composer2, fetchedAt, (kotlin.jvm.functions.Function2) ticker);
                                Instant now = (Instant) nowState.getValue();
                                xb.k_2.d(now, "AirlineFlightsScreen$lambda$19$3$0$3$1$1(...)");
                                // Elapsed time is counted in whole minutes and clamped at 0, so a
                                // fetch time later than now reads as now. For example, 59 s gives
                                // 0 and the now text, 45 min gives the minute text with 45, and
                                // 150 min gives the hour text with 2, because minutes / 60
                                // truncates.
                                int minutes = Math.max(0,
                                        (int) ((now.getEpochSecond() - fetchedAt.getEpochSecond()) / 60));
                                String updatedText = minutes < 1 ? g0.g_2.c("board.updated.now")
                                        : minutes < 60 ? g0.g_2.c("board.updated.min %d", Integer.valueOf(minutes))
                                        : g0.g_2.c("board.updated.h %d", Integer.valueOf(minutes / 60));
                                long updatedSize = c0.d_2.z(14);
                                y1.z5_2.b(updatedText, null, colors.surface, updatedSize,
                                        b4.l_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        composer2, 199680, 0, 131026);
                            }
                            composer2.p(false);
                        } else {
                            composer2.b0(-1567333751);
                        }
                        composer2.p(false);
                        composer2.p(true);
                        // The flight list, initialLoad and airport are passed into
                        // BoardSectionContent, which is drawn inside SectionCard.
                        BoardComposablesKt.SectionCard(0.0F, null, k2.i_2.d(-1645686829,
                                new BoardSectionContent(flights, initialLoad, airport), composer2), composer2, 384, 3);
                        // The partial note below the card appears only when getPartial is exactly
                        // TRUE.
                        if (xb.k_2.a(response.getPartial(), Boolean.TRUE)) {
                            composer2.b0(835070493);
                            String partialText = g0.g_2.c("board.partial");
                            long partialSize = c0.d_2.z(13);
                            y1.z5_2.b(partialText, null, colors.headerText, partialSize, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                        } else {
                            composer2.b0(817940544);
                        }
                        composer2.p(false);
                        composer2.p(false);
                    }
                    composer2.p(false);

                } else if ((Boolean) errorState.getValue()) {
                    composer2.b0(-804341390);
                    // The message content is TripBoardContent, built from the scope, the gate
                    // field (the touchId argument for this kind), and the refresh, response and
                    // error states.
                    BoardComponents.StatusMessage("wifi.slash", colors.error, colors.chip,
                            g0.g_2.c("board.error.title"), g0.g_2.c("board.error.text"),
                            k2.i_2.d(1945780961,
                                    new TripBoardContent(scope, gate, refreshState, responseState, errorState),
                                    composer2),
                            composer2, 196614, 0);
                    composer2.p(false);
                } else {
                    composer2.b0(-804332953);
                    // With no response and no error, SectionCard receives getCardShape2() as its
                    // content.
                    BoardComposablesKt.SectionCard(0.0F, null, BoardComponents.getCardShape2(), composer2, 384, 3);
                    composer2.p(false);
                }
                composer2.p(true);
                break;
            }
        }
        return unit;
    }
}
