/*
 * LegalItem wrapping one FlightRef. Equality compares the refs through xb.k_2.a, and the hash and
 * text come from the FlightRef.
 */
package app.account;

import com.dalrinia.airportboard.core.model.FlightRef;

public final class FlightSelected extends LegalItem {

    public final FlightRef flight;

    /**
     * The constructor stores the FlightRef without checking it.
     */
    public FlightSelected(FlightRef flightRef) {
        this.flight = flightRef;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlightSelected)) {
            return false;
        }
        FlightSelected flightSelected = (FlightSelected) o;
        if (!xb.k_2.a(this.flight, flightSelected.flight)) {
            return false;
        }
        return true;
    }

    /**
     * flight.hashCode() is called directly, so a FlightSelected holding a null ref throws
     * NullPointerException when hashed.
     */
    @Override
    public final int hashCode() {
        return this.flight.hashCode();
    }

    @Override
    public final String toString() {
        return "Flight(ref=" + this.flight + ")";
    }
}
