/*
 * Renders the add-flight sheet: a flight-number field, a date choice, search feedback, optional
 * trip and notification cards, and a track button. Held MutableStates for the typed text, picked
 * date, search outcome, picked preview, trip choice, toggles, saving flag, picker visibility and
 * focus are created on the empty read and handed as holders to helper objects such as
 * SearchEffect, SetDateAction and SearchAction. Each pass normalizes the typed text, tests it
 * against FLIGHT_NUMBER_PATTERN, rebuilds SearchEffect when its key values change, and derives
 * canTrack from the current SearchState. DayChip, FlightPreviewRow and InfoLine draw parts of the
 * sheet, and formatAirport feeds FlightPreviewRow. InputField and SelectableItem are
 * self-contained rows, and isCompleted is a plain predicate on a preview.
 */
package app.board.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.account.ChoiceState;
import app.account.DateTimeUtils;
import app.account.ExistingFlight;
import app.account.FlightBoardUtils;
import app.account.StageInfo;
import app.account.UpcomingPlan;
import app.account.WatchRepository;
import app.common.CompareUtil;
import app.flight.FlightTimes;
import app.ui.util.FlightStage;

import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.Airline;
import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.FlightPreview;
import com.dalrinia.airportboard.core.model.FlightStatus;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.WatchSide;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members: the number pattern, the sheet composable and its row helpers. Being
 * abstract, it cannot itself be instantiated.
 */
public abstract class AddFlightSheetKt {

    /**
     * The pattern string is anchored at both ends and accepts exactly two capital letters or
     * digits, then one to four digits, then at most one capital letter. Traced: SU1131 passes (SU,
     * then 1131), U21 passes, SU12345 fails on the fifth digit, and lowercase su1131 fails. The
     * value tested is the output of WatchRepository.normalizeCode, not the raw field text.
     */
    public static final fc.k_2 FLIGHT_NUMBER_PATTERN = new fc.k_2("^[A-Z0-9]{2}\\d{1,4}[A-Z]?$");

