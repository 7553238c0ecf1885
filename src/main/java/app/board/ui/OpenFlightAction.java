/*
 * Runs as a no-argument callback that adds a FlightSelected entry, built from a flight and the
 * board response it came from, to WatchRepository's current list.
 */
package app.board.ui;

import app.account.FlightSelected;
import app.account.WatchRepository;
import com.dalrinia.airportboard.core.model.BoardResponse;
import com.dalrinia.airportboard.core.model.Flight;
import com.dalrinia.airportboard.core.model.FlightRef;

// Selects the given flight of a board response.
public final class OpenFlightAction implements wb.a_2 {
    public final int variant;
    public final Flight flight;
    public final BoardResponse response;

    /**
     * The variant is stored, but both branches of a() do the same work.
     */
    public OpenFlightAction(Flight flight, BoardResponse boardResponse, int i) {
        this.variant = i;
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.flight = flight;
        this.response = boardResponse;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BoardResponse boardResponse = this.response;
        Flight flight = this.flight;
        switch (this.variant) {
            case 0:
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                // The FlightRef takes the response's airport and direction and null for its fourth
                // value. a() then returns Unit.
                WatchRepository.addToCurrentList(new FlightSelected(new FlightRef(flight, boardResponse.getAirport(), boardResponse.getDir(), null)));
                break;
            default:
                WatchRepository watchRepository2 = WatchRepository.INSTANCE;
                WatchRepository.addToCurrentList(new FlightSelected(new FlightRef(flight, boardResponse.getAirport(), boardResponse.getDir(), null)));
                break;
        }
        return unit;
    }
}
