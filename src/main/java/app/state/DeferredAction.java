package app.state;

import app.state.z0_2;

import com.dalrinia.airportboard.core.model.CatalogAirline;
import com.dalrinia.airportboard.core.model.FlightRef;

import java.util.ArrayList;

import app.account.FlightSelected;

public final class DeferredAction implements wb.a_2 {
    public final int kind;
    public final Object source;

    /**
     * kind picks the branch of a, and payload must match it: 0 takes a SegmentIndex, 1 a
     * CatalogAirline, 2 a WatchItem, and any other value a TripItem.
     */
    public DeferredAction(int id, Object payload) {
        this.kind = id;
        this.source = payload;
    }

    /**
     * Fixes kind 2, so a() adds the watch string as a flight number.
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
        jb.z_2 unit = jb.z_2.a;
        Object payload = source;
        switch (category) {
            case 0: {
                // Groups the items by key; a tagged item is keyed by its slot joined with the tag.
                e2.a_2 previousState;
                // For example, items (slot 1), (slot 1) and (slot 2, tag T) give key 1 mapped to a
                // two-element w0.b0_2 and JoinedKey(2, T) mapped to the single item.
                ArrayList signals = ((SegmentIndex) payload).items;
                int batchSize = signals.size();
                w0.f0_2 stateMap = new w0.f0_2(batchSize);
                int i = 0;
                int signalCount = signals.size();
                while (i < signalCount) {
                    z0_2 signal = (z0_2) signals.get(i);
                    Object signalValue = signal;
                    Object compositeKey;
                    int targetSlot = signal.a;
                    Object keyTag = signal.b;
                    if (keyTag != null) {
                        compositeKey = new JoinedKey(targetSlot, signal.b);
                    } else {
                        compositeKey = targetSlot;
                    }
                    // A negative result means the key is absent, and its complement is the free
                    // index; -4 stores at index 3.
                    int mapIndex = stateMap.f(compositeKey);
                    boolean slotEmpty = mapIndex < 0;
                    Object currentSlot = slotEmpty ? null : stateMap.c[mapIndex];
                    // The first item for a key is stored as itself. The second turns the entry
                    // into a w0.b0_2 of capacity 2, and later items are appended to it.
                    if (currentSlot != null) {
                        if (currentSlot instanceof w0.b0_2) {
                            w0.b0_2 accumulator = (w0.b0_2) currentSlot;
                            accumulator.a(signalValue);
                            signalValue = accumulator;
                        } else {
                            Object[] emptyBuffer = w0.k0_2.a;
                            w0.b0_2 newList = new w0.b0_2(2);
                            newList.a(currentSlot);
                            newList.a(signalValue);
                            signalValue = newList;
                        }
                    }
                    if (slotEmpty) {
                        int emptyIndex = ~mapIndex;
                        stateMap.b[emptyIndex] = compositeKey;
                        stateMap.c[emptyIndex] = signalValue;
                    } else {
                        stateMap.c[mapIndex] = signalValue;
                    }

                    i++;
                }
                previousState = new e2.a_2(stateMap);
                return previousState;
            }
            case 1: {
                String code = ((CatalogAirline) payload).getIata();
                app.account.WatchRepository repository = app.account.WatchRepository.INSTANCE;
                app.account.WatchRepository.addToCurrentList(new app.account.Airline2(code));
                return unit;
            }
            case 2: {
                String number = ((app.board.ui.WatchItem) payload).watch;
                app.account.WatchRepository repository = app.account.WatchRepository.INSTANCE;
                // Only the flight number is filled in; the other nullable FlightRef fields stay
                // null.
                app.account.WatchRepository.addToCurrentList(new FlightSelected(new FlightRef(null, null, null, number, 7, null)));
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
