package app.state;

import com.dalrinia.airportboard.core.model.CatalogAirline;
import com.dalrinia.airportboard.core.model.FlightRef;

import app.account.FlightSelected;

public final class DeferredAction implements wb.a_2 {
    public final int kind;
    public final Object source;

    /**
     * kind picks the branch of a, and payload must match it: 1 takes a CatalogAirline, 2 a
     * WatchItem, and any other value a TripItem (kind 0 is PendingKeyMapCopy's).
     */
    public DeferredAction(int id, Object payload) {
        this.kind = id;
        this.source = payload;
    }

    /**
     * Fixes kind 2, so a() opens the watch's flight.
     */
    public DeferredAction(app.board.ui.WatchItem watch) {
        this.kind = 2;
        app.account.WatchRepository repository = app.account.WatchRepository.INSTANCE;
        this.source = watch;
    }
    /**
     * Fixes kind 3, which a() handles in its default branch.
     */
    public DeferredAction(app.board.ui.TripItem trip) {
        this.kind = 3;
        app.account.WatchRepository repository = app.account.WatchRepository.INSTANCE;
        this.source = trip;
    }

    @Override
    public final Object a() {
        int category = kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = source;
        switch (category) {
            case 1: {
                String code = ((CatalogAirline) payload).getIata();
                app.account.WatchRepository repository = app.account.WatchRepository.INSTANCE;
                app.account.WatchRepository.addToCurrentList(new app.account.Airline2(code));
                return unit;
            }
            case 2: {
                com.dalrinia.airportboard.core.model.FlightWatch watch = ((app.board.ui.WatchItem) payload).watch;
                app.account.WatchRepository repository = app.account.WatchRepository.INSTANCE;
                // Only the watch is filled in; the other nullable FlightRef fields stay
                // null.
                app.account.WatchRepository.addToCurrentList(new FlightSelected(new FlightRef(null, null, null, watch)));
                return unit;
            }
            default: {
                // Every kind above 2 reaches this branch, so the payload must be a TripItem.
                String id = ((app.board.ui.TripItem) payload).trip.getId();
                app.account.WatchRepository repository = app.account.WatchRepository.INSTANCE;
                app.account.WatchRepository.addToCurrentList(new app.account.Trip(id));
                return unit;
            }
        }
    }

}
