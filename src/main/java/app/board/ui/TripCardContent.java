/*
 * Builds a clickable trip card: a box whose click runs FlightWatchAction on the watch and whose
 * long click runs TripSelectAction on the trip. The box holds either a compact column with a label
 * and FlightWatchItem, or a row with an optional checkmark and a weighted WatchRow. Every layout
 * node is set up by the same sequence: read a hash and locals from the composer, resolve the
 * modifier, create or reuse the node, then set measure policy, locals, hash and modifier in that
 * order. Handlers are rebuilt only when their inputs are flagged or no stored one exists.
 */
package app.board.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account.WatchRepository;
import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.FlightWatch;

public final class TripCardContent implements wb.e_2 {
    public final FlightWatch watch;
    public final BoardTrip trip;
    public final androidx.compose.runtime.MutableState onToggle;
    /**
     * True selects the column layout; dimmed has an effect only in the row layout.
     */
    public final boolean compact;
    public final boolean dimmed;
    public final BoardColors palette;

    public TripCardContent(final FlightWatch watch, final BoardTrip trip, final androidx.compose.runtime.MutableState onToggle, final boolean compact, final boolean dimmed, final BoardColors palette) {
        final WatchRepository repository = WatchRepository.INSTANCE;
        this.watch = watch;
        this.trip = trip;
        this.onToggle = onToggle;
        this.compact = compact;
        this.dimmed = dimmed;
        this.palette = palette;
    }

