/*
 * Renders the body of a PullToRefreshBox for one flight as a column. The column holds a
 * FlightCard, then an optional watch-status box, then an optional VpnMomentSection box, then the
 * two supplied contents and optional action buttons. All data comes in through the constructor,
 * and expandedState is the only field read through a state holder; its value goes to FlightCard.
 * isCompact chooses the column's padding value. It also decides whether the two contents sit in a
 * weighted row or stack one after another. NearbyAirportCache is consulted only when a watch
 * exists, to choose which row to highlight.
 */
package app.board.ui;

import app.account.DetailRow;
import app.account.FlightBoardUtils;
import app.account.NearbyAirportCache;
import app.account.StageInfo;
import com.dalrinia.airportboard.core.model.FlightRef;
import com.dalrinia.airportboard.core.model.FlightStatus;
import com.dalrinia.airportboard.core.model.FlightWatch;
import java.time.Instant;
import java.util.List;

public final class FlightBoardScreen implements wb.f_2 {
    public final boolean isCompact;
    public final FlightRef flightRef;
    public final StageInfo stageInfo;
    public final FlightSide fromSide;
    public final FlightSide toSide;
    public final boolean isCancelled;
    public final FlightStatus status;
    public final Instant updatedAt;
    public final boolean isLoading;
    public final wb.a_2 onFlightClick;
    public final FlightWatch watch;
    /**
     * firstContent and secondContent are each invoked as e(composer, 6); when isCompact is false
     * they get no wrapper node of their own.
     */
    public final k2.d_2 firstContent;
    public final k2.d_2 secondContent;
    /**
     * showActions gates ActionButtons in both layouts, and onActionClick is handed to it
     * unchanged.
     */
    public final boolean showActions;
    public final wb.a_2 onActionClick;
    /**
     * Read once per pass with getValue and unboxed as Boolean, so it must hold a non-null Boolean
     * or the unboxing throws NullPointerException.
     */
    public final androidx.compose.runtime.MutableState expandedState;

    public FlightBoardScreen(boolean isCompact, FlightRef flightRef, StageInfo stageInfo, FlightSide fromSide, FlightSide toSide, boolean isCancelled, FlightStatus status, Instant updatedAt, boolean isLoading, wb.a_2 onFlightClick, FlightWatch watch, k2.d_2 firstContent, k2.d_2 secondContent, boolean showActions, wb.a_2 onActionClick, androidx.compose.runtime.MutableState expandedState) {
        this.isCompact = isCompact;
        this.flightRef = flightRef;
        this.stageInfo = stageInfo;
        this.fromSide = fromSide;
        this.toSide = toSide;
        this.isCancelled = isCancelled;
        this.status = status;
        this.updatedAt = updatedAt;
        this.isLoading = isLoading;
        this.onFlightClick = onFlightClick;
        this.watch = watch;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.showActions = showActions;
        this.onActionClick = onActionClick;
        this.expandedState = expandedState;
    }

