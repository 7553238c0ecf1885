/*
 * Zero-argument action that passes one FlightWatch to WatchRepository, with kind choosing the
 * call. Kinds 0 and 1 wrap the watch in FlightSelected(FlightRef(null, null, null, watch)) for
 * addWatchToTab. Kind 2 calls startTracking, and kind 3 and every other value hand the same
 * wrapper to addToCurrentList.
 */
package app.board.ui;

import app.account.FlightSelected;
import app.account.WatchRepository;
import com.dalrinia.airportboard.core.model.FlightRef;
import com.dalrinia.airportboard.core.model.FlightWatch;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlightWatchAction implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        // Delegates to invoke so both entry points share the switch.
        return invoke();
    }

    public final int kind;
    public final FlightWatch watch;

    public FlightWatchAction(FlightWatch flightWatch) {
        // The one-argument constructor always sets kind 3, so its instances call addToCurrentList.
        this.kind = 3;
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.watch = flightWatch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                // A new FlightRef is built on each call, holding only the watch; its first three
                // arguments are null.
                WatchRepository.addWatchToTab(new FlightSelected(new FlightRef(null, null, null, this.watch)));
                return unit;
            case 1:
                WatchRepository watchRepository2 = WatchRepository.INSTANCE;
                WatchRepository.addWatchToTab(new FlightSelected(new FlightRef(null, null, null, this.watch)));
                return unit;
            case 2:
                WatchRepository watchRepository3 = WatchRepository.INSTANCE;
                // Only this kind passes the watch itself rather than a FlightSelected wrapper.
                WatchRepository.startTracking(this.watch);
                return unit;
            case 3:
                WatchRepository watchRepository4 = WatchRepository.INSTANCE;
                WatchRepository.addToCurrentList(new FlightSelected(new FlightRef(null, null, null, this.watch)));
                return unit;
            default:
                WatchRepository watchRepository5 = WatchRepository.INSTANCE;
                WatchRepository.addToCurrentList(new FlightSelected(new FlightRef(null, null, null, this.watch)));
                return unit;
        }
    }

    /**
     * Lets the caller pick any kind; values other than 0 to 3 fall through to the default branch.
     */
    public FlightWatchAction(FlightWatch flightWatch, int i) {
        this.kind = i;
        this.watch = flightWatch;
    }
}
