/*
 * Passes the stored DetailRow and FlightWatch to BoardComposablesKt.VpnMomentSection when invoked,
 * together with the composer value and the result of c2.c0_2.D(1). Both switch branches make the
 * same call, so the outcome is the same whatever classId holds. The e method forwards to invoke.
 */
package app.board.ui;

import app.account.DetailRow;
import com.dalrinia.airportboard.core.model.FlightWatch;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlightWatchContent implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final int classId;
    public final DetailRow repository;
    public final FlightWatch watch;

    public FlightWatchContent(DetailRow repository, FlightWatch flightWatch, int flags, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.watch = flightWatch;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        c2.s_2 composer = (c2.s_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (id) {
            case 0: {
                // The int given to c2.c0_2.D is the constant 1, independent of the constructor's
                // flags argument.
                int flags = c2.c0_2.D(1);
                BoardComposablesKt.VpnMomentSection(this.repository, this.watch, composer, flags);
                break;
            }
            default: {
                int flags = c2.c0_2.D(1);
                BoardComposablesKt.VpnMomentSection(this.repository, this.watch, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