    @Override
    public final Object e(final Object p0, final Object p1) {
        final WatchRepository repository = WatchRepository.INSTANCE;
        final c2.s_2 composer = (c2.s_2) p0;
        final int intValue = (Integer) p1;
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            final boolean repositoryChanged = composer.h(repository);
            final FlightWatch watch = this.watch;
            // Both the repository and the watch are checked, so the click handler is rebuilt when
            // either is flagged.
            final boolean h = repositoryChanged | composer.h(watch);
            Object onClick = composer.P();
            final java.lang.Object empty = c2.l_2.a;
            if (h || onClick == empty) {
                onClick = new FlightWatchAction(watch);
                composer.m0(onClick);
            }
            final wb.a_2 flightWatchAction = (wb.a_2) onClick;
            final BoardTrip trip = this.trip;
            // Only the trip is checked; a new onToggle instance alone does not rebuild the
            // long-click handler.
            final boolean h2 = composer.h(trip);
            Object onLongClick = composer.P();
            if (h2 || onLongClick == empty) {
                onLongClick = new TripSelectAction(trip, this.onToggle, 1);
                composer.m0(onLongClick);
            }
            final wb.a_2 tripSelectAction = (wb.a_2) onLongClick;
            final o2.o_2 modifier = o2.o_2.L;
            // The click handler goes first and the long-click handler second, so swapping these
            // arguments swaps which action runs for which gesture.
            final androidx.compose.ui.Modifier a = BoardComponents.combinedClickable(modifier, flightWatchAction, tripSelectAction, composer);
            final o2.j topStart = o2.c_2.L;
            final k3.n0_2 boxPolicy = g1.m_2.d(topStart, false);
            final int q = c2.c0_2.q(composer);
            final c2.y1_2 locals = composer.l();
            final androidx.compose.ui.Modifier c = o2.a_2.c(composer, a);
            m3.j.K.getClass();
            final kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
            composer.f0();
            // composer.S chooses between building the node with constructor and calling p0. One of
            // the two paths must run before the setters below.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            final kotlin.jvm.functions.Function2 setMeasurePolicy = m3.i_2.e;
            c2.c0_2.A(composer, boxPolicy, setMeasurePolicy);
            final kotlin.jvm.functions.Function2 setLocals = m3.i_2.d;
            c2.c0_2.A(composer, locals, setLocals);
            final kotlin.jvm.functions.Function2 setHash = m3.i_2.f;
            // The hash is written through setHash only on insertion or when the value from P
            // differs from q, which avoids a repeated write on every pass.
            if (composer.S || !xb.k_2.a(composer.P(), q)) {
                u1.a_2.s(q, composer, q, setHash);
            }
            final kotlin.jvm.functions.Function2 setModifier = m3.i_2.c;
            c2.c0_2.A(composer, c, setModifier);
            final boolean compact = this.compact;
            final BoardColors palette = this.palette;
            if (compact) {
                // Each branch opens its own b0 group with a distinct key, matched by the p(false)
                // near the end of that branch; keep these pairs aligned when editing.
                composer.b0(2105675807);
                final g1.u_2 columnPolicy = g1.s_2.a(g1.i_2.g(6), o2.c_2.X, composer, 6);
                final int q1 = c2.c0_2.q(composer);
                final c2.y1_2 j = composer.l();
                final androidx.compose.ui.Modifier c1 = o2.a_2.c(composer, modifier);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, columnPolicy, setMeasurePolicy);
                c2.c0_2.A(composer, j, setLocals);
                if (composer.S || !xb.k_2.a(composer.P(), q1)) {
                    u1.a_2.s(q1, composer, q1, setHash);
                }
                c2.c0_2.A(composer, c1, setModifier);
                final String now = g0.g_2.c("trip.now");
                // 12 and 0.8 pass through c0.d_2.z and c0.d_2.y to give the font size and letter
                // spacing of the trip.now label, which is drawn in palette.statusLate.
                final long fontSize = c0.d_2.z(12);
                final androidx.compose.ui.text.font.FontWeight fontWeight = b4.l_2.S;
                final long letterSpacing = c0.d_2.y(0.8);
                y1.z5_2.b(now, null, palette.statusLate, fontSize, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130898);
                BoardComponents.FlightWatchItem(watch, null, false, composer, 0, 14);
                // p(true) matches the column setup and p(false) matches the b0 group; the outer
                // box is matched after the if/else.
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(851728352);
                final boolean dimmed = this.dimmed;
                // Dimmed cards pass 0.55 into g0.g_2.f and others pass 1.0. The modifier wraps the
                // whole row, so the checkmark and WatchRow are both affected.
                final androidx.compose.ui.Modifier f = g0.g_2.f(modifier, dimmed ? 0.55F : 1.0F);
                final o2.i_2 v = o2.c_2.V;
                final g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.g(8), v, composer, 54);
                final int q2 = c2.c0_2.q(composer);
                final c2.y1_2 k = composer.l();
                final androidx.compose.ui.Modifier c2m = o2.a_2.c(composer, f);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, rowPolicy, setMeasurePolicy);
                c2.c0_2.A(composer, k, setLocals);
                if (composer.S || !xb.k_2.a(composer.P(), q2)) {
                    u1.a_2.s(q2, composer, q2, setHash);
                }
                c2.c0_2.A(composer, c2m, setModifier);
                // The else branch still opens a b0 group, with a different key, so the following
                // p(false) has a group to match in both cases.
                if (dimmed) {
                    composer.b0(571567380);
                    BoardComponents.AirlineLogo("checkmark.circle.fill", palette.divider, 20, null, 0.0F, composer, 390, 24);
                } else {
                    composer.b0(502658724);
                }
                composer.p(false);
                final float n = 1.0F;
                if (!(n > 0.0)) {
                    h1.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight of 1.0 with fill true lets the inner box take the row width left after
                // the checkmark, so WatchRow fills the rest of the card.
                final LayoutWeightElement weightElement = new LayoutWeightElement(n, true);
                final k3.n0_2 d = g1.m_2.d(topStart, false);
                final int q3 = c2.c0_2.q(composer);
                final c2.y1_2 l = composer.l();
                final androidx.compose.ui.Modifier c3 = o2.a_2.c(composer, weightElement);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                c2.c0_2.A(composer, d, setMeasurePolicy);
                c2.c0_2.A(composer, l, setLocals);
                if (composer.S || !xb.k_2.a(composer.P(), q3)) {
                    u1.a_2.s(q3, composer, q3, setHash);
                }
                c2.c0_2.A(composer, c3, setModifier);
                BoardComponents.WatchRow(watch, composer, 0);
                // The two p(true) calls match the weighted box and the row, and the p(false)
                // matches the b0 group keyed 851728352.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
            // Matches the setup of the outer clickable box in both branches.
            composer.p(true);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
