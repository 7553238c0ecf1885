/*
 * Renders the rows of a CardBox column for one of two item types and marks the row that matches
 * the current selection with theme.highlight. The constructor decides the type by parameter order:
 * (list, key, BoardColors, FocusManager) sets mode 1 and expects FoundAirline items, while (list,
 * key, FocusManager, BoardColors) sets mode 0 and expects Flight items. Each row gets an
 * app.state.BoardAction built from the item and onSelect, which is reused from the previous pass
 * unless its inputs changed. A separator from showIconBox goes between rows but not after the last
 * one.
 */
package app.board.ui;

import app.account.Airline2;
import app.account.FlightSelected;
import app.account.LegalItem;
import app.account.WatchRepository;
import com.dalrinia.airportboard.core.model.Flight;
import com.dalrinia.airportboard.core.model.FoundAirline;
import java.util.Iterator;
import java.util.List;

public final class FlightList implements wb.f_2 {
    /**
     * mode is fixed by whichever constructor ran, and any value other than 0 takes the airline
     * branch.
     */
    public final int mode;
    /**
     * Items are cast according to mode, so a list of the wrong type throws ClassCastException at
     * its first row.
     */
    public final List flights;
    /**
     * In mode 0 only a FlightSelected instance can give a match, because any other key leaves
     * selectedFlight null.
     */
    public final LegalItem selectedKey;
    public final BoardColors theme;
    public final androidx.compose.ui.focus.FocusManager onSelect;

    public FlightList(List flights, LegalItem selectedKey, BoardColors theme, androidx.compose.ui.focus.FocusManager onSelect) {
        this.mode = 1;
        WatchRepository repository = WatchRepository.INSTANCE;
        this.flights = flights;
        this.selectedKey = selectedKey;
        this.theme = theme;
        this.onSelect = onSelect;
    }