    /**
     * Builds the whole sheet in one pass. onClose goes to the clear button, takes part in the
     * rebuild check of the track action, and is handed to SearchAction and to the
     * ScreenActionHandler set at the end. The body runs only when composer.S on the dirty bits
     * returns true; otherwise only V() is called, and the handler is still set whenever t()
     * returns a non-null scope.
     */
    public static final void AddFlightSheet(kotlin.jvm.functions.Function0 onClose, c2.s_2 composer, int changed) {
        o2.h_2 alignStart = o2.c_2.X;
        o2.j alignTopStart = o2.c_2.L;
        xb.k_2.e(onClose, "onClose");
        composer.d0(-1331000079);
        // dirty folds the result of h(onClose) into changed. Apart from the S check, its only
        // later use is onCloseChanged, which keeps dirty & 0xe.
        int dirty = changed | (composer.h(onClose) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // Every color in the sheet comes from this one BoardColors object, read from
            // LocalBoardColors.
            BoardColors appColors = (BoardColors) composer.j(BoardThemeKt.LocalBoardColors);
            WatchRepository watchRepository = WatchRepository.INSTANCE;
            // context and focusManager are read on every pass. Both go to the track action, and
            // focusManager also goes to the keyboard action.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.j(n3.l1_2.c());
            // The blocks from here to the focus flag share one shape: the value is built only when
            // the read-back equals empty, and is then stored with m0; otherwise the earlier object
            // is reused. Keep their order and count unchanged, because each cast that follows
            // assumes the object read at that point has the type built in the same block.
            Object objP = composer.P();
            java.lang.Object empty = c2.l_2.a;
            if (objP == empty) {
                objP = c2.c0_2.m(composer);
                composer.m0(objP);
            }
            // This scope is made by c2.c0_2.m on the first pass and handed to SearchAction, which
            // is rebuilt when h(coroutineScope) returns true.
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) objP;
            Object objP2 = composer.P();
            if (objP2 == empty) {
                objP2 = c2.c0_2.v("");
                composer.m0(objP2);
            }
            // Raw text as typed, starting empty. The field shows it and the placeholder check
            // reads its length, while the normalized copy in flight drives validation and search.
            androidx.compose.runtime.MutableState flightText = (androidx.compose.runtime.MutableState) objP2;
            Object objP3 = composer.P();
            if (objP3 == empty) {
                objP3 = c2.c0_2.v(LocalDate.now());
                composer.m0(objP3);
            }
            // Picked flight date, seeded with the device's current date on the first pass only.
            // today is recomputed on every pass, so the two can differ if the sheet stays open
            // across midnight.
            androidx.compose.runtime.MutableState dateState = (androidx.compose.runtime.MutableState) objP3;
            Object objP4 = composer.P();
            if (objP4 == empty) {
                objP4 = c2.c0_2.v(Boolean.FALSE);
                composer.m0(objP4);
            }
            // Starts false. SearchEffect, both SetDateAction objects, the picker's dismiss object
            // and its confirm content all receive this holder.
            androidx.compose.runtime.MutableState dateChosen = (androidx.compose.runtime.MutableState) objP4;
            Object objP5 = composer.P();
            SearchIdle searchIdle = SearchIdle.INSTANCE;
            if (objP5 == empty) {
                objP5 = c2.c0_2.v(searchIdle);
                composer.m0(objP5);
            }
            // Current search outcome, starting at SearchIdle, for which nothing is drawn under the
            // chips. The branches further down recognise SearchIdle, SearchLoading,
            // SearchNotFound, SearchHint and Found.
            androidx.compose.runtime.MutableState searchState = (androidx.compose.runtime.MutableState) objP5;
            Object objP6 = composer.P();
            if (objP6 == empty) {
                objP6 = c2.c0_2.v(null);
                composer.m0(objP6);
            }
            // Preview tapped among several found segments; null until then. With a Found of two or
            // more previews, canTrack stays 0 while this holder is null.
            androidx.compose.runtime.MutableState selectedPreview = (androidx.compose.runtime.MutableState) objP6;
            Object objP7 = composer.P();
            if (objP7 == empty) {
                String pending = (String) WatchRepository.pendingFlight.getValue();
                // The trip choice is seeded once: a non-null WatchRepository.pendingFlight becomes
                // ExistingFlight(pending), otherwise ChoiceState.FIRST_CHOICE is used. Later
                // changes to pendingFlight do not reach this holder, because pendingFlight is only
                // read inside the empty branch.
                objP7 = c2.c0_2.v(pending != null ? new ExistingFlight(pending) : ChoiceState.FIRST_CHOICE);
                composer.m0(objP7);
            }
            androidx.compose.runtime.MutableState tripChoice = (androidx.compose.runtime.MutableState) objP7;
            Object objP8 = composer.P();
            if (objP8 == empty) {
                objP8 = c2.c0_2.v(Boolean.FALSE);
                composer.m0(objP8);
            }
            // Extra-alerts toggle, off by default. The notification card and SearchAction both
            // receive this holder.
            androidx.compose.runtime.MutableState extraAlerts = (androidx.compose.runtime.MutableState) objP8;
            Object objP9 = composer.P();
            if (objP9 == empty) {
                objP9 = c2.c0_2.v(Boolean.TRUE);
                composer.m0(objP9);
            }
            // Notifications toggle, on by default. It has the same two consumers as extraAlerts.
            androidx.compose.runtime.MutableState notificationsOn = (androidx.compose.runtime.MutableState) objP9;
            Object objP10 = composer.P();
            if (objP10 == empty) {
                objP10 = c2.c0_2.v(Boolean.FALSE);
                composer.m0(objP10);
            }
            // When true, it disables the track button, removes the button's bell icon and is
            // passed as the busy flag. This function only reads it; the holder itself goes to
            // SearchAction.
            androidx.compose.runtime.MutableState saving = (androidx.compose.runtime.MutableState) objP10;
            Object objP11 = composer.P();
            if (objP11 == empty) {
                objP11 = c2.c0_2.v(Boolean.FALSE);
                composer.m0(objP11);
            }
            // Controls the date picker dialog at the end of the body. The date box and the
            // other-date chip both get setters built on this holder.
            androidx.compose.runtime.MutableState showDatePicker = (androidx.compose.runtime.MutableState) objP11;
            Object objP12 = composer.P();
            if (objP12 == empty) {
                objP12 = c2.c0_2.v(Boolean.FALSE);
                composer.m0(objP12);
            }
            // Focus flag for the number field. It chooses the accent border over outline.
            androidx.compose.runtime.MutableState fieldFocused = (androidx.compose.runtime.MutableState) objP12;
            // Everything after this works with the normalized code, while the raw text stays in
            // flightText.
            String flight = WatchRepository.normalizeCode((String) flightText.getValue());
            Object dateTimeUtils = DateTimeUtils.INSTANCE;
            // dateText is the ISO year-month-day text of the picked date. Together with flight, it
            // serves as a key for both the search effect and the track action.
            LocalDate date = readDate(dateState);
            xb.k_2.d(date, "AddFlightSheet$lambda$4(...)");
            String dateText = date.toString();
            xb.k_2.d(dateText, "toString(...)");
            // Any normalized result shorter than three characters cannot fit the pattern, so
            // validFlight is false and canTrack is 0 for such input.
            boolean validFlight = FLIGHT_NUMBER_PATTERN.a(flight);
            SearchHint searchHint = SearchHint.INSTANCE;
            // The track button needs a valid number and a single (or picked) match, or the unverified hint
            int canTrack;
            if (validFlight) {
                SearchState state = (SearchState) searchState.getValue();
                // Traced: a Found with one preview gives 1 at once, and a Found with three gives 0
                // until selectedPreview is non-null. SearchHint gives 1, while SearchIdle,
                // SearchLoading and SearchNotFound give 0. An invalid number gives 0 whatever the
                // state.
                if (state instanceof Found ? ((Found) state).list.size() == 1 || (FlightPreview) selectedPreview.getValue() != null
                        : xb.k_2.a(state, searchHint)) {
                    canTrack = 1;
                } else {
                    canTrack = 0;
                }
            } else {
                canTrack = 0;
            }
            // today is read fresh on every pass. It anchors the chips, the picker range and one
            // key of the search effect.
            LocalDate today = LocalDate.now();
            // Upper date handed to DateRangeSelectable together with today, so the picker's range
            // starts at today.
            LocalDate lastDate = today.plusDays(330L);
            Iterable trips = (List) WatchRepository.boardTrips.getValue();
            ArrayList upcomingTrips = new ArrayList<>();
            // A trip stays unless getPast() equals Boolean.TRUE, so a trip whose flag is null or
            // FALSE counts as upcoming.
            for (Object trip : trips) {
                if (!xb.k_2.a(((BoardTrip) trip).getPast(), Boolean.TRUE)) {
                    upcomingTrips.add(trip);
                }
            }
            // The trip card and the visibility check both use this list, not upcomingTrips.
            List sortedTrips = kb.m_2.u0(upcomingTrips, new SortComparator2(0));
            boolean repositoryChanged = composer.h(watchRepository);
            Object objP13 = composer.P();
            // ComposeLambda1 is rebuilt only when h(watchRepository) returns true or nothing is
            // stored yet. It is then given to c2.c0_2.d with kotlin.Unit as its first argument.
            if (repositoryChanged || objP13 == empty) {
                objP13 = new app.screens.ComposeLambda1();
                composer.m0(objP13);
            }
            wb.c_2 disposableEffect = (wb.c_2) objP13;
            c2.c0_2.d(kotlin.Unit.INSTANCE, disposableEffect, composer);
            // Using single | rather than || makes every comparison run on each pass, even after
            // one returns true. SearchEffect receives the holders for selectedPreview,
            // searchState, dateChosen and dateState, plus validFlight, today, flight and dateText
            // as plain values, so a change in any of those plain values produces a new object.
            boolean searchKeysChanged = composer.g(validFlight) | composer.h(today) | composer.f(flight) | composer.f(dateText)
                    | composer.h(watchRepository);
            Object objP14 = composer.P();
            if (searchKeysChanged || objP14 == empty) {
                objP14 = new SearchEffect(validFlight, today, flight, dateText, selectedPreview, searchState, dateChosen, dateState, null);
                composer.m0(objP14);
            }
            // flight and dateText are passed alongside the effect object, so a new number or date
            // reaches c2.c0_2.g as well as the rebuilt SearchEffect.
            c2.c0_2.g(flight, dateText, (wb.e_2) objP14, composer);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.d();
            long background = appColors.background();
            long outline = appColors.outline;
            long surface = appColors.surface;
            // The sheet is a full-size column painted with the background color. It holds a
            // header, a weighted content column and a bottom bar, and the optional date picker
            // follows after them.
            androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background);
            g1.u_2 rootColumn = g1.s_2.a(g1.i_2.c, alignStart, composer, 0);
            int hash = c2.c0_2.q(composer);
            c2.y1_2 locals = composer.z();
            androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, rootModifier);
            // Every container in this file opens with this same sequence. Hash and locals are
            // read, the modifier is materialized and y() is checked. Then f0 runs, followed by
            // k(factory) or p0 depending on D(). Finally, measure policy, locals, hash and
            // modifier are written with c2.c0_2.A in that order, and the hash write happens only
            // when D() is true or P() differs from hash under xb.k_2.a.
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 factory = m3.i_2.a();
            // If i1.v_2.L rejects y(), c2.c0_2.s() runs and throw null raises a
            // NullPointerException, so no later line of the function executes.
            if (!i1.v_2.L(composer.y())) {
                c2.c0_2.s();
                throw null;
            }
            composer.f0();
            if (composer.D()) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, rootColumn, m3.i_2.c());
            c2.c0_2.A(composer, locals, m3.i_2.e());
            kotlin.jvm.functions.Function2 setHash = m3.i_2.b();
            if (composer.D() || !xb.k_2.a(composer.P(), hash)) {
                u1.a_2.s(hash, composer, hash, setHash);
            }
            c2.c0_2.A(composer, materialized, m3.i_2.d());
            o2.o_2 modifier = o2.o_2.L;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.d_2.e(modifier);
            // padding16 and padding10 are reused across the sheet for header padding, side
            // padding, row gaps and section spacing, so changing either moves several places at
            // once.
            float padding16 = 16;
            float padding10 = 10;
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.c_2.i(fillWidth, padding16, padding10);
            k3.n0_2 headerBox = g1.m_2.d(alignTopStart, false);
            int hash2 = c2.c0_2.q(composer);
            c2.y1_2 locals2 = composer.z();
            androidx.compose.ui.Modifier materialized2 = o2.a_2.c(composer, headerModifier);
            kotlin.jvm.functions.Function0 factory2 = m3.i_2.a();
            if (!i1.v_2.L(composer.y())) {
                c2.c0_2.s();
                throw null;
            }
            composer.f0();
            if (composer.D()) {
                composer.k(factory2);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, headerBox, m3.i_2.c());
            c2.c0_2.A(composer, locals2, m3.i_2.e());
            kotlin.jvm.functions.Function2 setHash2 = m3.i_2.b();
            if (composer.D() || !xb.k_2.a(composer.P(), hash2)) {
                u1.a_2.s(hash2, composer, hash2, setHash2);
            }
            c2.c0_2.A(composer, materialized2, m3.i_2.d());
            // onCloseChanged keeps only the onClose part of dirty. It is passed to clearButton
            // and, when it equals 4, forces the track action to be rebuilt.
            int onCloseChanged = dirty & 0xe;
            BoardComponents.clearButton(onClose, composer, onCloseChanged);
            // Visible strings come from g0.g_2.c with keys such as add.title; the same call
            // supplies every label in the sheet.
            String title = g0.g_2.c("add.title");
            o2.j alignCenter = o2.c_2.P;
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.a_2.a.a(modifier, alignCenter);
            Object objP15 = composer.P();
            if (objP15 == empty) {
                // Built once without keys; the title's semantics modifier takes it.
                objP15 = new app.screens.ComposeLambda1(20);
                composer.m0(objP15);
            }
            androidx.compose.ui.Modifier titleSemantics = u3.o_2.b(titleModifier, (wb.c_2) objP15);
            long titleSize = c0.d_2.z(17);
            androidx.compose.ui.text.font.FontWeight medium = b4.l_2.M;
            androidx.compose.ui.text.font.FontWeight titleWeight = CompareUtil.headlineWeight();
            y1.z5_2.b(title, titleSemantics, appColors.onBackground(), titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131024);
            composer.r();
            // weight is the literal 1.0, so weightSign is 1 and h1.a_2.a is never reached.
            // weightSign is computed once and checked again before the number field's weight,
            // while each LayoutWeightElement gets its own 1.0F literal. Changing weight alone
            // therefore moves neither layout.
            double weight = 1.0F;
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                h1.a_2.a("invalid weight; must be greater than zero");
            }
            // The content column carries the weight between the header and the bottom bar, is
            // wrapped by g0.g_2.Y with g0.g_2.N(composer), and is padded with padding16.
            androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(g0.g_2.Y(
                    new LayoutWeightElement(1.0F, true), g0.g_2.N(composer)), padding16, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding16, 7);
            float spacing12 = 12;
            // Children of the content column are spaced by spacing12.
            g1.u_2 contentColumn = g1.s_2.a(g1.i_2.g(spacing12), alignStart, composer, 6);
            int hash3 = c2.c0_2.q(composer);
            c2.y1_2 locals3 = composer.z();
            androidx.compose.ui.Modifier materialized3 = o2.a_2.c(composer, contentModifier);
            kotlin.jvm.functions.Function0 factory3 = m3.i_2.a();
            if (!i1.v_2.L(composer.y())) {
                c2.c0_2.s();
                throw null;
            }
            composer.f0();
            if (composer.D()) {
                composer.k(factory3);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, contentColumn, m3.i_2.c());
            c2.c0_2.A(composer, locals3, m3.i_2.e());
            kotlin.jvm.functions.Function2 setHash3 = m3.i_2.b();
            if (composer.D() || !xb.k_2.a(composer.P(), hash3)) {
                u1.a_2.s(hash3, composer, hash3, setHash3);
            }
            c2.c0_2.A(composer, materialized3, m3.i_2.d());
            g1.f_2 rowSpacing = g1.i_2.g(padding10);
            o2.i_2 alignTop = o2.c_2.U;
            // The number box and the date box sit side by side in this row, separated by
            // padding10.
            g1.v0_2 inputRow = g1.t0_2.a(rowSpacing, alignTop, composer, 6);
            int hash4 = c2.c0_2.q(composer);
            c2.y1_2 locals4 = composer.z();
            androidx.compose.ui.Modifier materialized4 = o2.a_2.c(composer, modifier);
            kotlin.jvm.functions.Function0 factory4 = m3.i_2.a();
            if (!i1.v_2.L(composer.y())) {
                c2.c0_2.s();
                throw null;
            }
            composer.f0();
            if (composer.D()) {
                composer.k(factory4);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, inputRow, m3.i_2.c());
            c2.c0_2.A(composer, locals4, m3.i_2.e());
            kotlin.jvm.functions.Function2 setHash4 = m3.i_2.b();
            if (composer.D() || !xb.k_2.a(composer.P(), hash4)) {
                u1.a_2.s(hash4, composer, hash4, setHash4);
            }
            c2.c0_2.A(composer, materialized4, m3.i_2.d());
            // This repeats the earlier weight check, using the weightSign computed from weight.
            if (weightSign <= 0) {
                h1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            float fieldHeight = 58;
            // The number box shares the row width by weight 1 and is fieldHeight (58) tall. The
            // date box has the same height but a fixed width, so the two boxes stay level.
            androidx.compose.ui.Modifier numberBoxSize = androidx.compose.foundation.layout.d_2.h(weightElement, fieldHeight, 0.0F, 2);
            float corner14 = 14;
            androidx.compose.ui.Modifier numberBoxBackground = androidx.compose.foundation.a_2.a(numberBoxSize, surface, n1.e_2.a(corner14));
            // The border is 1.5 thick. It turns accent while fieldFocused is true and falls back
            // to outline otherwise; the date box uses the same thickness but always uses outline.
            float borderWidth = (float) 1.5;
            long numberBorder;
            if ((Boolean) fieldFocused.getValue()) {
                numberBorder = appColors.accent();
            } else {
                numberBorder = outline;
            }
            androidx.compose.ui.Modifier numberBox = androidx.compose.foundation.layout.c_2.i(a.a_2.W(numberBoxBackground, borderWidth, numberBorder,
                    n1.e_2.a(corner14)), spacing12, padding10);
            float spacing2 = 2;
            g1.u_2 numberColumn = g1.s_2.a(g1.i_2.g(spacing2), alignStart, composer, 6);
            int hash5 = c2.c0_2.q(composer);
            c2.y1_2 locals5 = composer.z();
            androidx.compose.ui.Modifier materialized5 = o2.a_2.c(composer, numberBox);
            kotlin.jvm.functions.Function0 factory5 = m3.i_2.a();
            if (!i1.v_2.L(composer.y())) {
                c2.c0_2.s();
                throw null;
            }
            composer.f0();
            if (composer.D()) {
                composer.k(factory5);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, numberColumn, m3.i_2.c());
            c2.c0_2.A(composer, locals5, m3.i_2.e());
            kotlin.jvm.functions.Function2 setHash5 = m3.i_2.b();
            if (composer.D() || !xb.k_2.a(composer.P(), hash5)) {
                u1.a_2.s(hash5, composer, hash5, setHash5);
            }
            c2.c0_2.A(composer, materialized5, m3.i_2.d());
            String numberLabel = g0.g_2.c("add.number");
            long numberLabelSize = c0.d_2.z(12);
            y1.z5_2.b(numberLabel, null, appColors.label(), numberLabelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131058);
            // The placeholder and the text field share this box with the same top-start alignment,
            // so the placeholder occupies the spot where typed text appears.
            k3.n0_2 fieldBox = g1.m_2.d(alignTopStart, false);
            int hash6 = c2.c0_2.q(composer);
            c2.y1_2 locals6 = composer.z();
            androidx.compose.ui.Modifier materialized6 = o2.a_2.c(composer, modifier);
            kotlin.jvm.functions.Function0 factory6 = m3.i_2.a();
            if (!i1.v_2.L(composer.y())) {
                c2.c0_2.s();
                throw null;
            }
            composer.f0();
            if (composer.D()) {
                composer.k(factory6);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, fieldBox, m3.i_2.c());
            c2.c0_2.A(composer, locals6, m3.i_2.e());
            kotlin.jvm.functions.Function2 setHash6 = m3.i_2.b();
            if (composer.D() || !xb.k_2.a(composer.P(), hash6)) {
                u1.a_2.s(hash6, composer, hash6, setHash6);
            }
            c2.c0_2.A(composer, materialized6, m3.i_2.d());
            // Measured on the raw text rather than the normalized flight, so the placeholder
            // follows exactly what the field shows.
            int textLength = ((String) flightText.getValue()).length();
            androidx.compose.ui.text.font.FontFamily defaultFamily = b4.q_2.c;
            // Placeholder shown under the empty input
            if (textLength == 0) {
                // Both branches call b0 with their own constant and share the s() after the if.
                // Only the empty-text branch emits anything.
                composer.b0(1283703611);
                long placeholderSize = c0.d_2.z(20);
                androidx.compose.ui.text.font.FontWeight placeholderWeight = b4.l_2.Q;
                xb.k_2.e(placeholderWeight, "weight");
                x3.o0_2 placeholderStyle = new x3.o0_2(0L, placeholderSize, placeholderWeight, defaultFamily, 0L, 0, 0L, 16777113);
                // The placeholder uses the muted color and the same 20 size and weight as the
                // input style, so it lines up with typed text.
                y1.z5_2.b("SU 1131", null, appColors.muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 6, 0,
                        65530);
            } else {
                composer.b0(1273873821);
            }
            composer.s();
            String currentText = (String) flightText.getValue();
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier);
            Object objP16 = composer.P();
            if (objP16 == empty) {
                // SettingsActionHandler bound to fieldFocused, built once and attached through
                // androidx.compose.ui.focus.a_2.b. It is the only object in the sheet that
                // receives fieldFocused.
                objP16 = new SettingsActionHandler(fieldFocused, 0);
                composer.m0(objP16);
            }
            androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.a_2.b(fieldModifier, (wb.c_2) objP16);
            long inputSize = c0.d_2.z(20);
            androidx.compose.ui.text.font.FontWeight inputWeight = b4.l_2.Q;
            xb.k_2.e(inputWeight, "weight");
            // The input style starts from a size-20 weighted base and sets the onBackground color
            // through x3.o0_2.a.
            x3.o0_2 inputStyle = x3.o0_2.a(new x3.o0_2(0L, inputSize, inputWeight, defaultFamily, 0L, 0, 0L, 16777113), appColors.onBackground(),
                    0L, null, null, 0L, null, 0L, null, 16777214);
            v2.o0_2 cursorBrush = new v2.o0_2(appColors.accent());
            o1.x0_2 keyboardOptions = new o1.x0_2(1, 2, 7, 112);
            boolean focusManagerChanged = composer.h(focusManager);
            Object objP17 = composer.P();
            // The keyboard action object is rebuilt with focusManager whenever h(focusManager)
            // returns true. It is passed as the first argument of o1.w0_2.
            if (focusManagerChanged || objP17 == empty) {
                objP17 = new b4.e_2(10, focusManager);
                composer.m0(objP17);
            }
            wb.c_2 onDone = (wb.c_2) objP17;
            o1.w0_2 keyboardActions = new o1.w0_2(onDone, null, 62);
            Object objP18 = composer.P();
            if (objP18 == empty) {
                // SettingsActionHandler with flightText and flag 1 is the handler passed next to
                // currentText. It is created once without keys, so it keeps the same holder for
                // the life of the sheet.
                objP18 = new SettingsActionHandler(flightText, 1);
                composer.m0(objP18);
            }
            // The field shows currentText, which is the raw held value rather than the normalized
            // flight.
            o1.n_2.b(currentText, (wb.c_2) objP18, focusModifier, false, inputStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null,
                    cursorBrush, null, composer, 102236208, 0, 48664);
            composer.r();
            composer.r();
            // Date box: width 140, height fieldHeight, surface background and an outline border.
            // Unlike the number box, it never takes the accent color.
            androidx.compose.ui.Modifier dateBox = a.a_2.W(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.d_2.q(modifier, 140), fieldHeight, 0.0F, 2), surface, n1.e_2.a(corner14)),
                    borderWidth, outline, n1.e_2.a(corner14));
            Object objP19 = composer.P();
            if (objP19 == empty) {
                // Tapping the date box goes through StateSetter2(showDatePicker, 0). The
                // other-date chip uses StateSetter2 with 1 on the same holder.
                objP19 = new StateSetter2(showDatePicker, 0);
                composer.m0(objP19);
            }
            androidx.compose.ui.Modifier dateBoxModifier = androidx.compose.foundation.layout.c_2.i(BoardComponents.clickableDimmed(1, composer, dateBox,
                    (wb.a_2) objP19, false), spacing12, padding10);
            g1.u_2 dateColumn = g1.s_2.a(g1.i_2.g(spacing2), alignStart, composer, 6);
            int hash7 = c2.c0_2.q(composer);
            c2.y1_2 locals7 = composer.z();
            androidx.compose.ui.Modifier materialized7 = o2.a_2.c(composer, dateBoxModifier);
            kotlin.jvm.functions.Function0 factory7 = m3.i_2.a();
            if (!i1.v_2.L(composer.y())) {
                c2.c0_2.s();
                throw null;
            }
            composer.f0();
            if (composer.D()) {
                composer.k(factory7);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, dateColumn, m3.i_2.c());
            c2.c0_2.A(composer, locals7, m3.i_2.e());
            kotlin.jvm.functions.Function2 setHash7 = m3.i_2.b();
            if (composer.D() || !xb.k_2.a(composer.P(), hash7)) {
                u1.a_2.s(hash7, composer, hash7, setHash7);
            }
            c2.c0_2.A(composer, materialized7, m3.i_2.d());
            String dateLabel = g0.g_2.c("add.date");
            long dateLabelSize = c0.d_2.z(12);
            y1.z5_2.b(dateLabel, null, appColors.label(), dateLabelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072,
                    0, 131058);
            LocalDate pickedDate = readDate(dateState);
            String dateDisplay;
            // Label choice: a picked date equal to today shows day.today, and today plus one shows
            // day.tomorrow. Anything else goes through DateTimeUtils.dateFormatter with the
            // pattern EEEdMMM. Traced with a picked date three days ahead: neither equality holds,
            // so the formatted text is shown.
            if (xb.k_2.a(pickedDate, today)) {
                dateDisplay = g0.g_2.c("day.today");
            } else if (xb.k_2.a(pickedDate, today.plusDays(1L))) {
                dateDisplay = g0.g_2.c("day.tomorrow");
            } else {
                Object utils = DateTimeUtils.INSTANCE;
                dateDisplay = DateTimeUtils.dateFormatter("EEEdMMM").format(readDate(dateState));
            }
            xb.k_2.b(dateDisplay);
            long dateSize = c0.d_2.z(18);
            androidx.compose.ui.text.font.FontWeight dateWeight = CompareUtil.headlineWeight();
            y1.z5_2.b(dateDisplay, null, appColors.onBackground(), dateSize, dateWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    composer, 199680, 3072, 122834);
            composer.r();
            composer.r();
            float spacing8 = 8;
            // Chip row for today, tomorrow and other dates, spaced 8 apart.
            g1.v0_2 chipRow = g1.t0_2.a(g1.i_2.g(spacing8), alignTop, composer, 6);
            int hash8 = c2.c0_2.q(composer);
            c2.y1_2 locals8 = composer.z();
            androidx.compose.ui.Modifier materialized8 = o2.a_2.c(composer, modifier);
            kotlin.jvm.functions.Function0 factory8 = m3.i_2.a();
            if (!i1.v_2.L(composer.y())) {
                c2.c0_2.s();
                throw null;
            }
            composer.f0();
            if (composer.D()) {
                composer.k(factory8);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, chipRow, m3.i_2.c());
            c2.c0_2.A(composer, locals8, m3.i_2.e());
            kotlin.jvm.functions.Function2 setHash8 = m3.i_2.b();
            if (composer.D() || !xb.k_2.a(composer.P(), hash8)) {
                u1.a_2.s(hash8, composer, hash8, setHash8);
            }
            c2.c0_2.A(composer, materialized8, m3.i_2.d());
            String todayLabel = g0.g_2.c("day.today");
            // isToday, isTomorrow and isOther cover every date exactly once: isOther is true
            // exactly when the first two are false, and today never equals today plus one. So
            // exactly one chip is selected on any pass.
            boolean isToday = xb.k_2.a(readDate(dateState), today);
            // SetDateAction is built with today, so it is rebuilt when h(today) returns true. The
            // tomorrow chip uses the same check with flag 1.
            boolean todayChanged = composer.h(today);
            Object objP20 = composer.P();
            if (todayChanged || objP20 == empty) {
                objP20 = new SetDateAction(today, dateChosen, dateState, 0);
                composer.m0(objP20);
            }
            wb.a_2 onToday = (wb.a_2) objP20;
            // trackIcon starts null and becomes bell only when saving is false, so a busy button
            // has no icon.
            String trackIcon = null;
            DayChip(todayLabel, null, isToday, onToday, composer, 48);
            String tomorrowLabel = g0.g_2.c("day.tomorrow");
            boolean isTomorrow = xb.k_2.a(readDate(dateState), today.plusDays(1L));
            boolean tomorrowChanged = composer.h(today);
            Object objP21 = composer.P();
            if (tomorrowChanged || objP21 == empty) {
                objP21 = new SetDateAction(today, dateChosen, dateState, 1);
                composer.m0(objP21);
            }
            DayChip(tomorrowLabel, null, isTomorrow, (wb.a_2) objP21, composer, 48);
            String otherLabel = g0.g_2.c("add.date.other");
            boolean isOther = !xb.k_2.a(readDate(dateState), today) && !xb.k_2.a(readDate(dateState), today.plusDays(1L));
            Object objP22 = composer.P();
            if (objP22 == empty) {
                objP22 = new StateSetter2(showDatePicker, 1);
                composer.m0(objP22);
            }
            // The other-date chip is the only chip with an icon (calendar). It opens the picker
            // through StateSetter2(showDatePicker, 1), which is built once.
            DayChip(otherLabel, "calendar", isOther, (wb.a_2) objP22, composer, 3120);
            composer.r();
            // The add.found header appears only for a Found state, above the result rows.
            if ((SearchState) searchState.getValue() instanceof Found) {
                composer.b0(966944186);
                BoardComponents.SectionHeader(g0.g_2.c("add.found"),
                        androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(modifier, 6, 0.0F, 2), 0.0F,
                                spacing8, 0.0F, 0.0F, 13), composer, 48, 0);
            } else {
                composer.b0(-101215491);
            }
            composer.s();
            // SearchState branches: SearchIdle draws nothing; SearchLoading draws y1.t4_2.a with
            // add.searching; SearchNotFound draws a danger-colored add.notFound line; SearchHint
            // draws a label-colored add.checkOnAdd line; Found draws the preview rows. Any other
            // state value ends in throw new f7.e_2 after b0 and s().
            SearchState currentState = (SearchState) searchState.getValue();
            if (xb.k_2.a(currentState, searchIdle)) {
                composer.b0(-89349125);
                composer.s();
            } else if (xb.k_2.a(currentState, SearchLoading.INSTANCE)) {
                composer.b0(-89298316);
                // The loading row is indented by 4 and vertically centered, and the indicator is
                // sized by padding16.
                androidx.compose.ui.Modifier loadingModifier = androidx.compose.foundation.layout.c_2.j(modifier, 4, 0.0F, 2);
                o2.i_2 alignCenterVertically = o2.c_2.V;
                g1.v0_2 loadingRow = g1.t0_2.a(g1.i_2.g(spacing8), alignCenterVertically, composer, 54);
                int hash9 = c2.c0_2.q(composer);
                c2.y1_2 locals9 = composer.z();
                androidx.compose.ui.Modifier materialized9 = o2.a_2.c(composer, loadingModifier);
                kotlin.jvm.functions.Function0 factory9 = m3.i_2.a();
                if (!i1.v_2.L(composer.y())) {
                    c2.c0_2.s();
                    throw null;
                }
                composer.f0();
                if (composer.D()) {
                    composer.k(factory9);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, loadingRow, m3.i_2.c());
                c2.c0_2.A(composer, locals9, m3.i_2.e());
                kotlin.jvm.functions.Function2 setHash9 = m3.i_2.b();
                if (composer.D() || !xb.k_2.a(composer.P(), hash9)) {
                    u1.a_2.s(hash9, composer, hash9, setHash9);
                }
                c2.c0_2.A(composer, materialized9, m3.i_2.d());
                y1.t4_2.a(androidx.compose.foundation.layout.d_2.m(modifier, padding16), appColors.label(), spacing2, 0L, 0, composer, 390,
                        24);
                String searchingText = g0.g_2.c("add.searching");
                long searchingSize = c0.d_2.z(14);
                y1.z5_2.b(searchingText, null, appColors.label(), searchingSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058);
                composer.r();
                composer.s();
            } else if (xb.k_2.a(currentState, SearchNotFound.INSTANCE)) {
                composer.b0(966963242);
                long dangerColor = appColors.danger();
                String notFoundText = g0.g_2.c("add.notFound");
                // InfoLine takes changed first and symbol and text last. Here, the icon and the
                // text share the danger color.
                InfoLine(6, dangerColor, appColors.danger(), composer, "exclamationmark.circle", notFoundText);
                composer.s();
            } else if (xb.k_2.a(currentState, searchHint)) {
                composer.b0(966966671);
                long labelColor = appColors.label();
                String hintText = g0.g_2.c("add.checkOnAdd");
                // Same shape as the not-found line, but in label color with the info.circle
                // symbol. canTrack treats this state as allowing tracking.
                InfoLine(6, labelColor, appColors.label(), composer, "info.circle", hintText);
                composer.s();
            } else {
                if (!(currentState instanceof Found)) {
                    composer.b0(966948239);
                    composer.s();
                    throw new f7.e_2();
                }
                composer.b0(966970483);
                List items = ((Found) currentState).list;
                // A single preview is drawn as selected with no tap and no clickable wrapper. This
                // matches canTrack, which accepts a one-item Found even while selectedPreview is
                // null.
                if (items.size() == 1) {
                    composer.b0(966970943);
                    FlightPreviewRow((FlightPreview) items.get(0), true, composer, 48);
                    composer.s();
                } else {
                    composer.b0(-88634203);
                    // With two or more previews, add.pickSegment asks for a choice, and each
                    // preview becomes a tappable row.
                    String pickText = g0.g_2.c("add.pickSegment");
                    long pickSize = c0.d_2.z(13);
                    y1.z5_2.b(pickText, null, appColors.label(), pickSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            3072, 0, 131058);
                    for (FlightPreview preview : (List<FlightPreview>) items) {
                        // BoardAction(2, preview, selectedPreview) is rebuilt per row when
                        // h(preview) returns true. Each row's click object therefore holds its own
                        // preview along with the shared selectedPreview holder.
                        boolean previewChanged = composer.h(preview);
                        Object objP23 = composer.P();
                        if (previewChanged || objP23 == empty) {
                            objP23 = new app.state.BoardAction(2, preview, selectedPreview);
                            composer.m0(objP23);
                        }
                        androidx.compose.ui.Modifier itemModifier = BoardComponents.clickableDimmed(1, composer, modifier, (wb.a_2) objP23, false);
                        k3.n0_2 itemBox = g1.m_2.d(alignTopStart, false);
                        int itemHash = c2.c0_2.q(composer);
                        c2.y1_2 itemLocals = composer.z();
                        androidx.compose.ui.Modifier itemMaterialized = o2.a_2.c(composer, itemModifier);
                        m3.j.K.getClass();
                        kotlin.jvm.functions.Function0 itemFactory = m3.i_2.a();
                        if (!i1.v_2.L(composer.y())) {
                            c2.c0_2.s();
                            throw null;
                        }
                        composer.f0();
                        if (composer.D()) {
                            composer.k(itemFactory);
                        } else {
                            composer.p0();
                        }
                        c2.c0_2.A(composer, itemBox, m3.i_2.c());
                        c2.c0_2.A(composer, itemLocals, m3.i_2.e());
                        kotlin.jvm.functions.Function2 itemSetHash = m3.i_2.b();
                        if (composer.D() || !xb.k_2.a(composer.P(), itemHash)) {
                            u1.a_2.s(itemHash, composer, itemHash, itemSetHash);
                        }
                        c2.c0_2.A(composer, itemMaterialized, m3.i_2.d());
                        // A row is marked selected when xb.k_2.a finds selectedPreview equal to
                        // its preview. Traced with three previews and the second one picked: only
                        // the second row gets the checkmark and highlight border.
                        FlightPreviewRow(preview, xb.k_2.a((FlightPreview) selectedPreview.getValue(), preview), composer, 0);
                        composer.r();
                    }
                    composer.s();
                }
                composer.s();
            }
            // The trip section is skipped only when there is no upcoming trip and canTrack is 0.
            // Traced: two upcoming trips with an invalid number still show it, and no trips with a
            // single Found preview also show it, handing an empty list to the card.
            if (sortedTrips.isEmpty() && canTrack == 0) {
                composer.b0(-101215491);
                composer.s();
            } else {
                composer.b0(966982830);
                androidx.compose.ui.Modifier tripsModifier = androidx.compose.foundation.layout.c_2.l(modifier, 0.0F, padding10, 0.0F, 0.0F, 13);
                g1.u_2 tripsColumn = g1.s_2.a(g1.i_2.g(padding10), alignStart, composer, 6);
                int tripsHash = c2.c0_2.q(composer);
                c2.y1_2 tripsLocals = composer.z();
                androidx.compose.ui.Modifier tripsMaterialized = o2.a_2.c(composer, tripsModifier);
                m3.j.K.getClass();
                kotlin.jvm.functions.Function0 tripsFactory = m3.i_2.a();
                if (!i1.v_2.L(composer.y())) {
                    c2.c0_2.s();
                    throw null;
                }
                composer.f0();
                if (composer.D()) {
                    composer.k(tripsFactory);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, tripsColumn, m3.i_2.c());
                c2.c0_2.A(composer, tripsLocals, m3.i_2.e());
                kotlin.jvm.functions.Function2 tripsSetHash = m3.i_2.b();
                if (composer.D() || !xb.k_2.a(composer.P(), tripsHash)) {
                    u1.a_2.s(tripsHash, composer, tripsHash, tripsSetHash);
                }
                c2.c0_2.A(composer, tripsMaterialized, m3.i_2.d());
                // The header reads add.trip.optional and is indented by 6 like the found header.
                BoardComponents.SectionHeader(g0.g_2.c("add.trip.optional"), androidx.compose.foundation.layout.c_2.j(modifier, 6, 0.0F, 2),
                        composer, 48, 0);
                // The trip card content receives the sorted trips and the tripChoice holder.
                BoardComposablesKt.SectionCard(0.0F, null, k2.i_2.d(-552682017, new app.ui.board.BoardContentLambda(sortedTrips, tripChoice), composer), composer, 384, 3);
                composer.r();
                composer.s();
            }
            // The notification card is always shown and receives appColors, notificationsOn and
            // extraAlerts.
            BoardComposablesKt.SectionCard(0.0F, androidx.compose.foundation.layout.c_2.l(modifier, 0.0F, 6, 0.0F, 0.0F, 13),
                    k2.i_2.d(-920067033, new NotificationSettingsContent(appColors, notificationsOn, extraAlerts, 0), composer), composer,
                    432, 1);
            // WatchRepository.errorMessage is read on every pass. A non-null value is shown full
            // width under the cards in the danger color, and null emits nothing.
            String errorMessage = (String) WatchRepository.errorMessage.getValue();
            if (errorMessage == null) {
                composer.b0(-87148591);
                composer.s();
            } else {
                composer.b0(-87148590);
                androidx.compose.ui.Modifier errorModifier = androidx.compose.foundation.layout.d_2.e(modifier);
                long errorSize = c0.d_2.z(14);
                long errorColor = appColors.danger();
                i4.k_2 errorAlign = i4.k_2.a();
                y1.z5_2.b(errorMessage, errorModifier, errorColor, errorSize, null, null, 0L, null, errorAlign, 0L, 0, false, 0, 0, null,
                        composer, 3120, 0, 130544);
                composer.s();
            }
            composer.r();
            // The bottom bar holding the track button is full width with the background color,
            // padded with padding16, spacing8 and spacing12, and passed through g1.c_2.g.
            androidx.compose.ui.Modifier bottomModifier = g1.c_2.g(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(modifier), appColors.background()), padding16,
                    0.0F, 2), 0.0F, spacing8, 0.0F, spacing12, 5));
            k3.n0_2 bottomBox = g1.m_2.d(alignTopStart, false);
            int bottomHash = c2.c0_2.q(composer);
            c2.y1_2 bottomLocals = composer.z();
            androidx.compose.ui.Modifier bottomMaterialized = o2.a_2.c(composer, bottomModifier);
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 bottomFactory = m3.i_2.a();
            if (!i1.v_2.L(composer.y())) {
                c2.c0_2.s();
                throw null;
            }
            composer.f0();
            if (composer.D()) {
                composer.k(bottomFactory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, bottomBox, m3.i_2.c());
            c2.c0_2.A(composer, bottomLocals, m3.i_2.e());
            kotlin.jvm.functions.Function2 bottomSetHash = m3.i_2.b();
            if (composer.D() || !xb.k_2.a(composer.P(), bottomHash)) {
                u1.a_2.s(bottomHash, composer, bottomHash, bottomSetHash);
            }
            c2.c0_2.A(composer, bottomMaterialized, m3.i_2.d());
            String trackLabel = g0.g_2.c("add.button.track");
            boolean trackEnabled;
            // Traced: a valid number, one Found preview and saving false give trackEnabled true.
            // As soon as saving turns true, the button is disabled even though canTrack is still
            // 1.
            if (!(Boolean) saving.getValue() && canTrack != 0) {
                trackEnabled = true;
            } else {
                trackEnabled = false;
            }
            if (!(Boolean) saving.getValue()) {
                trackIcon = "bell";
            }
            boolean isSaving = (Boolean) saving.getValue();
            // The track action is rebuilt when h or f returns true for focusManager, flight,
            // dateText, coroutineScope, watchRepository or context, or when onCloseChanged is 4;
            // single | again runs every comparison. It receives the holders for saving,
            // selectedPreview, notificationsOn, tripChoice and extraAlerts, but takes flight and
            // dateText as plain strings, which is why those two are keys.
            boolean actionChanged = composer.h(focusManager) | composer.f(flight) | composer.f(dateText) | composer.h(coroutineScope)
                    | composer.h(watchRepository) | composer.h(context) | onCloseChanged == 4;
            Object objP24 = composer.P();
            if (actionChanged || objP24 == empty) {
                SearchAction trackAction = new SearchAction(focusManager, flight, dateText, coroutineScope, saving, selectedPreview, onClose,
                        notificationsOn, tripChoice, extraAlerts, context);
                composer.m0(trackAction);
                objP24 = trackAction;
            }
            // PrimaryButton gets the label, the enabled flag, the icon, the busy flag and the held
            // track action.
            AccountScreensKt.PrimaryButton(trackLabel, null, trackEnabled, trackIcon, isSaving, (wb.a_2) objP24, composer, 0, 2);
            composer.r();
            composer.r();
            // The picker exists only while showDatePicker is true. Its initial selection is the
            // picked date at midnight UTC in epoch milliseconds, which is always a whole multiple
            // of 86,400,000. DateRangeSelectable(today, lastDate) is passed with it.
            if ((Boolean) showDatePicker.getValue()) {
                composer.b0(-674794010);
                ZoneOffset offset = ZoneOffset.UTC;
                androidx.compose.material3.DatePickerState pickerState = y1.t1.o(readDate(dateState).atStartOfDay(offset).toInstant().toEpochMilli(),
                        new DateRangeSelectable(today, lastDate), composer);
                Object objP25 = composer.P();
                if (objP25 == empty) {
                    // Dismiss object, built once, holding showDatePicker and dateChosen.
                    objP25 = new InitialStateAction(showDatePicker, dateChosen, 0);
                    composer.m0(objP25);
                }
                wb.a_2 onDismiss = (wb.a_2) objP25;
                // The confirm content is given the picker state plus the dateState, dateChosen and
                // showDatePicker holders, which are the same holders the chips, the date label and
                // the search keys read.
                k2.d_2 confirmButton = k2.i_2.d(-1512665500, new FlightDetailsLambda(pickerState, dateState, dateChosen, showDatePicker,
                        appColors), composer);
                y1.n0_2 pickerDefaults = y1.n0_2.a;
                // The dialog colors use sheetSurface from appColors. The dialog body is a
                // BoardContentLambda built with flag 2, the picker state and appColors.
                y1.q0_2.a(onDismiss, confirmButton, null, null, 0.0F, y1.n0_2.c(appColors.sheetSurface, 0L, 0L, 0L, 0L, composer, 33554430),
                        null, k2.i_2.d(-1353127251, new app.ui.board.BoardContentLambda(2, pickerState, appColors), composer), composer, 100663350);
            } else {
                composer.b0(-689882671);
            }
            composer.s();
        } else {
            composer.V();
        }
        // ScreenActionHandler gets the original changed and onClose and is passed to f when t()
        // returns a scope. The helper composables below assign to scope.d instead.
        c2.e2_2 scope = composer.t();
        if (scope != null) {
            scope.f(new ScreenActionHandler(changed, 0, onClose));
        }
    }

    /**
     * Unchecked cast of the held value. Each call reads the holder again, so the several calls in
     * one pass agree unless dateState changes between them.
     */
    public static final LocalDate readDate(androidx.compose.runtime.MutableState dateState) {
        return (LocalDate) dateState.getValue();
    }

    /**
     * Draws one date chip: 40 tall, rounded 12 and padded 14 sideways. When selected, it uses the
     * selectedChip background and primaryText content; otherwise, surface and secondaryText. Taps
     * go through BoardComponents.clickableDimmed, an icon precedes the size-16 label only when
     * icon is non-null, and a BoardContentLambda2 holding the same arguments is assigned to
     * scope.d.
     */
    public static final void DayChip(String text, String icon, boolean selected, wb.a_2 onClick, c2.s_2 composer, int changed) {
        composer.d0(1864491179);
        // text and selected are always compared, while onClick is compared only when changed has
        // no bits in 0xc00; icon is never compared.
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.g(selected) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            BoardColors appColors = (BoardColors) composer.j(BoardThemeKt.LocalBoardColors);
            long contentColor;
            if (selected) {
                contentColor = appColors.primaryText;
            } else {
                contentColor = appColors.secondaryText;
            }
            float height = 40;
            androidx.compose.ui.Modifier chipModifier = androidx.compose.foundation.layout.c_2.j(BoardComponents.clickableDimmed(1, composer,
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.h(o2.o_2.L, height, 0.0F, 2),
                            selected ? appColors.selectedChip : appColors.surface, n1.e_2.a(12)), onClick, false), 14, 0.0F, 2);
            o2.i_2 alignCenterVertically = o2.c_2.V;
            g1.v0_2 row = g1.t0_2.a(g1.i_2.g(6), alignCenterVertically, composer, 54);
            int hash = c2.c0_2.q(composer);
            c2.y1_2 locals = composer.l();
            androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, chipModifier);
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 factory = m3.i_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, row, m3.i_2.e);
            c2.c0_2.A(composer, locals, m3.i_2.d);
            kotlin.jvm.functions.Function2 setHash = m3.i_2.f;
            if (composer.S || !xb.k_2.a(composer.P(), hash)) {
                u1.a_2.s(hash, composer, hash, setHash);
            }
            c2.c0_2.A(composer, materialized, m3.i_2.c);
            // A null icon emits no icon, and both branches still close with p(false).
            if (icon == null) {
                composer.b0(-816617195);
                composer.p(false);
            } else {
                composer.b0(-816617194);
                BoardComponents.SymbolIcon(icon, contentColor, 16, null, 0.0F, composer, 384, 24);
                composer.p(false);
            }
            y1.z5_2.b(text, null, contentColor, c0.d_2.z(16), b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x30c00, 0, 131026);
            composer.p(true);
        } else {
            composer.V();
        }
        c2.e2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new BoardContentLambda2(text, icon, selected, onClick, changed, 0);
        }
    }

    /**
     * Draws one preview card with an airline logo, the route, the airline and scheduled times, an
     * optional stage line, and a checkmark when selected. The stage comes from a FlightWatch
     * assembled from the preview and run through FlightTimes.resolveTimes and
     * FlightBoardUtils.buildWatchStateNow. The border is outline normally and highlight-based when
     * selected, and a FlightPreviewLambda with preview, selected and changed is assigned to
     * scope.d.
     */
    public static final void FlightPreviewRow(FlightPreview preview, boolean selected, c2.s_2 composer, int changed) {
        composer.d0(602070101);
        int dirty = changed | (composer.h(preview) ? 4 : 2);
        // preview is always compared, while selected is compared only when changed has no bits in
        // 0x30.
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            BoardColors appColors = (BoardColors) composer.j(BoardThemeKt.LocalBoardColors);
            Airline airline = preview.getAirline();
            String airlineCode;
            // airlineCode prefers the IATA code of the preview's airline. With no airline or a
            // null code, it falls back to fc.l_2.S0 applied to the flight string with 2.
            if (airline == null || (airlineCode = airline.getIata()) == null) {
                airlineCode = fc.l_2.S0(preview.getFlight(), 2);
            }
            // Positional constructor: the preview's flight, date, status, sides, stage fields,
            // punctuality and delay fill their slots, and every other slot is null. Keep the
            // argument order in step with FlightWatch.
            FlightWatch watch = new FlightWatch(preview.getFlight(), preview.getDate(), preview.getStatus(), null,
                    preview.getDep(), preview.getArr(), null, null, preview.getStage(), preview.getStageAt(),
                    preview.getStageUntil(), preview.getStageInferred(), preview.getPunctuality(),
                    preview.getDelayMin(), null, null, null, null, null, null);
            // resolveTimes is given null as its second argument, and the StageInfo built from its
            // result supplies both the stage and the stage color.
            StageInfo stageInfo = FlightBoardUtils.buildWatchStateNow(watch, FlightTimes.resolveTimes(watch, null));
            FlightStage stage = stageInfo.stage;
            n1.d_2 shape = n1.e_2.a(18);
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.c_2.h(a.a_2.W(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.d_2.a, appColors.surface, shape), (float) 1.5,
                    selected ? v2.t_2.b(0.6F, appColors.highlight) : appColors.outline, shape), 14);
            g1.v0_2 row = g1.t0_2.a(g1.i_2.g(12), o2.c_2.U, composer, 6);
            int hash = c2.c0_2.q(composer);
            c2.y1_2 locals = composer.l();
            androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, cardModifier);
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 factory = m3.i_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
            c2.c0_2.A(composer, row, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = m3.i_2.d;
            c2.c0_2.A(composer, locals, setLocals);
            kotlin.jvm.functions.Function2 setHash = m3.i_2.f;
            if (composer.S || !xb.k_2.a(composer.P(), hash)) {
                u1.a_2.s(hash, composer, hash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
            c2.c0_2.A(composer, materialized, setModifier);
            // The logo is keyed by airlineCode, so the fallback code is used when the preview has
            // no IATA code.
            BoardComponents.AirlineLogo(airlineCode, 40, false, composer, 48, 4);
            // 1.0F > 0.0 always holds, so h1.a_2.a is not reached. The same literal check repeats
            // in the other rows.
            if (!(1.0F > 0.0)) {
                h1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            g1.u_2 column = g1.s_2.a(g1.i_2.g(4), o2.c_2.X, composer, 6);
            int hash2 = c2.c0_2.q(composer);
            c2.y1_2 locals2 = composer.l();
            androidx.compose.ui.Modifier materialized2 = o2.a_2.c(composer, weightElement);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, column, setMeasurePolicy);
            c2.c0_2.A(composer, locals2, setLocals);
            if (composer.S || !xb.k_2.a(composer.P(), hash2)) {
                u1.a_2.s(hash2, composer, hash2, setHash);
            }
            c2.c0_2.A(composer, materialized2, setModifier);
            // route puts the formatAirport text for departure and arrival around an arrow. A
            // missing side still yields its own formatAirport result.
            String route = a1.l_2.y(formatAirport(preview.getDep()), " \u2192 ", formatAirport(preview.getArr()));
            long routeSize = c0.d_2.z(17);
            androidx.compose.ui.text.font.FontWeight routeWeight = b4.l_2.Q;
            y1.z5_2.b(route, null, appColors.primaryText, routeSize, routeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            AirportCatalog catalog = AirportCatalog.INSTANCE;
            // airlineName first tries AirportCatalog by airlineCode, then the preview airline's
            // own name, and may end up null.
            String airlineName = AirportCatalog.getAirlineName(airlineCode);
            if (airlineName == null) {
                Airline previewAirline = preview.getAirline();
                if (previewAirline != null) {
                    airlineName = previewAirline.getName();
                } else {
                    airlineName = null;
                }
            }
            Object dateTimeUtils = DateTimeUtils.INSTANCE;
            WatchSide dep = preview.getDep();
            Instant depScheduled = dep != null ? dep.getScheduled() : null;
            WatchSide depZone = preview.getDep();
            // Times use each side's scheduled instant and timezone. A null side passes null for
            // both arguments of DateTimeUtils.formatTime.
            String depTime = DateTimeUtils.formatTime(depScheduled, depZone != null ? depZone.getTimezone() : null);
            WatchSide arr = preview.getArr();
            Instant arrScheduled = arr != null ? arr.getScheduled() : null;
            WatchSide arrZone = preview.getArr();
            // details places airlineName and the time range in one array, which passes through
            // kb.l_2.m0 and kb.m_2.n0 with the middle-dot separator.
            String details = kb.m_2.n0(kb.l_2.m0(new String[]{airlineName,
                    a1.l_2.y(depTime, " \u2192 ", DateTimeUtils.formatTime(arrScheduled, arrZone != null ? arrZone.getTimezone() : null))}),
                    " \u00b7 ", null, null, null, 62);
            long detailsSize = c0.d_2.z(14);
            androidx.compose.ui.text.font.FontWeight detailsWeight = b4.l_2.O;
            xb.k_2.e(detailsWeight, "weight");
            x3.o0_2 detailsStyle = new x3.o0_2(0L, detailsSize, detailsWeight, b4.q_2.c, 0L, 0, 0L, 16777113);
            y1.z5_2.b(details, null, appColors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, detailsStyle, composer, 0,
                    3072, 57338);
            // The stage line is skipped when the derived stage equals UpcomingPlan.INSTANCE.
            if (!stage.equals(UpcomingPlan.INSTANCE)) {
                composer.b0(1325635963);
                // The value durationFor returns for appColors colors both the stage icon and its
                // text.
                long stageColor = stageInfo.durationFor(appColors);
                o2.i_2 alignCenterVertically = o2.c_2.V;
                g1.v0_2 stageRow = g1.t0_2.a(g1.i_2.g(6), alignCenterVertically, composer, 54);
                int hash3 = c2.c0_2.q(composer);
                c2.y1_2 locals3 = composer.l();
                androidx.compose.ui.Modifier materialized3 = o2.a_2.c(composer, o2.o_2.L);
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, stageRow, setMeasurePolicy);
                c2.c0_2.A(composer, locals3, setLocals);
                if (composer.S || !xb.k_2.a(composer.P(), hash3)) {
                    u1.a_2.s(hash3, composer, hash3, setHash);
                }
                c2.c0_2.A(composer, materialized3, setModifier);
                BoardComponents.SymbolIcon(stage.iconName(), stageColor, 15, null, 0.0F, composer, 384, 24);
                WatchSide depSide = preview.getDep();
                String timezone = depSide != null ? depSide.getTimezone() : null;
                WatchSide gateSide = preview.getDep();
                String gate = gateSide != null ? gateSide.getGate() : null;
                WatchSide arrSide = preview.getArr();
                // The subtitle takes the stage with the departure timezone, the departure gate and
                // the arrival baggage, each null when its side is missing.
                y1.z5_2.b(FlightStage.cardSubtitle(stage, timezone, gate, arrSide != null ? arrSide.getBaggage() : null), null, stageColor,
                        c0.d_2.z(15), b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.p(true);
            } else {
                composer.b0(1305340883);
            }
            composer.p(false);
            composer.p(true);
            // A selected card ends with a highlight-colored checkmark of size 22. Unselected cards
            // emit nothing in that place.
            if (selected) {
                composer.b0(1244332860);
                BoardComponents.SymbolIcon("checkmark", appColors.highlight, 22, null, 0.0F, composer, 390, 24);
            } else {
                composer.b0(-101107991);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        c2.e2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FlightPreviewLambda(preview, selected, changed);
        }
    }

    /**
     * Builds an array of the city that AirportCatalog.getAirportCity returns for the side's IATA
     * code plus the code itself, then joins it with a space through kb.m_2.n0. For a null side,
     * both entries start as null.
     */
    public static final String formatAirport(WatchSide side) {
        AirportCatalog catalog = AirportCatalog.INSTANCE;
        return kb.m_2.n0(kb.l_2.m0(new String[]{AirportCatalog.getAirportCity(side != null ? side.getIata() : null),
                side != null ? side.getIata() : null}), " ", null, null, null, 62);
    }

    /**
     * Draws a 66-tall row: a 24-wide icon box inset 14 with the symbol in iconColor, then a
     * weighted box holding BoardComponents.showBoardItem with title, subtitle and checked. The
     * handler given to showBoardItem is m2.l_2(onChange, 1), created only on the empty read, so it
     * wraps the onChange seen on the first pass. An ActionButtonContent holding every argument is
     * assigned to scope.d.
     */
    public static final void InputField(String symbol, long iconColor, String title, String subtitle, boolean checked, wb.c_2 onChange,
            c2.s_2 composer, int changed) {
        composer.d0(-1964078013);
        // iconColor, title, subtitle and checked each add their own comparison bits to dirty,
        // while symbol and onChange are not compared.
        int dirty = changed | (composer.e(iconColor) ? 32 : 16) | (composer.f(title) ? 256 : 128) | (composer.f(subtitle) ? 2048 : 1024)
                | (composer.g(checked) ? 16384 : 8192);
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a, 66, 0.0F, 2);
            o2.i_2 alignCenterVertically = o2.c_2.V;
            g1.v0_2 row = g1.t0_2.a(g1.i_2.a, alignCenterVertically, composer, 48);
            int hash = c2.c0_2.q(composer);
            c2.y1_2 locals = composer.l();
            androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, rowModifier);
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 factory = m3.i_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
            c2.c0_2.A(composer, row, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = m3.i_2.d;
            c2.c0_2.A(composer, locals, setLocals);
            kotlin.jvm.functions.Function2 setHash = m3.i_2.f;
            if (composer.S || !xb.k_2.a(composer.P(), hash)) {
                u1.a_2.s(hash, composer, hash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
            c2.c0_2.A(composer, materialized, setModifier);
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.c_2.l(o2.o_2.L, 14,
                    0.0F, 0.0F, 0.0F, 14), 24);
            o2.j alignTopStart = o2.c_2.L;
            k3.n0_2 iconBox = g1.m_2.d(alignTopStart, false);
            int hash2 = c2.c0_2.q(composer);
            c2.y1_2 locals2 = composer.l();
            androidx.compose.ui.Modifier materialized2 = o2.a_2.c(composer, iconModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, iconBox, setMeasurePolicy);
            c2.c0_2.A(composer, locals2, setLocals);
            if (composer.S || !xb.k_2.a(composer.P(), hash2)) {
                u1.a_2.s(hash2, composer, hash2, setHash);
            }
            c2.c0_2.A(composer, materialized2, setModifier);
            BoardComponents.SymbolIcon(symbol, iconColor, 20, null, 0.0F, composer, dirty & 0x70 | 0x186, 24);
            composer.p(true);
            if (!(1.0F > 0.0)) {
                h1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            k3.n0_2 contentBox = g1.m_2.d(alignTopStart, false);
            int hash3 = c2.c0_2.q(composer);
            c2.y1_2 locals3 = composer.l();
            androidx.compose.ui.Modifier materialized3 = o2.a_2.c(composer, weightElement);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, contentBox, setMeasurePolicy);
            c2.c0_2.A(composer, locals3, setLocals);
            if (composer.S || !xb.k_2.a(composer.P(), hash3)) {
                u1.a_2.s(hash3, composer, hash3, setHash);
            }
            c2.c0_2.A(composer, materialized3, setModifier);
            Object objP = composer.P();
            if (objP == c2.l_2.a) {
                objP = new m2.l_2(onChange, 1);
                composer.m0(objP);
            }
            BoardComponents.showBoardItem(title, subtitle, checked, false, (wb.c_2) objP, composer, dirty >> 6 & 0x3fe, 8);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        c2.e2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionButtonContent(symbol, iconColor, title, subtitle, checked, onChange, changed);
        }
    }

    /**
     * Draws a row indented by 4: a size-16 symbol in iconColor and size-14 text in textColor, 8
     * apart and top-aligned. Unlike the other helpers, it takes changed first and the two strings
     * last. A LabelContent with symbol, iconColor, text, textColor and changed is assigned to
     * scope.d.
     */
    public static final void InfoLine(int changed, long iconColor, long textColor, c2.s_2 composer, String symbol, String text) {
        composer.d0(97122793);
        // iconColor, text and textColor are compared; symbol is not.
        int dirty = changed | (composer.e(iconColor) ? 32 : 16) | (composer.f(text) ? 256 : 128) | (composer.e(textColor) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.Modifier lineModifier = androidx.compose.foundation.layout.c_2.j(o2.o_2.L, 4, 0.0F, 2);
            g1.v0_2 row = g1.t0_2.a(g1.i_2.g(8), o2.c_2.U, composer, 6);
            int hash = c2.c0_2.q(composer);
            c2.y1_2 locals = composer.l();
            androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, lineModifier);
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 factory = m3.i_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, row, m3.i_2.e);
            c2.c0_2.A(composer, locals, m3.i_2.d);
            kotlin.jvm.functions.Function2 setHash = m3.i_2.f;
            if (composer.S || !xb.k_2.a(composer.P(), hash)) {
                u1.a_2.s(hash, composer, hash, setHash);
            }
            c2.c0_2.A(composer, materialized, m3.i_2.c);
            BoardComponents.SymbolIcon(symbol, iconColor, 16, null, 0.0F, composer, 0x186 | dirty & 0x70, 24);
            y1.z5_2.b(text, null, textColor, c0.d_2.z(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    0xe & dirty >> 6 | 0xc00 | dirty >> 3 & 0x380, 0, 131058);
            composer.p(true);
        } else {
            composer.V();
        }
        c2.e2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LabelContent(symbol, iconColor, text, textColor, changed);
        }
    }

    /**
     * Draws a 62-tall tappable row. A 24-size ring of width 2 is highlight when selected and muted
     * otherwise, with a filled highlight dot inside when selected, followed by a weighted column
     * with the title and an optional subtitle. The title is destructive when highlighted and
     * primaryText otherwise, and a SwitchableLabelContent with every argument, including defaults,
     * is assigned to scope.d.
     */
    public static final void SelectableItem(boolean selected, String title, String subtitle, boolean highlighted, wb.a_2 onClick,
            c2.s_2 composer, int changed, int defaults) {
        composer.d0(-1504790534);
        int dirty = (composer.g(selected) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        // When defaults has bit 8 set, highlighted is not compared and is forced to false in the
        // body. Traced: defaults 8 with highlighted true still draws the title in primaryText.
        int defaultHighlighted = defaults & 8;
        if (defaultHighlighted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (defaultHighlighted != 0) {
                highlighted = false;
            }
            BoardColors appColors = (BoardColors) composer.j(BoardThemeKt.LocalBoardColors);
            androidx.compose.ui.Modifier clickable = BoardComponents.clickableDimmed(1, composer,
                    androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.a, 62, 0.0F, 2), onClick,
                    false);
            // spacing14 sets the side padding, the gap between the ring and the text, and the size
            // of the inner dot, so changing it moves all three.
            float spacing14 = 14;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(clickable, spacing14, 0.0F, 2);
            o2.i_2 alignCenterVertically = o2.c_2.V;
            g1.v0_2 row = g1.t0_2.a(g1.i_2.g(spacing14), alignCenterVertically, composer, 54);
            int hash = c2.c0_2.q(composer);
            c2.y1_2 locals = composer.l();
            androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, rowModifier);
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 factory = m3.i_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
            c2.c0_2.A(composer, row, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = m3.i_2.d;
            c2.c0_2.A(composer, locals, setLocals);
            kotlin.jvm.functions.Function2 setHash = m3.i_2.f;
            if (composer.S || !xb.k_2.a(composer.P(), hash)) {
                u1.a_2.s(hash, composer, hash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
            c2.c0_2.A(composer, materialized, setModifier);
            o2.o_2 modifier = o2.o_2.L;
            androidx.compose.ui.Modifier radioSize = androidx.compose.foundation.layout.d_2.m(modifier, 24);
            float borderWidth = 2;
            long radioColor = selected ? appColors.highlight : appColors.muted;
            n1.d_2 circle = n1.e_2.a;
            androidx.compose.ui.Modifier radioModifier = a.a_2.W(radioSize, borderWidth, radioColor, circle);
            k3.n0_2 radioBox = g1.m_2.d(o2.c_2.P, false);
            int hash2 = c2.c0_2.q(composer);
            c2.y1_2 locals2 = composer.l();
            androidx.compose.ui.Modifier materialized2 = o2.a_2.c(composer, radioModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, radioBox, setMeasurePolicy);
            c2.c0_2.A(composer, locals2, setLocals);
            if (composer.S || !xb.k_2.a(composer.P(), hash2)) {
                u1.a_2.s(hash2, composer, hash2, setHash);
            }
            c2.c0_2.A(composer, materialized2, setModifier);
            if (selected) {
                composer.b0(-203561826);
                g1.m_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.m(modifier, spacing14), appColors.highlight,
                        circle), composer, 0);
            } else {
                composer.b0(-2033674146);
            }
            composer.p(false);
            composer.p(true);
            if (!(1.0F > 0.0)) {
                h1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            // The column gap reuses borderWidth, so widening the ring also widens the gap between
            // title and subtitle.
            g1.u_2 column = g1.s_2.a(g1.i_2.g(borderWidth), o2.c_2.X, composer, 6);
            int hash3 = c2.c0_2.q(composer);
            c2.y1_2 locals3 = composer.l();
            androidx.compose.ui.Modifier materialized3 = o2.a_2.c(composer, weightElement);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c2.c0_2.A(composer, column, setMeasurePolicy);
            c2.c0_2.A(composer, locals3, setLocals);
            if (composer.S || !xb.k_2.a(composer.P(), hash3)) {
                u1.a_2.s(hash3, composer, hash3, setHash);
            }
            c2.c0_2.A(composer, materialized3, setModifier);
            long titleSize = c0.d_2.z(17);
            androidx.compose.ui.text.font.FontWeight titleWeight = b4.l_2.P;
            y1.z5_2.b(title, null, highlighted ? appColors.destructive : appColors.primaryText, titleSize, titleWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x30c00, 0, 131026);
            // A null subtitle emits nothing beneath the title, and both branches close with
            // p(false).
            if (subtitle == null) {
                composer.b0(-211606894);
                composer.p(false);
            } else {
                composer.b0(-211606893);
                long subtitleSize = c0.d_2.z(14);
                y1.z5_2.b(subtitle, null, appColors.secondaryText, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        c2.e2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchableLabelContent(selected, title, subtitle, highlighted, onClick, changed, defaults);
        }
    }

    /**
     * Returns true for LANDED or CANCELLED regardless of times. Otherwise it is true only when the
     * arrival side exists and its actual instant is earlier than Instant.now(). Traced: any other
     * status with an actual arrival one minute ago gives true, while a null arrival side, a null
     * actual, or an actual equal to now gives false.
     */
    public static final boolean isCompleted(FlightPreview preview) {
        if (preview.getStatus() != FlightStatus.LANDED && preview.getStatus() != FlightStatus.CANCELLED) {
            WatchSide arr = preview.getArr();
            if (arr != null) {
                Instant actual = arr.getActual();
                if (actual != null && actual.compareTo(Instant.now()) < 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
