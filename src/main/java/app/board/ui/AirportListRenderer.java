/*
 * Renders the body of a card as a vertical list of rows, choosing the row source by kind. Kinds 0
 * and 1 treat each item as a two-argument composable and invoke it with the composer. Every other
 * kind treats each item as an airport code and builds a summary row from the nearby-airport cache
 * and the airport catalog. When the composer's S check fails, no rows are emitted and V is called
 * instead.
 */
package app.board.ui;

import app.account.NearbyAirportCache;
import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.CatalogAirport;
import com.dalrinia.airportboard.core.model.LocText;
import com.dalrinia.airportboard.core.model.NearAirport;

import java.util.ArrayList;

// Card content that renders its items as rows with separators between them.
public final class AirportListRenderer implements wb.f_2 {
    /**
     * Chooses the branch in c: 0 and 1 for prebuilt row composables, any other value for
     * airport-code rows.
     */
    public final int kind;
    /**
     * Row source read on every call; its element type must match kind, or the casts in c fail with
     * ClassCastException.
     */
    public final ArrayList items;

    public AirportListRenderer(int n, ArrayList arrayList) {
        this.kind = n;
        this.items = arrayList;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        // Subtitle for the current airport-code row, reassigned on every iteration before it is
        // used.
        String text;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope boxScope = (androidx.compose.foundation.layout.ColumnScope) p1;
                c2.s_2 composer = (c2.s_2) p2;
                int intValue = ((Integer) p3).intValue();
                xb.k_2.e(boxScope, "$this$CardBox");
                // p3 carries flag bits: bit 0 is passed on, and the second argument is false only
                // when bits 0 and 4 together equal exactly 16, e.g. 16 gives false while 17 or 0
                // gives true.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    int index = 0;
                    for (Object item : this.items) {
                        int nextIndex = index + 1;
                        // index only goes negative if the counter wraps past Integer.MAX_VALUE;
                        // the loop then ends with an exception rather than drawing with a bad
                        // index.
                        if (index < 0) {
                            zb.a_2.W();
                            throw null;
                        }
                        ((kotlin.jvm.functions.Function2) item).invoke(composer, 0);
                        // Separators go only between rows: with 3 items, indices 0 and 1 get one
                        // and index 2 does not, so a single item or an empty list draws none.
                        if (index < this.items.size() - 1) {
                            composer.b0(1985297071);
                            BoardComponents.showIconBox(50, composer, 6, 0);
                        } else {
                            composer.b0(1409578564);
                        }
                        composer.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.ColumnScope boxScope2 = (androidx.compose.foundation.layout.ColumnScope) p1;
                c2.s_2 composer2 = (c2.s_2) p2;
                int intValue2 = ((Integer) p3).intValue();
                xb.k_2.e(boxScope2, "$this$CardBox");
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    int index = 0;
                    for (Object item : this.items) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            zb.a_2.W();
                            throw null;
                        }
                        ((kotlin.jvm.functions.Function2) item).invoke(composer2, 0);
                        if (index < this.items.size() - 1) {
                            composer2.b0(-747949855);
                            BoardComponents.showIconBox(52, composer2, 6, 0);
                        } else {
                            composer2.b0(-1721266670);
                        }
                        composer2.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.ColumnScope boxScope3 = (androidx.compose.foundation.layout.ColumnScope) p1;
                c2.s_2 composer3 = (c2.s_2) p2;
                int intValue3 = ((Integer) p3).intValue();
                xb.k_2.e(boxScope3, "$this$CardBox");
                if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    int index = 0;
                    for (Object item : this.items) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            zb.a_2.W();
                            throw null;
                        }
                        // In this branch each item must be a String airport code.
                        String iata = (String) item;
                        NearAirport findAirport = NearbyAirportCache.findAirport(iata);
                        // A cached nearby airport gives the city text and the distance text
                        // combined with the separator " · "; without one the catalog city is used,
                        // or an empty string when the catalog has none.
                        if (findAirport != null) {
                            LocText city = findAirport.getCity();
                            text = kb.m_2.n0(kb.l_2.m0(new String[]{city != null ? city.getText() : null, BoardComponents.nearbyDistanceText(findAirport.getDistanceKm())}), " \u00b7 ", null, null, null, 62);
                        } else {
                            AirportCatalog catalog = AirportCatalog.INSTANCE;
                            text = AirportCatalog.getAirportCity(iata);
                            if (text == null) {
                                text = "";
                            }
                        }
                        String str = text;
                        AirportCatalog catalog = AirportCatalog.INSTANCE;
                        CatalogAirport airport = AirportCatalog.getAirport(iata);
                        LocText name;
                        String airportName;
                        // Fall back to the code when the catalog has no name for it.
                        if (airport == null || (name = airport.getName()) == null
                                || (airportName = name.getText()) == null) {
                            airportName = iata;
                        }
                        BoardComponents.SummaryRow(iata, airportName, str, composer3, 0);
                        if (index < this.items.size() - 1) {
                            composer3.b0(-1285365271);
                            BoardComponents.showIconBox(0.0f, composer3, 0, 1);
                        } else {
                            composer3.b0(-1209711195);
                        }
                        composer3.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer3.V();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
