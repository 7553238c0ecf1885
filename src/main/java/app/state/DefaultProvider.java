/*
 * Supplies default or lazily built values through one callable, choosing the value by kind. Kind 0
 * reports an error and throws; kind 1 throws because LocalSavedStateRegistryOwner is missing.
 * Other kinds create objects, load or index the airport catalog, open stored data, or return
 * kotlinx serializers for board models and string lists. Kinds 3, 11 and 12 return null, and kind
 * 27 returns false. Kinds above 28, and negative kinds, return Unit.
 */
package app.state;


import com.dalrinia.airportboard.core.Catalog$Stored;
import com.dalrinia.airportboard.core.model.BoardDirection;
import com.dalrinia.airportboard.core.model.BoardNotification;
import com.dalrinia.airportboard.core.model.BoardLimits;
import com.dalrinia.airportboard.core.model.BoardResponse;
import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.CatalogAirline;
import com.dalrinia.airportboard.core.model.CatalogAirport;
import com.dalrinia.airportboard.core.model.CatalogResponse;
import com.dalrinia.airportboard.core.model.Flight;
import com.dalrinia.airportboard.core.model.NearAirport;
import com.dalrinia.airportboard.core.model.NotificationsResponse;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.TripConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.AirportCatalog;
import app.account.BoardViewModel;
import app.account.PushNotifications;
import app.account.SecureStorage;
import app.board.ui.BoardStyles;
import app.board.ui.LayoutMode;
import app.board.ui.WindowInfo;

import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import inspection.ModeLocals;
import inspection.TableLocals;
import registry.SavedLocals;
import registry.SavedValues;

/**
 * Supplies a value by kind. Unknown kinds return Unit.
 */
public final class DefaultProvider implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }

    /**
     * kind is fixed at construction; for example, kind 26 returns WindowInfo(400, COMPACT) on each
     * call.
     */
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 is the default that ProvidedValueFactory's computed constructor
                    // installs. The report runs first, then IllegalStateError is thrown.
                    RuntimeErrors.report("Unexpected call to default provider");
                    throw new IllegalStateError(0);
                }
            case 1:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2:
                // Each call wraps a new empty LinkedHashMap, so separate calls do not share saved
                // values.
                return new SavedValues(new LinkedHashMap<>());
            case 3:
                {
                    CompositionLocal local = SavedLocals.LOCAL;
                    return null;
                }
            case 4:
                // Kinds 4 and 5 call the catalog's loader and indexer again on each invocation.
                return AirportCatalog.loadAirports();
            case 5:
                return AirportCatalog.indexAirports();
            case 6:
                return new BoardViewModel();
            case 7:
                return Catalog$Stored.airportsSerializer();
            case 8:
                return Catalog$Stored.airlinesSerializer();
            case 9:
                return PushNotifications.openSignature.getValue();
            case 10:
                return SecureStorage.openPrefs();
            case 11:
                {
                    CompositionLocal local = TableLocals.LOCAL;
                    return null;
                }
            case 12:
                {
                    CompositionLocal local = ModeLocals.LOCAL;
                    return null;
                }
            case 13:
                return BoardDirection.createSerializer();
            case 14:
                // Kinds 14, 18 to 20, 23 and 24 all return a List of String serializer.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 15:
                return BoardResponse.Companion.serializer();
            case 16:
                return BuiltinSerializersKt.ListSerializer(TripConnection.Companion.serializer());
            case 17:
                return BuiltinSerializersKt.ListSerializer(FlightWatch.Companion.serializer());
            case 18:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 19:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 20:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 21:
                return BuiltinSerializersKt.ListSerializer(CatalogAirport.Companion.serializer());
            case 22:
                return BuiltinSerializersKt.ListSerializer(CatalogAirline.Companion.serializer());
            case 23:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 24:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 25:
                return BuiltinSerializersKt.ListSerializer(BoardNotification.Companion.serializer());
            case 26:
                return new WindowInfo(400, LayoutMode.COMPACT);
            case 27:
                {
                    c2.i0_2 local = BoardStyles.secondaryLocal;
                    return Boolean.FALSE;
                }
            case 28:
                // Kind 28 returns mutable state whose initial value is DEP.
                return StateFactories.mutableOf(BoardDirection.DEP);
            default:
                return Unit.INSTANCE;
        }
    }
}
