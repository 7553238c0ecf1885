/*
 * Hands a single location callback to NearbyAirportCache. The LocationManager and provider name
 * are fixed at construction and are used only for the fallback lookup.
 */
package app.account;

import android.location.Location;
import android.location.LocationManager;

import java.util.function.Consumer;

import kotlinx.coroutines.flow.MutableStateFlow;

// Uses the current location if one was delivered, else falls back to the provider's last known location.
public final class LastKnownLocationConsumer implements Consumer {

    public final LocationManager manager;
    public final String provider;

    public LastKnownLocationConsumer(LocationManager manager, String provider) {
        this.manager = manager;
        this.provider = provider;
    }

    /**
     * The cast throws ClassCastException for any argument that is neither a Location nor null.
     * Exactly one onLocation call is made per accept.
     */
    @Override
    public final void accept(Object obj) {
        Location loc = (Location) obj;
        MutableStateFlow nearestState = NearbyAirportCache.nearestState;
        if (loc != null) {
            NearbyAirportCache.onLocation(loc);
            return;
        }
        // getLastKnownLocation returns null when the provider has no cached fix, and that null
        // goes to onLocation unchanged.
        NearbyAirportCache.onLocation(this.manager
                .getLastKnownLocation(this.provider));
    }

    /**
     * Uses Consumer's default: the returned consumer runs this accept and then the given one.
     */
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
