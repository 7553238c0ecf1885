/*
 * LocationListener that pushes every new fix to NearbyAirportCache.onLocation. When a provider is
 * disabled, it calls NearbyAirportCache.refreshIfNeeded instead.
 */
package app.account;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocationUpdateListener implements LocationListener {

    @Override
    public final void onLocationChanged(Location location) {
        xb.k_2.e(location, "location");
        MutableStateFlow nearestState = NearbyAirportCache.nearestState;
        NearbyAirportCache.onLocation(location);
    }

    /**
     * A provider turning off produces no location, so a refresh is requested instead.
     */
    @Override
    public final void onProviderDisabled(String str) {
        xb.k_2.e(str, "provider");
        MutableStateFlow nearestState = NearbyAirportCache.nearestState;
        NearbyAirportCache.refreshIfNeeded();
    }

    /**
     * Left empty, so status changes neither deliver a location nor trigger a refresh.
     */
    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
