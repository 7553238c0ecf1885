/*
 * Defers one of two composables until it is called with a composer. Kinds 0 and 1 draw the stale
 * warning for a FlightWatch, and any other kind draws VpnPrompt for a VpnPromptState. The single
 * value slot must hold the type its kind expects, or the cast in invoke throws ClassCastException.
 */
package app.board.ui;

import app.account.VpnPromptState;
import com.dalrinia.airportboard.core.model.FlightWatch;
import app.state.ComposeHelpers;
import app.state.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WatchContent implements Function2 {
    public final int kind;
    public final Object value;
    public final int changed;

    /**
     * Arguments arrive as changed, kind, value, which differs from the field order; swapping
     * changed and kind still compiles but selects the wrong branch.
     */
    public WatchContent(int changed, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(this.kind) {
            case 0: {
                FlightWatch watch = (FlightWatch) this.value;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 of the captured flags is set before conversion; for example, a captured 2
                // is passed on as 3.
                BoardComposablesKt.drawStaleWarning(watch, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                break;
            }
            case 1: {
                FlightWatch watch = (FlightWatch) this.value;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BoardComposablesKt.drawStaleWarning(watch, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                break;
            }
            default: {
                VpnPromptState row = (VpnPromptState) this.value;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BoardComponents.VpnPrompt(row, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