    @Override
    public final Object c(Object box, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope pullRefreshScope = (androidx.compose.foundation.layout.BoxScope) box;
        c2.s_2 composer = (c2.s_2) composerArg;
        int changed = (Integer) changedArg;
        o2.j boxAlignment = o2.c_2.L;
        Integer num = 6;
        xb.k_2.e(pullRefreshScope, "$this$PullToRefreshBox");
        // changed & 0x11 equals 16 only when bit 4 is set and bit 0 is clear. For changed 16 the
        // result is 16, so the second argument is false; for 17 or 0 the result differs from 16,
        // so it is true. When S returns false nothing is built and only V is called.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            androidx.compose.ui.Modifier scrollModifier = g0.g_2.P(androidx.compose.foundation.layout.d_2.c, g0.g_2.N(composer), true);
            boolean compact = this.isCompact;
            // Compact layouts pass 24 and the others 16 to c_2.j as its first float.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.c_2.j(scrollModifier, compact ? (float) 24 : 16, 0.0F, 2);
            float spacing = 24;
            // spacing, 24, is passed here as the fourth float and again later to g1.i_2.g for the
            // compact row, so changing it moves both values.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.c_2.l(paddedModifier, 0.0F, 0.0F, 0.0F, spacing, 7);
            g1.b_2 verticalArrangement = g1.i_2.c;
            o2.h_2 horizontalAlignment = o2.c_2.X;
            g1.u_2 columnPolicy = g1.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            // The steps that follow (q, l, a_2.c, f0, k or p0, then the c0_2.A and u1.a_2.s
            // setters in this order) repeat for every box, row and column below, and each copy
            // reuses nodeFactory and the set functions captured here.
            int hashCode = c2.c0_2.q(composer);
            c2.y1_2 scope = composer.l();
            androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, columnModifier);
            m3.j.K.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
            composer.f0();
            // composer.S picks between k(nodeFactory) and p0, and it also forces the hash setter
            // below to run.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            kotlin.jvm.functions.Function2 setPolicy = m3.i_2.e;
            c2.c0_2.A(composer, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setScope = m3.i_2.d;
            c2.c0_2.A(composer, scope, setScope);
            kotlin.jvm.functions.Function2 setKey = m3.i_2.f;
            // u1.a_2.s runs when composer.S is true or xb.k_2.a(composer.P(), hashCode) returns
            // false; otherwise it is skipped.
            if (composer.S || !xb.k_2.a(composer.P(), hashCode)) {
                u1.a_2.s(hashCode, composer, hashCode, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
            c2.c0_2.A(composer, materialized, setModifier);
            boolean booleanValue = (Boolean) this.expandedState.getValue();
            // FlightCard receives the expandedState value, and every other argument comes straight
            // from the fields.
            BoardComponents.FlightCard(this.flightRef, this.stageInfo, this.fromSide, this.toSide, this.isCancelled, this.status, this.updatedAt, this.isLoading, booleanValue, this.onFlightClick, composer, 0);
            FlightWatch watchInfo = this.watch;
            o2.o_2 emptyModifier = o2.o_2.L;
            // The status box appears only for a non-null watch whose isPaused() is true. A null
            // watch or one that is not paused takes the else branch, which only calls
            // b0(2077604948) before the shared p(false).
            if (watchInfo != null && watchInfo.isPaused()) {
                composer.b0(-348193434);
                // The box is built on emptyModifier, not on the column's modifier, and passes 12
                // as the second float to c_2.l.
                androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.c_2.l(emptyModifier, 0.0F, 12, 0.0F, 0.0F, 13);
                k3.n0_2 measurePolicy = g1.m_2.d(boxAlignment, false);
                int hashCode2 = c2.c0_2.q(composer);
                c2.y1_2 boxScope = composer.l();
                androidx.compose.ui.Modifier boxMaterialized = o2.a_2.c(composer, boxModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, measurePolicy, setPolicy);
                c2.c0_2.A(composer, boxScope, setScope);
                if (composer.S || !xb.k_2.a(composer.P(), hashCode2)) {
                    u1.a_2.s(hashCode2, composer, hashCode2, setKey);
                }
                c2.c0_2.A(composer, boxMaterialized, setModifier);
                BoardComponents.watchStatus(watchInfo, composer, 0);
                composer.p(true);
            } else {
                composer.b0(2077604948);
            }
            // Both paths reach this p(false), so each b0 call above is matched by exactly one
            // p(false); in this method every f0 is likewise matched by one later p(true).
            composer.p(false);
            // The highlight section does not depend on isPaused, so a paused watch can show both
            // boxes.
            if (watchInfo != null) {
                composer.b0(-348181793);
                List list = zb.a_2.E(watchInfo);
                kotlinx.coroutines.flow.MutableStateFlow sharedState = NearbyAirportCache.nearestState;
                // pickHighlightedWatch gets a one-element list built from the watch, the nearest
                // IATA code only when isGeoMode() is true (null otherwise), and the candidate rows
                // ARRIVAL and AIRPORT.
                kotlin.Pair highlighted = FlightBoardUtils.pickHighlightedWatch(list, NearbyAirportCache.isGeoMode() ? NearbyAirportCache.nearestIata() : null,
                        kb.d0_2.P(new DetailRow[]{DetailRow.ARRIVAL, DetailRow.AIRPORT}));
                // A null pair draws nothing, but its b0 still gets its p(false), so the b0 and
                // p(false) calls stay balanced in both outcomes.
                if (highlighted == null) {
                    composer.b0(2091266306);
                    composer.p(false);
                } else {
                    composer.b0(2091266307);
                    // Only the pair's first element, a DetailRow, is used; it is passed to
                    // VpnMomentSection together with the original watch.
                    DetailRow detailRow = (DetailRow) highlighted.getFirst();
                    androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.c_2.l(emptyModifier, 0.0F, 12, 0.0F, 0.0F, 13);
                    k3.n0_2 measurePolicy = g1.m_2.d(boxAlignment, false);
                    int hashCode3 = c2.c0_2.q(composer);
                    c2.y1_2 boxScope = composer.l();
                    androidx.compose.ui.Modifier boxMaterialized = o2.a_2.c(composer, boxModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    c2.c0_2.A(composer, measurePolicy, setPolicy);
                    c2.c0_2.A(composer, boxScope, setScope);
                    if (composer.S || !xb.k_2.a(composer.P(), hashCode3)) {
                        u1.a_2.s(hashCode3, composer, hashCode3, setKey);
                    }
                    c2.c0_2.A(composer, boxMaterialized, setModifier);
                    BoardComposablesKt.VpnMomentSection(detailRow, watchInfo, composer, 0);
                    composer.p(true);
                    composer.p(false);
                }
            } else {
                composer.b0(2077604948);
            }
            composer.p(false);
            k2.d_2 first = this.firstContent;
            k2.d_2 second = this.secondContent;
            boolean actionsVisible = this.showActions;
            wb.a_2 onAction = this.onActionClick;
            if (compact) {
                // Both contents side by side, each in a weighted column
                composer.b0(-348177769);
                g1.v0_2 rowMeasurePolicy = g1.t0_2.a(g1.i_2.g(spacing), o2.c_2.U, composer, 6);
                int hashCode4 = c2.c0_2.q(composer);
                c2.y1_2 rowScope = composer.l();
                androidx.compose.ui.Modifier rowMaterialized = o2.a_2.c(composer, emptyModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, rowMeasurePolicy, setPolicy);
                c2.c0_2.A(composer, rowScope, setScope);
                if (composer.S || !xb.k_2.a(composer.P(), hashCode4)) {
                    u1.a_2.s(hashCode4, composer, hashCode4, setKey);
                }
                c2.c0_2.A(composer, rowMaterialized, setModifier);
                androidx.compose.foundation.layout.RowScope rowColumnScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                // Each column gets its own modifier from a1.l_2.L on emptyModifier and its own
                // policy from g1.s_2.a, using the same arrangement and alignment as the outer
                // column.
                androidx.compose.ui.Modifier firstWeight = a1.l_2.L(rowColumnScope, emptyModifier);
                g1.u_2 columnPolicy2 = g1.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int hashCode5 = c2.c0_2.q(composer);
                c2.y1_2 columnScope2 = composer.l();
                androidx.compose.ui.Modifier firstMaterialized = o2.a_2.c(composer, firstWeight);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, columnPolicy2, setPolicy);
                c2.c0_2.A(composer, columnScope2, setScope);
                if (composer.S || !xb.k_2.a(composer.P(), hashCode5)) {
                    u1.a_2.s(hashCode5, composer, hashCode5, setKey);
                }
                c2.c0_2.A(composer, firstMaterialized, setModifier);
                // The literal 6, boxed once as num, is the changed argument for every content
                // call.
                first.e(composer, num);
                composer.p(true);
                androidx.compose.ui.Modifier secondWeight = a1.l_2.L(rowColumnScope, emptyModifier);
                g1.u_2 columnPolicy3 = g1.s_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int hashCode6 = c2.c0_2.q(composer);
                c2.y1_2 columnScope3 = composer.l();
                androidx.compose.ui.Modifier secondMaterialized = o2.a_2.c(composer, secondWeight);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, columnPolicy3, setPolicy);
                c2.c0_2.A(composer, columnScope3, setScope);
                if (composer.S || !xb.k_2.a(composer.P(), hashCode6)) {
                    u1.a_2.s(hashCode6, composer, hashCode6, setKey);
                }
                c2.c0_2.A(composer, secondMaterialized, setModifier);
                second.e(composer, num);
                // In compact mode ActionButtons are emitted inside the second column, after
                // secondContent; in the other layout they follow both contents directly in the
                // outer column.
                if (actionsVisible) {
                    composer.b0(-1232214203);
                    BoardComponents.ActionButtons(androidx.compose.foundation.layout.c_2.l(emptyModifier, 0.0F, 20, 0.0F, 0.0F, 13), onAction, composer, 6);
                } else {
                    composer.b0(442006160);
                }
                // This closes the actions b0, and the three calls after it match, in order, the
                // second column's f0, the row's f0 and the compact b0.
                composer.p(false);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                // Without compact, the contents and buttons are called directly in the outer
                // column, with no row or weighted columns.
                composer.b0(2091781124);
                first.e(composer, num);
                second.e(composer, num);
                if (actionsVisible) {
                    composer.b0(-348161151);
                    BoardComponents.ActionButtons(androidx.compose.foundation.layout.c_2.l(emptyModifier, 0.0F, 20, 0.0F, 0.0F, 13), onAction, composer, 6);
                } else {
                    composer.b0(2077604948);
                }
                composer.p(false);
                composer.p(false);
            }
            // This p(true) matches the outer column's f0; both paths then return kotlin.Unit.
            composer.p(true);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
