/*
 * Draws BoardComponents.showNearbyAirports with a captured title, list and subtitle. Both kind
 * branches type-check the caller's Integer and render with flags derived from the constant 1.
 */
package app.board.ui;

import app.state.Composer;
import app.state.ComposeHelpers;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListActionHandler implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final String title;
    public final String subtitle;
    public final ArrayList items;
    public final int kind2;

    /**
     * The arguments come as title, list, subtitle, with kind as the last int. The int before it is
     * not kept.
     */
    public ListActionHandler(String s, ArrayList list, String s2, int i, int i2) {
        this.kind2 = i2;
        this.title = s;
        this.items = list;
        this.subtitle = s2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        switch (kind2) {
            case 0: {
                ((Integer) obj2).getClass();
                // The flags never depend on the caller's value; both branches use 1.
                int i3 = ComposeHelpers.updateChangedFlags(1);
                BoardComponents.showNearbyAirports(title, items, subtitle, composer, i3);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).getClass();
                int i4 = ComposeHelpers.updateChangedFlags(1);
                BoardComponents.showNearbyAirports(title, items, subtitle, composer, i4);
                return Unit.INSTANCE;
            }
        }
    }
}
