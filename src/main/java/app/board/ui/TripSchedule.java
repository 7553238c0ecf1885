/*
 * Pairs a trip with its list of watches as a TimeSource. currentInstant reads the departure time
 * of the watch that CollectionsKt2.j0 returns, and uses Instant.MAX when there is no watch or no
 * time, so the result is never earlier than any real departure. Equality, hashing and the string
 * form cover both fields.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.FlightWatch;

import java.time.Instant;

import java.util.List;

import kb.CollectionsKt2;
import xb.Intrinsics;

public final class TripSchedule extends TimeSource {
    public final BoardTrip trip;
    public final List watches;

    public TripSchedule(BoardTrip trip, List watches) {
        this.trip = trip;
        this.watches = watches;
    }

    // Departure time of the first watch, or Instant.MAX when unknown.
    @Override
    public final Instant currentInstant() {
        var watchesx = (FlightWatch) CollectionsKt2.j0(this.watches);
        Instant depTime = watchesx != null ? watchesx.getDepTime() : null;
        // A null watch and a watch without a departure time both arrive here.
        if (depTime == null) {
            depTime = Instant.MAX;
        }
        return depTime;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripSchedule)) {
            return false;
        }
        var schedule = (TripSchedule) other;
        if (!Intrinsics.a(this.trip, schedule.trip)) {
            return false;
        }
        return Intrinsics.a(this.watches, schedule.watches);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, because hashCode is called on each of them directly.
        return (trip.hashCode() * 31) + watches.hashCode();
    }

    @Override
    public final String toString() {
        return "Trip(t=" + trip + ", ws=" + watches + ")";
    }
}
