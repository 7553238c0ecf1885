/*
 * FlightStage carrying one Instant that may be null. equals passes both timestamps to xb.k_2.a,
 * and hashCode is the Instant's hash.
 */
package app.account;

import app.ui.util.FlightStage;

import java.time.Instant;

public final class InAir extends FlightStage {

    public final Instant timestamp;

    public InAir(Instant timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InAir)) {
            return false;
        }
        InAir inAir = (InAir) o;
        if (!xb.k_2.a(this.timestamp, inAir.timestamp)) {
            return false;
        }
        return true;
    }

    /**
     * A null timestamp hashes to 0 instead of throwing, so an InAir without a time is still
     * hashable.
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
        // The text labels the timestamp field "landsAt", e.g. "InAir(landsAt=null)" when no time
        // is set.
        return "InAir(landsAt=" + this.timestamp + ")";
    }
}
