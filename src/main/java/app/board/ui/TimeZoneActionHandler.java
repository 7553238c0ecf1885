/*
 * Draws BoardComponents.showClock for a captured zone. The one-argument constructor sets kind 0,
 * which tests the flags with shouldCompose and renders with flags 0. The two-argument constructor
 * sets kind 1, which always renders with flags built from 1.
 */
package app.board.ui;

import app.state.Composer;
import app.state.ComposeHelpers;
import java.time.ZoneId;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeZoneActionHandler implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final int kind;
    public final ZoneId zone;

    public TimeZoneActionHandler(ZoneId zone) {
        this.kind = 0;
        this.zone = zone;
    }

    /**
     * The int argument is not kept; this constructor always selects kind 1.
     */
    public TimeZoneActionHandler(ZoneId zoneId, int i) {
        this.kind = 1;
        this.zone = zoneId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = kind;
        Composer composer = (Composer) obj;
        Integer intVal = (Integer) obj2;
        switch (selector) {
            case 0:
                int flags = intVal.intValue();
                // Flags 2 pass (0, false) to shouldCompose and take the skip branch. Flags 3 pass
                // (1, true).
                if (composer.shouldCompose(1 & flags, (flags & 3) != 2)) {
                    BoardComponents.showClock(zone, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // This only checks the value: null throws NullPointerException, and the value
                // itself is not used.
                intVal.getClass();
                int expression = ComposeHelpers.updateChangedFlags(1);
                BoardComponents.showClock(zone, composer, expression);
                return Unit.INSTANCE;
        }
    }
}
