/*
 * Captures the arguments of one of two composable rows so they can be replayed later as a function
 * of a composer and an int. The constructor used fixes kind: the FlightRef constructor sets 0 and
 * leads to FlightDetails, the String constructor sets 1 and leads to StatusRow. Values sit in four
 * untyped slots whose meaning depends on kind, and invoke casts them back to match.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.FlightRef;
import com.dalrinia.airportboard.core.model.FlightStatus;
import app.state.ComposeHelpers;
import app.state.Composer;
import lambdas.TextStyle;
import ui.Modifier2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FlightRowContent implements Function2 {
    /**
     * The four slots are kind-specific: for kind 0 they hold a FlightRef, a FlightSide, a
     * FlightStatus and a Modifier2; for kind 1 they hold three Strings and a TextStyle.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean showStatus;
    public final int changed;
    public final int kind;

    public FlightRowContent(String a, String b, String c, boolean showStatus, TextStyle style, int changed) {
        this.kind = 1;
        this.first = a;
        this.second = b;
        this.third = c;
        this.showStatus = showStatus;
        this.fourth = style;
        this.changed = changed;
    }

    public FlightRowContent(FlightRef a, FlightSide b, boolean showStatus, FlightStatus status, Modifier2 modifier, int changed) {
        this.kind = 0;
        this.first = a;
        this.second = b;
        this.showStatus = showStatus;
        this.third = status;
        this.fourth = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object maskObj) {
        int changedFlags;
        // A slot holding the wrong type for its kind throws ClassCastException at the casts below,
        // so any new constructor must fill the slots in the order its case reads them.
        switch (this.kind) {
            case 0:
                FlightRef ref = (FlightRef) this.first;
                FlightSide side = (FlightSide) this.second;
                FlightStatus status = (FlightStatus) this.third;
                Modifier2 modifier = (Modifier2) this.fourth;
                Composer composer = (Composer) composerObj;
                int mask = ((Integer) maskObj).intValue();
                // Bit 0 is set on the captured flags before conversion; for example, a stored
                // changed of 4 is passed on as 5.
                changedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                BoardComposablesKt.FlightDetails(ref, side, showStatus, status, modifier, composer, changedFlags);
                break;
            default:
                String left = (String) this.first;
                String center = (String) this.second;
                String right = (String) this.third;
                TextStyle style = (TextStyle) this.fourth;
                Composer composer2 = (Composer) composerObj;
                int mask2 = ((Integer) maskObj).intValue();
                changedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                BoardComponents.StatusRow(left, center, right, showStatus, style, composer2, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
