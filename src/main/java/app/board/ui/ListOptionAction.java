/*
 * Draws an airport option list when e() runs, passing the stored list, the selected airport and
 * the callback. Kind 0 calls BoardComponents.showLabelRow with c2.c0_2.D(1), and any other kind
 * calls BoardScreens.OptionList with c2.c0_2.D(385).
 */
package app.board.ui;

import java.util.List;

public final class ListOptionAction implements wb.e_2 {
    public final int kind;
    public final List airportsList;
    public final String airport;
    public final kotlin.jvm.functions.Function1 items;

    public ListOptionAction(List airportsList, String airport, kotlin.jvm.functions.Function1 function1, int flags, int kind) {
        this.kind = kind;
        this.airportsList = airportsList;
        this.airport = airport;
        this.items = function1;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        c2.s_2 composer = (c2.s_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int updateChangedFlags = c2.c0_2.D(1);
                BoardComponents.showLabelRow(this.airportsList, this.airport, this.items, composer, updateChangedFlags);
                break;
            default:
                // 385 is 256 + 128 + 1, so bits 1, 128 and 256 are set.
                int updateChangedFlags2 = c2.c0_2.D(385);
                BoardScreens.OptionList(this.airportsList, this.airport, this.items, composer, updateChangedFlags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
