/*
 * Wraps a BoardTrip as a SearchResult, giving it a code from the "trip:" prefix and the trip id,
 * plus a timestamp taken from the trip's times. Equality, hashing and the string form all depend
 * only on the wrapped trip, so two items holding equal trips compare equal.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.BoardTrip;

import java.time.Instant;

import xb.Intrinsics;

public final class TripItem extends SearchResult {
    public final BoardTrip trip;

    public TripItem(BoardTrip t) {
        // Null trips are rejected here, so later methods can read the trip without checks.
        Intrinsics.checkNotNullParameter(t, "t");
        this.trip = t;
    }

    @Override // app.board.ui.SearchResult
    public final String getCode() {
        return v.r_2.d("trip:", this.trip.getId());
    }

    @Override // app.board.ui.SearchResult
    public final Instant getTimestamp() {
        // The end time is preferred, then the start time. A trip with neither gets Instant.MIN,
        // which compares earlier than any real instant.
        BoardTrip boardTrip = this.trip;
        Instant to = boardTrip.getTo();
        if (to != null) {
            return to;
        }
        Instant from = boardTrip.getFrom();
        return from == null ? Instant.MIN : from;
    }

    public final int hashCode() {
        return this.trip.hashCode();
    }

    public final String toString() {
        return "Trip(t=" + this.trip + ')';
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.trip, ((TripItem) obj).trip);
    }
}
