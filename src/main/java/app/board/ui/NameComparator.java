/*
 * Compares two items with a Collator and returns the result as a boxed Integer, for use as a sort
 * comparator. Mode 0 compares CodeCount names. Any other mode compares CatalogAirline display
 * names, falling back to the IATA code.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.CatalogAirline;
import com.dalrinia.airportboard.core.model.LocText;

import java.text.Collator;

public final class NameComparator implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final int mode;
    public final Collator collator;

    public NameComparator(Collator collator, int mode) {
        this.mode = mode;
        this.collator = collator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // Any nonzero mode treats both arguments as CatalogAirline; a mismatched type throws
        // ClassCastException.
        if (mode != 0) {
            CatalogAirline catalogAirline = (CatalogAirline) obj;
            CatalogAirline catalogAirline2 = (CatalogAirline) obj2;
            LocText locText = catalogAirline.getName();
            // A null LocText and a LocText with null text are handled alike: either falls back to
            // getIata. For example, an airline with no name and IATA "XY" sorts as "XY".
            String string = locText != null ? locText.getText() : null;
            if (string == null) {
                string = catalogAirline.getIata();
            }
            LocText locText2 = catalogAirline2.getName();
            String string2 = locText2 != null ? locText2.getText() : null;
            if (string2 == null) {
                string2 = catalogAirline2.getIata();
            }
            // The collator's locale rules decide the order. Each argument is compared by its own
            // resolved string, so a named and an unnamed airline can sort next to each other.
            return Integer.valueOf(collator.compare(string, string2));
        }
        CodeCount codeCount = (CodeCount) obj;
        CodeCount codeCount2 = (CodeCount) obj2;
        // Mode 0 compares the name field directly, with no fallback.
        return Integer.valueOf(collator.compare(codeCount.name, codeCount2.name));
    }
}
