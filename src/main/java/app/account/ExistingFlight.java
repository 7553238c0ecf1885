/*
 * FlightChoice that refers to a flight by its id string. equals compares ids through xb.k_2.a, and
 * hashCode is the id's String hash.
 */
package app.account;

public final class ExistingFlight extends FlightChoice {

    public final String id;

    public ExistingFlight(String id) {
        xb.k_2.e(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExistingFlight)) {
            return false;
        }
        ExistingFlight existingFlight = (ExistingFlight) o;
        if (!xb.k_2.a(this.id, existingFlight.id)) {
            return false;
        }
        return true;
    }

    /**
     * id.hashCode() is called directly, so an ExistingFlight built with a null id throws here; two
     * instances with equal ids hash alike.
     */
    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return i1.v_2.F("Existing(id=", this.id, ")");
    }
}
