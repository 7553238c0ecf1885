package app.state;


import com.dalrinia.airportboard.core.Catalog$Stored;
import com.dalrinia.airportboard.core.model.BoardDirection;
import com.dalrinia.airportboard.core.model.BoardLimits;
import com.dalrinia.airportboard.core.model.BoardResponse;
import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.CatalogAirline;
import com.dalrinia.airportboard.core.model.CatalogAirport;
import com.dalrinia.airportboard.core.model.CatalogResponse;
import com.dalrinia.airportboard.core.model.Flight;
import com.dalrinia.airportboard.core.model.NearAirport;
import com.dalrinia.airportboard.core.model.NotificationsResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.AirportCatalog;
import app.account.BoardViewModel;
import app.account.PushNotifications;
import app.account.SecureStorage;
import app.board.ui.BoardLocals;
import app.board.ui.LayoutMode;
import app.board.ui.WindowInfo;

import kotlin.Unit;
import errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import inspection.ModeLocals;
import inspection.TableLocals;
import registry.SavedLocals;
import registry.SavedValues;

/**
 * Supplies a value by kind. Unknown kinds return Unit.
 */
public final class DefaultProvider implements Function0 {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Reports first, then throws, so a read with no provided value never returns.
                    RuntimeErrors.report("Unexpected call to default provider");
                    throw new IllegalStateError(0);
                }
            case 1:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2:
                return new SavedValues(new LinkedHashMap<>());
            case 3:
                {
                    LocalKey local = SavedLocals.LOCAL;
                    // Several local kinds default to null.
                    return null;
                }
            case 4:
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
                    LocalKey local = TableLocals.LOCAL;
                    return null;
                }
            case 12:
                {
                    LocalKey local = ModeLocals.LOCAL;
                    return null;
                }
            case 13:
                return BoardDirection.childSerializer();
            case 14:
                return BoardLimits.Views.childSerializer();
            case 15:
                return BoardResponse.childSerializer();
            case 16:
                return BoardTrip.childSerializer();
            case 17:
                return BoardTrip.nestedSerializer();
            case 18:
                return CatalogAirline.childSerializer();
            case 19:
                return CatalogAirport.childSerializer();
            case 20:
                return CatalogAirport.nestedSerializer();
            case 21:
                return CatalogResponse.childSerializer();
            case 22:
                return CatalogResponse.nestedSerializer();
            case 23:
                return Flight.childSerializer();
            case 24:
                return NearAirport.childSerializer();
            case 25:
                return NotificationsResponse.childSerializer();
            case 26:
                // Default window of width 400 in compact layout.
                return new WindowInfo(400, LayoutMode.COMPACT);
            case 27:
                {
                    ProvidedValueFactory local = BoardLocals.flagLocal;
                    return Boolean.FALSE;
                }
            case 28:
                return StateFactories.mutableOf(BoardDirection.DEP);
            default:
                return Unit.INSTANCE;
        }
    }
}
