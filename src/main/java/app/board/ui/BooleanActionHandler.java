/*
 * Draws BoardComponents.showMainTabs with a captured boolean. e forwards to invoke, which uses
 * flags built from the constant 1.
 */
package app.board.ui;

import app.state.Composer;
import app.state.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanActionHandler implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final boolean enabled;

    /**
     * Only the boolean is kept; the int argument plays no part in the output.
     */
    public BooleanActionHandler(int i, boolean value) {
        this.enabled = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flag value is only type-checked; the flags passed on always come from 1.
        int flag = ComposeHelpers.updateChangedFlags(1);
        BoardComponents.showMainTabs(enabled, composer, flag);
        return Unit.INSTANCE;
    }
}
