/*
 * Time source for a single flight watch: the watch's times are resolved and then turned into an
 * instant. Equality and hashing depend only on the watch.
 */
package app.board.ui;

import com.dalrinia.airportboard.core.model.FlightWatch;

import app.flight.FlightTimes;
import java.time.Instant;

public final class SingleWatchSource extends TimeSource {
    public final FlightWatch watch;

    public SingleWatchSource(FlightWatch w) {
        super();
        xb.k_2.e(w, "w");
        this.watch = w;
    }

    @Override
    public final Instant currentInstant() {
        FlightWatch flightWatch = this.watch;
        Instant instant2 = FlightTimes.resolveInstant(flightWatch, FlightTimes.resolveTimes(flightWatch, null));
        if (instant2 == null) {
            // A watch with no resolvable time maps to Instant.MAX, which is later than any real
            // instant.
            instant2 = Instant.MAX;
        }
        return instant2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleWatchSource)) {
            return false;
        }
        SingleWatchSource singleWatchSource = (SingleWatchSource) obj;
        if (!xb.k_2.a(this.watch, singleWatchSource.watch)) {
            return false;
        }
        return true;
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
