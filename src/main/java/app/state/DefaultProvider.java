package app.state;

import android.content.SharedPreferences;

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

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.account.AirportIndex;
import app.account.AirportInfo;
import app.account.BoardViewModel;
import app.account.SecureStorage;
import app.board.ui.BoardLocals;
import app.board.ui.LayoutMode;
import app.board.ui.WindowInfo;

import app.watch2.AppContext;
import base.FailureResult;
import base.LazyValue;
import base.VoidResult;
import closing.CloseOps;
import codecs.ListCodec;
import codecs.PrimitiveCodec;
import collect.EmptyItems;
import collect.IterableOps;
import collect.MapOps;
import errors.IllegalStateError;
import functions.Func0;
import inspection.ModeLocals;
import inspection.TableLocals;
import jsontree.JsonFormat;
import jsontree.JsonList;
import jsontree.JsonNode;
import jsontree.JsonNodes;
import jsontree.NodeReader;
import registry.SavedLocals;
import registry.SavedValues;
import results.ResultOps;
import textenc.Encodings;
import textio.TextReading;

/**
 * Supplies a value by kind. Unknown kinds return VoidResult.
 */
public final class DefaultProvider implements Func0 {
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
                {
                    LazyValue entries = AirportIndex.entries;
                    Object result;
                    loaded: {
                        Throwable error;
                        failed: {
                            BufferedReader reader;
                            try {
                                InputStream stream = AppContext.get().getAssets().open("airports.json");
                                Charset charset = Encodings.UTF_8;
                                InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                reader = new BufferedReader(streamReader, 8192);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            String text;
                            try {
                                text = TextReading.readText(reader);
                            } catch (Throwable e) {
                                try {
                                    CloseOps.closeFinally(reader, e);
                                    // After closing, the read error is rethrown and caught as the
                                    // load failure.
                                    throw e;
                                } catch (Throwable closeError) {
                                    error = closeError;
                                    break failed;
                                }
                            }
                            try {
                                // Closed before parsing, so a close failure is also recorded as a
                                // load failure.
                                reader.close();
                                JsonFormat format = JsonFormat.DEFAULT;
                                JsonNode node = (JsonNode) format.parse(text, NodeReader.INSTANCE);
                                PrimitiveCodec codec = JsonNodes.primitiveCodec;
                                JsonList list;
                                if (node instanceof JsonList) {
                                    list = (JsonList) node;
                                } else {
                                    list = null;
                                }
                                // A top-level value that is not a JSON array is a failure too.
                                if (list == null) {
                                    JsonNodes.typeError("JsonArray", node);
                                    throw null;
                                }
                                result = AirportIndex.parse(list);
                                break loaded;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        result = ResultOps.failure(error);
                    }
                    // Any failure while loading the bundled list yields an empty list.
                    return (List) (result instanceof FailureResult ? EmptyItems.INSTANCE : result);
                }
            case 5:
                {
                    Iterable entries = (List) AirportIndex.entries.getValue();
                    int capacity = MapOps.capacityFor(IterableOps.sizeOrDefault(entries, 10));
                    // Capacity never falls below 16.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap<>(initialCapacity);
                    for (Object entry : entries) {
                        // Entries are keyed by code; a repeated code keeps its first position but
                        // holds the last entry.
                        map.put(((AirportInfo) entry).code, entry);
                    }
                    return map;
                }
            case 6:
                return new BoardViewModel();
            case 7:
                {
                    Catalog$Stored.Companion companion = Catalog$Stored.Companion;
                    return new ListCodec(CatalogAirport.$serializer.INSTANCE);
                }
            case 8:
                {
                    Catalog$Stored.Companion companion = Catalog$Stored.Companion;
                    return new ListCodec(CatalogAirline.$serializer.INSTANCE);
                }
            case 9:
                {
                    SharedPreferences sharedPreferences = AppContext.get().getSharedPreferences("board_prefs", 0);
                    String string = sharedPreferences.getString("pushOpenSig", null);
                    // Generated once and persisted, so later calls return the same value.
                    if (string == null) {
                        string = UUID.randomUUID().toString();
                        sharedPreferences.edit().putString("pushOpenSig", string).apply();
                    }
                    return string;
                }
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
                return VoidResult.INSTANCE;
        }
    }
}
