/*
 * Draws a trip connection's info inside a composable slot, choosing between two variants by the
 * caseIndex fixed at construction.
 */
package app.board.ui;

import app.state.Composer;

import com.dalrinia.airportboard.core.model.TripConnection;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConnectionCardLambda implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        // Both entry points share one body, so changes belong in invoke.
        return invoke(p1, p2);
    }


    public final int caseIndex;

    public final TripConnection connection;

    public ConnectionCardLambda(TripConnection tripConnection, int index) {
        this.caseIndex = index;
        this.connection = tripConnection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.caseIndex;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // caseIndex 0 passes false with masks 0 and 2; any other value passes true with masks 48
        // and 0.
        switch (kind) {
            case 0:
                // Draws when shouldSkip returns true and otherwise skips to the end of the group;
                // its second argument is false only when the low two bits of changed are exactly
                // 2, e.g. changed 6, and true for changed 3.
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    BoardComponents.tripConnectionInfo(this.connection, false, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    BoardComponents.tripConnectionInfo(this.connection, true, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
