/*
 * Draws composable content for list sections, choosing what to draw by kind. Kind 0 is a lazy-list
 * item that wraps a kind 1 renderer over the same items in an IconBox. Kind 1 draws destination
 * rows with a country flag, a count and a click action, and kind 2 draws nearby-airport summary
 * rows; both put a separator between rows. Any other kind draws a language sheet: the current
 * language from WatchRepository first, then every other listed language.
 */
package app.board.ui;

import app.account.WatchRepository;
import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.CatalogAirport;
import com.dalrinia.airportboard.core.model.LocText;
import com.dalrinia.airportboard.core.model.NearAirport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Composable content for list sections and the language sheet, selected by kind.
public final class SectionListRenderer implements wb.f_2 {
    /**
     * 0 to 2 pick a section; 3, set by the one-argument constructor, and any other value pick the
     * language sheet.
     */
    public final int kind;
    /**
     * Shared with the nested renderer in kind 0; its element type must match the kind: CodeCount,
     * NearAirport or String.
     */
    public final List items;

    public SectionListRenderer(int n, List list) {
        this.kind = n;
        this.items = list;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        String text;
        String text2;
        String text3;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                c2.s_2 composer = (c2.s_2) p2;
                int intValue0 = ((Integer) p3).intValue();
                xb.k_2.e(lazyScope, "$this$item");
                // Content is composed only when the S check on the flag bits passes; exactly 16 in
                // bits 0 and 4 means it is skipped and V is called.
                if (composer.S(intValue0 & 1, (intValue0 & 17) != 16)) {
                    // The nested renderer gets this same items list, so the card body draws from
                    // whatever the list holds when it runs.
                    BoardComponents.IconBox(0.0f, null, (kotlin.jvm.functions.Function3) k2.i_2.d(270196275, new SectionListRenderer(1, this.items), composer), composer, 384, 3);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.ColumnScope boxScope = (androidx.compose.foundation.layout.ColumnScope) p1;
                c2.s_2 composer2 = (c2.s_2) p2;
                int intValue = ((Integer) p3).intValue();
                xb.k_2.e(boxScope, "$this$CardBox");
                if (composer2.S(intValue & 1, (intValue & 17) != 16)) {
                    int index = 0;
                    for (Object item : this.items) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            zb.a_2.W();
                            throw null;
                        }
                        // In kind 1 every item must be a CodeCount; in kind 2, a NearAirport.
                        CodeCount destination = (CodeCount) item;
                        String flag = BoardComponents.countryFlagEmoji(destination.code);
                        // Remembered click action, recreated only when the destination changes.
                        boolean changed = composer2.f(destination);
                        Object onClick = composer2.P();
                        // A new click action is built when the destination differs from the stored
                        // one or the stored value equals c2.l_2.a; otherwise the stored action is
                        // reused across recompositions.
                        if (changed || onClick == c2.l_2.a) {
                            onClick = new androidx.lifecycle.v0_2(12, destination);
                            composer2.m0(onClick);
                        }
                        BoardComponents.ChevronRow(destination.name, destination.count, flag, (wb.a_2) onClick, composer2, 0, 0);
                        // Separator after every row but the last: n rows get n - 1 separators.
                        if (index < this.items.size() - 1) {
                            composer2.b0(567974482);
                            BoardComponents.showIconBox(0.0f, composer2, 0, 1);
                        } else {
                            composer2.b0(417436252);
                        }
                        composer2.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.layout.ColumnScope boxScope2 = (androidx.compose.foundation.layout.ColumnScope) p1;
                c2.s_2 composer3 = (c2.s_2) p2;
                int intValue2 = ((Integer) p3).intValue();
                xb.k_2.e(boxScope2, "$this$CardBox");
                if (composer3.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    int index = 0;
                    for (Object item : this.items) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            zb.a_2.W();
                            throw null;
                        }
                        NearAirport nearAirport = (NearAirport) item;
                        String iata = nearAirport.getIata();
                        LocText name = nearAirport.getName();
                        // The name falls back in order: the nearby entry's own name text, then the
                        // catalog name for the same code, then the code itself; e.g. a code with
                        // no name that is missing from the catalog shows as the code.
                        if (name != null && (text = name.getText()) != null) {
                            text2 = text;
                        } else {
                            AirportCatalog catalog = AirportCatalog.INSTANCE;
                            CatalogAirport airport = AirportCatalog.getAirport(nearAirport.getIata());
                            if (airport != null) {
                                LocText name2 = airport.getName();
                                text3 = name2 != null ? name2.getText() : null;
                            } else {
                                text3 = null;
                            }
                            text2 = text3 != null ? text3 : nearAirport.getIata();
                        }
                        LocText city = nearAirport.getCity();
                        // The subtitle combines the city text and the distance text with the
                        // separator " · ".
                        BoardComponents.SummaryRow(iata, text2, kb.m_2.n0(kb.l_2.m0(new String[]{city != null ? city.getText() : null, BoardComponents.nearbyDistanceText(nearAirport.getDistanceKm())}), " \u00b7 ", null, null, null, 62), composer3, 0);
                        if (index < this.items.size() - 1) {
                            composer3.b0(1781373570);
                            BoardComponents.showIconBox(0.0f, composer3, 0, 1);
                        } else {
                            composer3.b0(-630772116);
                        }
                        composer3.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer3.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Object repository = WatchRepository.INSTANCE;
                androidx.compose.foundation.layout.ColumnScope boxScope3 = (androidx.compose.foundation.layout.ColumnScope) p1;
                c2.s_2 composer4 = (c2.s_2) p2;
                int intValue3 = ((Integer) p3).intValue();
                xb.k_2.e(boxScope3, "$this$SheetPage");
                if (composer4.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    androidx.compose.ui.Modifier outerModifier = androidx.compose.foundation.layout.c_2.j(g0.g_2.P(androidx.compose.foundation.layout.d_2.c, g0.g_2.N(composer4), true), 16, 0.0f, 2);
                    androidx.compose.ui.Modifier paddingValues = androidx.compose.foundation.layout.c_2.l(outerModifier, 0.0f, 8, 0.0f, 24, 5);
                    g1.u_2 measurePolicy = g1.s_2.a(g1.i_2.g(8), o2.c_2.X, composer4, 6);
                    int currentCompositeKeyHash = c2.c0_2.q(composer4);
                    c2.y1_2 currentScope = composer4.l();
                    androidx.compose.ui.Modifier materialize = o2.a_2.c(composer4, paddingValues);
                    m3.j.K.getClass();
                    kotlin.jvm.functions.Function0 constructor = m3.i_2.b;
                    // Emit the column node: create it on first composition, reuse it afterwards.
                    composer4.f0();
                    if (composer4.S) {
                        composer4.k(constructor);
                    } else {
                        composer4.p0();
                    }
                    c2.c0_2.A(composer4, measurePolicy, m3.i_2.e);
                    c2.c0_2.A(composer4, currentScope, m3.i_2.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = m3.i_2.f;
                    // The composite key hash is written when S is set or when the stored value
                    // differs from the current hash.
                    if (composer4.S || !xb.k_2.a(composer4.P(), currentCompositeKeyHash)) {
                        u1.a_2.s(currentCompositeKeyHash, composer4, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    c2.c0_2.A(composer4, materialize, m3.i_2.c);
                    BoardScreens.SectionHeader(g0.g_2.c("language.current"), null, composer4, 0, 2);
                    // The current language is shown first and marked selected, whether or not it
                    // appears in items.
                    BoardScreens.SelectableRow((String) WatchRepository.language.getValue(), true, composer4, 48);
                    BoardScreens.SectionHeader(g0.g_2.c("language.all"), androidx.compose.foundation.layout.c_2.l(o2.o_2.L, 0.0f, 14, 0.0f, 0.0f, 13), composer4, 48, 0);
                    composer4.b0(-625199847);
                    // Filters out the current language so it is not listed twice; e.g. items en,
                    // de, fr with current de give unselected rows en then fr, in items order.
                    ArrayList otherLanguages = new ArrayList();
                    Iterator it = this.items.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!xb.k_2.a((String) next, (String) WatchRepository.language.getValue())) {
                            otherLanguages.add(next);
                        }
                    }
                    int size = otherLanguages.size();
                    int position = 0;
                    while (position < size) {
                        // size is read once and position advances before each row is drawn, so the
                        // loop covers exactly the filtered list.
                        Object language = otherLanguages.get(position);
                        position++;
                        BoardScreens.SelectableRow((String) language, false, composer4, 48);
                    }
                    // These closing calls come in the reverse order of the b0 and f0 calls above.
                    composer4.p(false);
                    composer4.p(true);
                } else {
                    composer4.V();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds the language sheet renderer; here the items are language codes.
     */
    public SectionListRenderer(List list) {
        this.kind = 3;
        Object repository = WatchRepository.INSTANCE;
        this.items = list;
    }
}
