/*
 * FlightStage carrying one Instant that may be null. equals passes both timestamps to xb.k_2.a,
 * and hashCode is the Instant's own hash.
 */
package app.account;

import app.ui.util.FlightStage;

import java.time.Instant;

public final class Departed extends FlightStage {

    public final Instant timestamp;

    public Departed(Instant timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Departed)) {
            return false;
        }
        Departed departed = (Departed) o;
        if (!xb.k_2.a(this.timestamp, departed.timestamp)) {
            return false;
        }
        return true;
    }

    /**
     * A null timestamp hashes to 0, so a Departed with no time can still be hashed or used as a
     * map key without throwing.
     */
    @Override
    public final int hashCode() {
        int i;
        Instant instant = this.timestamp;
        if (instant == null) {
            i = 0;
        } else {
            i = instant.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        // A null timestamp prints as "Departed(at=null)".
        return "Departed(at=" + this.timestamp + ")";
    }
}