    @Override
    public final Object c(Object cardBox, Object composerArg, Object changedArg) {
        switch(this.mode) {
            case 0: {
                WatchRepository repository = WatchRepository.INSTANCE;
                androidx.compose.foundation.layout.ColumnScope boxScope = (androidx.compose.foundation.layout.ColumnScope)cardBox;
                c2.s_2 composer = (c2.s_2)composerArg;
                int changed = (Integer)changedArg;
                xb.k_2.e(boxScope, "$this$CardBox");
                // With changed 16 the bit test makes the second argument false; with 0 or 17 it is
                // true. When S returns false, only V is called and no rows are emitted.
                if(composer.S(changed & 1, (changed & 0x11) != 16)) {
                    List list = this.flights;
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while(iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        Flight selectedFlight = null;
                        // index starts at 0 and only grows, so it turns negative only if more than
                        // Integer.MAX_VALUE items wrap the counter. In that case W is called and
                        // throw null raises NullPointerException.
                        if(index < 0) {
                            zb.a_2.W();
                            throw null;
                        }

                        Flight flight = (Flight)item;
                        LegalItem key = this.selectedKey;
                        FlightSelected selected;
                        if(key instanceof FlightSelected) {
                            selected = (FlightSelected)key;
                        } else {
                            selected = null;
                        }

                        // The selected flight is unwrapped through selected.flight.getFlight() and
                        // then passed with the row's Flight to xb.k_2.a.
                        if(selected != null) {
                            selectedFlight = selected.flight.getFlight();
                        }

                        boolean isSelected = xb.k_2.a(selectedFlight, flight);
                        androidx.compose.ui.Modifier modifier = o2.o_2.L;
                        if(isSelected) {
                            // Only the highlighted row gets the extra modifier from
                            // foundation.a_2.a with theme.highlight; the other rows keep the bare
                            // o_2.L.
                            modifier = androidx.compose.foundation.a_2.a(modifier, this.theme.highlight, v2.j0_2.a);
                        }

                        androidx.compose.ui.focus.FocusManager selectHandler = this.onSelect;
                        // A single | is used, so all three h checks run on every pass even after
                        // an earlier one returns true.
                        boolean invalid = composer.h(selectHandler) | composer.h(repository) | composer.h(flight);
                        Object onClick = composer.P();
                        // A new BoardAction(flight, onSelect) is made and given to m0 only when a
                        // check returned true or P() returned c2.l_2.a; otherwise the object from
                        // P() is reused as the handler.
                        if(invalid || onClick == c2.l_2.a) {
                            onClick = new app.state.BoardAction(flight, selectHandler);
                            composer.m0(onClick);
                        }

                        // In mode 0 the handler goes to clickableDimmed, whose result becomes the
                        // box modifier; in mode 1 it is passed to showAirlineItem inside the box
                        // instead.
                        androidx.compose.ui.Modifier clickable = BoardComponents.clickableDimmed(1, composer, modifier, (wb.a_2)onClick, false);
                        k3.n0_2 measurePolicy = g1.m_2.d(o2.c_2.L, false);
                        int hashCode = c2.c0_2.q(composer);
                        c2.y1_2 scope = composer.l();
                        androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, clickable);
                        m3.j.K.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
                        composer.f0();
                        if(composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }

                        c2.c0_2.A(composer, measurePolicy, m3.i_2.e);
                        c2.c0_2.A(composer, scope, m3.i_2.d);
                        kotlin.jvm.functions.Function2 setKey = m3.i_2.f;
                        if(composer.S || !xb.k_2.a(composer.P(), hashCode)) {
                            u1.a_2.s(hashCode, composer, hashCode, setKey);
                        }

                        c2.c0_2.A(composer, materialized, m3.i_2.c);
                        BoardComposablesKt.FlightSummary(flight, composer, 0);
                        composer.p(true);
                        // With three items, indexes 0 and 1 satisfy index < 2 and get a separator
                        // after them, but index 2 does not; a single item gets none.
                        if(index < list.size() - 1) {
                            // Both outcomes call b0 with a distinct key and are followed by the
                            // same p(false).
                            composer.b0(1296994165);
                            BoardComponents.showIconBox(0.0F, composer, 0, 1);
                        } else {
                            composer.b0(1543644377);
                        }

                        composer.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                WatchRepository repository = WatchRepository.INSTANCE;
                androidx.compose.foundation.layout.ColumnScope boxScope = (androidx.compose.foundation.layout.ColumnScope)cardBox;
                c2.s_2 composer = (c2.s_2)composerArg;
                int changed = (Integer)changedArg;
                xb.k_2.e(boxScope, "$this$CardBox");
                if(composer.S(changed & 1, (changed & 0x11) != 16)) {
                    List list = this.flights;
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while(iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if(index < 0) {
                            zb.a_2.W();
                            throw null;
                        }

                        FoundAirline airline = (FoundAirline)item;
                        // An Airline2 wrapping getIata() is built on each pass and passed with
                        // selectedKey to xb.k_2.a to decide the highlight.
                        Airline2 airlineKey = new Airline2(airline.getIata());
                        boolean isSelected = xb.k_2.a(this.selectedKey, airlineKey);
                        androidx.compose.ui.Modifier modifier = o2.o_2.L;
                        if(isSelected) {
                            modifier = androidx.compose.foundation.a_2.a(modifier, this.theme.highlight, v2.j0_2.a);
                        }

                        k3.n0_2 measurePolicy = g1.m_2.d(o2.c_2.L, false);
                        int hashCode = c2.c0_2.q(composer);
                        c2.y1_2 scope = composer.l();
                        androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, modifier);
                        m3.j.K.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
                        composer.f0();
                        if(composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }

                        c2.c0_2.A(composer, measurePolicy, m3.i_2.e);
                        c2.c0_2.A(composer, scope, m3.i_2.d);
                        kotlin.jvm.functions.Function2 setKey = m3.i_2.f;
                        if(composer.S || !xb.k_2.a(composer.P(), hashCode)) {
                            u1.a_2.s(hashCode, composer, hashCode, setKey);
                        }

                        c2.c0_2.A(composer, materialized, m3.i_2.c);
                        androidx.compose.ui.focus.FocusManager selectHandler = this.onSelect;
                        // Here the h checks run after the box node is set up, whereas mode 0 needs
                        // the handler before it can build the box modifier.
                        boolean invalid = composer.h(selectHandler) | composer.h(repository) | composer.h(airline);
                        Object onClick = composer.P();
                        if(invalid || onClick == c2.l_2.a) {
                            // BoardAction takes (onSelect, airline) here but (flight, onSelect) in
                            // mode 0.
                            onClick = new app.state.BoardAction(selectHandler, airline);
                            composer.m0(onClick);
                        }

                        BoardComponents.showAirlineItem(airline, (wb.a_2)onClick, composer, 0);
                        composer.p(true);
                        // Uses the same separator rule as mode 0, with different b0 keys.
                        if(index < list.size() - 1) {
                            composer.b0(-869408158);
                            BoardComponents.showIconBox(0.0F, composer, 0, 1);
                        } else {
                            composer.b0(-1190940180);
                        }

                        composer.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public FlightList(List flights, LegalItem selectedKey, androidx.compose.ui.focus.FocusManager onSelect, BoardColors theme) {
        this.mode = 0;
        WatchRepository repository = WatchRepository.INSTANCE;
        this.flights = flights;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.theme = theme;
    }
}
