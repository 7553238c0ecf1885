/*
 * Wraps one FlightWatch as a SearchResult, taking its code from the watch id and its timestamp
 * from the watch's arrival or departure time; equality and hashing follow the wrapped watch.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.FlightWatch;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class WatchItem extends SearchResult {
    public final FlightWatch watch;

    public WatchItem(FlightWatch flightWatch) {
        this.watch = flightWatch;
    }

    @Override
    public final String getCode() {
        return this.watch.getId();
    }

    @Override
    public final Instant getTimestamp() {
        // Arrival time wins over departure; with neither set, the result is Instant.MIN, the
        // earliest possible instant.
        FlightWatch flightWatch = this.watch;
        Instant arrTime = flightWatch.getArrTime();
        if (arrTime == null) {
            arrTime = flightWatch.getDepTime();
            if (arrTime == null) {
                return Instant.MIN;
            }
        }
        return arrTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchItem)) {
            return false;
        }
        // Two items are equal when their wrapped watches are equal, which keeps equals consistent
        // with hashCode below.
        return Intrinsics.areEqual(this.watch, ((WatchItem) obj).watch);
    }

    @Override
    public final int hashCode() {
        return this.watch.hashCode();
    }

    @Override
    public final String toString() {
        return "Single(w=" + this.watch + ")";
    }
}
