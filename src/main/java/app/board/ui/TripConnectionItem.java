/*
 * Draws one lazy-list entry for a trip connection, handing it to ConnectionCardLambda inside a
 * SectionCard. Both branches are the same apart from the value given to ConnectionCardLambda and
 * the key passed to k2.i_2.d.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.TripConnection;

// Lazy list item that wraps a trip connection in a section card.
public final class TripConnectionItem implements wb.f_2 {
    public final int kind;
    /**
     * Captured once and handed to each ConnectionCardLambda the item creates.
     */
    public final TripConnection connection;

    public TripConnectionItem(TripConnection tripConnection, int n) {
        this.kind = n;
        this.connection = tripConnection;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.lazy.LazyItemScope lazyScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        c2.s_2 composer = (c2.s_2) p2;
        int intValue = ((Integer) p3).intValue();
        // Kind 0 passes 0 to ConnectionCardLambda. Any other kind passes 1, so only the values 0
        // and non-zero matter here.
        switch (this.kind) {
            case 0:
                xb.k_2.e(lazyScope, "$this$item");
                // The card is drawn only when bits 0 and 4 of p3 are not exactly 16; otherwise V
                // is called and nothing is drawn.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    BoardComponents.SectionCard(false, k2.i_2.d(159456996, new ConnectionCardLambda(this.connection, 0), composer), composer, 48, 1);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                xb.k_2.e(lazyScope, "$this$item");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    BoardComponents.SectionCard(false, k2.i_2.d(-267695826, new ConnectionCardLambda(this.connection, 1), composer), composer, 48, 1);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
