/*
 * Draws BoardComponents.airportSection with a captured query and two booleans. The flags are
 * always built from 433, and the caller's Integer is only type-checked.
 */
package app.board.ui;

import app.state.Composer;
import app.state.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsActionHandler2 implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final String query;
    public final boolean showHidden;
    public final boolean enabledOnly;

    /**
     * Only the string and the two booleans are kept; the leading int is not.
     */
    public SettingsActionHandler2(int i, String str, boolean z, boolean z2) {
        this.query = str;
        this.showHidden = z;
        this.enabledOnly = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags never vary with the caller's value.
        int flags = ComposeHelpers.updateChangedFlags(433);
        BoardComponents.airportSection(query, showHidden, enabledOnly, composer, flags);
        return Unit.INSTANCE;
    }
}
