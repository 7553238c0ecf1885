/*
 * Runs at every process start. It stores the Application in the static instance, starts Firebase,
 * asks for the device id and then restores cached state before creating the notification channels.
 * Three restores run in turn, each in its own try: the catalog file into AirportCatalog's flows,
 * the "nearby.cache" preference into NearbyAirportCache.nearestState, and the "nearby.coord"
 * preference into NearbyAirportCache.lastLocation. A failing restore is caught and dropped, so the
 * later ones still run and the affected state keeps whatever value it had.
 */
package com.dalrinia.airportboard;

import android.app.Application;
import android.location.Location;

import app.account.FlightBoardUtils;
import app.account.NearbyAirportCache;
import app.account.PushNotifications;
import app.watch2.AppContext;

import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.Catalog$Stored;
import com.dalrinia.airportboard.core.model.CatalogAirline;
import com.dalrinia.airportboard.core.model.CatalogAirport;
import com.dalrinia.airportboard.core.model.NearestResponse;
import com.dalrinia.airportboard.core.model.SerializersKt;

import com.google.firebase.FirebaseApp;

import fc.l_2;
import fc.r_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.Json;

public final class BoardApp extends Application {
    public static BoardApp instance;
    public static final AppContext Companion = new AppContext();

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // On a device FirebaseInitProvider starts Firebase from the merged manifest; this build merges
        // no library manifests, so the app starts it (FCM token for the push registrations).
        FirebaseApp.initializeApp(this);
        FlightBoardUtils.INSTANCE.getDeviceId(this);
        AirportCatalog airportCatalog = AirportCatalog.INSTANCE;
        List coordinates = null;
        // Restores the stored airport and airline catalog.
        try {
            Json boardJson = SerializersKt.getBoardJson();
            KSerializer serializer = (KSerializer) Catalog$Stored.Companion.serializer();
            // The whole catalog file is read as text and decoded in one call. If reading or
            // decoding throws, control reaches the catch before any catalog field below is set.
            Catalog$Stored catalog = (Catalog$Stored) boardJson.decodeFromString(serializer, ub.a_2.X(AirportCatalog.getCatalogFile()));
            AirportCatalog.catalogVersion = catalog.version;
            MutableStateFlow logosEnabled = AirportCatalog.logosEnabled;
            Boolean showLogos = catalog.showLogos;
            // A stored catalog with no showLogos value counts as true, so logos stay on.
            Boolean logo = showLogos != null ? showLogos.booleanValue() : true;
            logosEnabled.setValue(logo);
            MutableStateFlow airportMap = AirportCatalog.airportMap;
            Iterable airports = catalog.airports;
            // Sizes the map so it holds every entry without growing. collectionSizeOrDefault gives
            // the list size (10 for a non-collection), mapCapacity scales it, and anything under
            // 16 is raised to 16. For example, 30 airports give 30 / 0.75 + 1 = 41, while 5
            // airports give 7, which is raised to 16.
            int airportCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(airports, 10));
            int minCapacity = 16;
            int airportSize = airportCapacity < 16 ? 16 : airportCapacity;
            Map airportsByIata = new LinkedHashMap<>(airportSize);
            for (Object airport : airports) {
                // Entries are keyed by IATA code. When two airports share a code, the later value
                // replaces the earlier one but keeps the first one's place in iteration order.
                airportsByIata.put(((CatalogAirport) airport).getIata(), airport);
            }
            // The map is published with one setValue only after it is fully built, so collectors
            // of airportMap never see a partly filled map.
            airportMap.setValue(airportsByIata);
            MutableStateFlow airlineMap = AirportCatalog.airlineMap;
            Iterable airlines = catalog.airlines;
            int airlineCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(airlines, 10));
            int airlineSize = airlineCapacity >= 16 ? airlineCapacity : minCapacity;
            Map airlinesByIata = new LinkedHashMap<>(airlineSize);
            for (Object airline : airlines) {
                airlinesByIata.put(((CatalogAirline) airline).getIata(), airline);
            }
            airlineMap.setValue(airlinesByIata);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        MutableStateFlow nearestState = NearbyAirportCache.nearestState;
        // Mode 0 is private mode. When "nearby.cache" is present, it is decoded as a
        // NearestResponse so nearestState starts with the last stored result. Unparseable JSON is
        // dropped.
        String cached = AppContext.getContext().getSharedPreferences("board_prefs", 0).getString("nearby.cache", null);
        if (cached != null) {
            try {
                NearbyAirportCache.nearestState.setValue((NearestResponse) SerializersKt.getBoardJson().decodeFromString((KSerializer) NearestResponse.Companion.serializer(), cached));
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }
        }
        String coord = AppContext.getContext().getSharedPreferences("board_prefs", 0).getString("nearby.coord", null);
        if (coord != null) {
            // The stored coordinate text is split at commas, and any part for which r_2.i0 gives
            // null is skipped instead of rejecting the whole value.
            Iterable iterable = l_2.N0(coord, new String[]{","}, 6);
            ArrayList parts = new ArrayList<>();
            for (String part : (Iterable<String>) iterable) {
                Double number = r_2.i0(part);
                if (number != null) {
                    parts.add(number);
                }
            }
            // Only a latitude,longitude pair is accepted.
            if (parts.size() == 2) {
                // Text that yields one, or three or more, usable numbers leaves coordinates null,
                // so lastLocation is left unchanged.
                coordinates = parts;
            }
            if (coordinates != null) {
                // The restored Location has only latitude and longitude, under the provider name
                // "cache"; it has no time or accuracy.
                Location location = new Location("cache");
                location.setLatitude(((Number) coordinates.get(0)).doubleValue());
                location.setLongitude(((Number) coordinates.get(1)).doubleValue());
                NearbyAirportCache.lastLocation = location;
            }
        }
        PushNotifications pushNotifications = PushNotifications.INSTANCE;
        PushNotifications.createNotificationChannels(this);
    }
}
