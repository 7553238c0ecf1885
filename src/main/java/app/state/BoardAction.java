/*
 * Packs many small UI actions into one callable object. kind picks the branch that invoke runs,
 * and first and second carry that branch's two arguments, cast to the types the branch expects.
 * The branches do several kinds of work: walking a ScatterSet, searching a composer's slot table
 * for an object, and writing Compose MutableState values. Others update the watch repository's
 * lists and persist them, start location-permission and VPN prompts, or build a JsonNames
 * alternative-name map for a serial descriptor. Five typed constructors fix kind. The generic
 * constructor leaves kind to the caller, so its arguments must match that kind's casts or invoke
 * throws ClassCastException.
 */
package app.state;

import android.content.Context;

import com.dalrinia.airportboard.core.AirportCatalog;
import com.dalrinia.airportboard.core.model.BoardAirport;
import com.dalrinia.airportboard.core.model.BoardDirection;
import com.dalrinia.airportboard.core.model.CatalogAirport;
import com.dalrinia.airportboard.core.model.Flight;
import com.dalrinia.airportboard.core.model.FlightCity;
import com.dalrinia.airportboard.core.model.FlightPreview;
import com.dalrinia.airportboard.core.model.FlightRef;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.FoundAirline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.account.Airline2;
import app.account.FlightSelected;
import app.account.FlightWatchSync;
import app.account.VpnDetector;
import app.account.PaywallPlan;
import app.account.PayMethod;
import app.account.WatchRepository;
import app.board.ui.Airport;
import app.board.ui.PickerActions;
import app.board.ui.SettingsHolder;

import app.watch2.AppContext;
import kotlin.Unit;
import checks.PermissionCheck;
import collect.EmptyItems;
import collect.EmptyMapping;
import collect.ListOps;
import collect.MapOps;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import inspection.SlotMatch;
import inspection.Store;
import jsonnames.NamingChecks;
import kotlinx.serialization.json.JsonNames;
import jsontree.JsonFormat;
import kotlinx.serialization.json.JsonConfiguration;
import jvmutil.Nullness;
import kinds.EntryKinds;
import launchers.PermissionLauncher;
import androidx.collection.ScatterSet;
import serial.FormatException;
import androidx.compose.ui.focus.FocusManager;
import tabutil.TabStateOps;
import tasks.Launchers;
import kotlinx.coroutines.CoroutineScope;
import tooling.SlotQueries;

public final class BoardAction implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        // a() and invoke share one code path, so both entry points run the same branch for the
        // same kind.
        return invoke();
    }

    /**
     * Kinds 0 to 17 have their own case. Any other value, including a negative one, falls to the
     * JsonNames map builder.
     */
    public final int kind;
    /**
     * first and second are read per kind; for example, kind 13 treats first as the airport code
     * and second as the dialog flag state.
     */
    public final Object first;
    public final Object second;

    /**
     * The caller picks kind here, so first and second must have the types that kind casts them to.
     */
    public BoardAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branch for kind. Most branches return Unit; kinds 1, 4 and the default branch
     * return a computed value.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Locals used by several branches: fromIata stays empty unless kind 14 finds an origin
        // code, match stays null unless kind 1 finds its object, and done is the Unit that most
        // branches return.
        String fromIata = "";
        SlotMatch match = null;
        Unit done = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 hands each occupied element of the set to the sink. It reads the
                    // set's control words group by group instead of iterating.
                    ScatterSet set = (ScatterSet) first;
                    ElementSink sink = (ElementSink) second;
                    Object[] keys = set.elements;
                    long[] metadata = set.metadata;
                    // lastGroup is the index of the final metadata word scanned. With fewer than
                    // two words the branch returns at once and the sink is never called.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every group before the last, group - lastGroup is negative,
                                // so the shift gives 0 and all 8 slots are scanned. On the last
                                // group the difference is 0, ~0 >>> 31 is 1, and only 7 slots are
                                // read.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of word belongs to the current slot. Its
                                    // element sits at group * 8 + slot; for example, group 2, slot
                                    // 3 reads keys[19].
                                    if ((0xffL & word) < 128L) {
                                        sink.accept(keys[(group << 3) + slot]);
                                    }
                                    // Shifting right by one byte brings the next slot's control
                                    // byte into the low position.
                                    word >>= 8;
                                }
                                // Only the last group has a partial count, so returning here ends
                                // the walk after its slots.
                                if (slotCount != 8) {
                                    return done;
                                }
                            }
                            // Reaching the last group ends the walk, even when that group was
                            // skipped because no slot in it was occupied.
                            if (group == lastGroup) {
                                return done;
                            }
                            group++;
                        }
                    }
                    return done;
                }
            case 1:
                {
                    // Kind 1 runs only while the composer is inserting. If second is found, the
                    // result is the slot query for its location joined with composer.current().
                    // Otherwise the empty collection is returned.
                    Composer composer = ((Store) first).composer;
                    SlotTable slots = composer.slots();
                    boolean inserting = composer.inserting;
                    Collection result = EmptyItems.INSTANCE;
                    if (inserting) {
                        // The reader is closed in finally, so an exception thrown during the scan
                        // still releases it.
                        SlotReader reader = slots.openReader();
                        int group = 0;
                        try {
                            int nextGroup;
                            // Finds the first group, or slot inside a group, that holds the target value.
                            search: for (; group < slots.size; group = nextGroup) {
                                groupCheck: {
                                    if (reader.isGroup(group)) {
                                        Object value = reader.valueAt(group);
                                        // Matches by identity, either the value itself or a
                                        // RememberObserverHolder wrapping it; equals is never used.
                                        if (value != second) {
                                            androidx.compose.runtime.RememberObserverHolder holder;
                                            if (value instanceof androidx.compose.runtime.RememberObserverHolder) {
                                                holder = (androidx.compose.runtime.RememberObserverHolder) value;
                                            } else {
                                                holder = null;
                                            }
                                            if ((holder != null ? holder.getWrapped() : null) != second) {
                                                break groupCheck;
                                            }
                                        }
                                        // A match on the group value itself records no slot index,
                                        // and the search ends.
                                        match = new SlotMatch(group, null);
                                        break;
                                    }
                                }
                                int[] groups = reader.groups;
                                int slotStart = SlotTables.slotStart(groups, group);
                                nextGroup = group + 1;
                                // The slot count is the value at groups[nextGroup * 5 + 4] minus
                                // slotStart, or reader.end minus slotStart for the final group.
                                // For example, 14 and 10 give 4 slots.
                                int slotCount = (nextGroup < reader.groupCount ? groups[nextGroup * 5 + 4] : reader.end) - slotStart;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object value = reader.slotAt(group, slot);
                                    if (value != second) {
                                        androidx.compose.runtime.RememberObserverHolder holder;
                                        if (value instanceof androidx.compose.runtime.RememberObserverHolder) {
                                            holder = (androidx.compose.runtime.RememberObserverHolder) value;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.getWrapped() : null) != second) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    // The slot index is boxed because SlotMatch takes a nullable
                                    // Integer, which distinguishes a slot hit from a group hit.
                                    Integer slotIndex = slot;
                                    match = new SlotMatch(group, slotIndex);
                                    break search;
                                }
                            }
                        } finally {
                            reader.close();
                        }
                        // A second reader is opened only for the query and is closed in its own
                        // finally block.
                        if (match != null) {
                            int matchIndex = match.index;
                            Integer matchGroup = match.group;
                            if (composer.inserting) {
                                SlotReader matchReader = slots.openReader();
                                try {
                                    result = SlotQueries.write(matchReader, matchIndex, matchGroup);
                                } finally {
                                    matchReader.close();
                                }
                            }
                            // Once a match exists, composer.current() is appended to result even
                            // if the query did not run.
                            result = ListOps.plusAll(result, composer.current());
                        }
                    }
                    return result;
                }
            case 2:
                {
                    // Kind 2 publishes the chosen preview into the given state.
                    FlightPreview preview = (FlightPreview) first;
                    ((androidx.compose.runtime.MutableState) second).setValue(preview);
                    return done;
                }
            case 3:
                {
                    // Kind 3 stores true when the permission check on the context is not granted,
                    // and false when it is.
                    Context context = (Context) first;
                    ((androidx.compose.runtime.MutableState) second).setValue(!new PermissionCheck(context).isGranted());
                    return done;
                }
            case 4:
                {
                    // Kind 4 wraps a name in mutable state. A null name is looked up by the
                    // upper-cased code in boardTerminals; for example, "lhr" becomes "LHR". A
                    // missing key leaves the state holding null. Locale.ROOT keeps the case change
                    // independent of the device locale.
                    String name = (String) first;
                    WatchRepository tabs = WatchRepository.INSTANCE;
                    String iata = (String) second;
                    if (name == null) {
                        Map names = (Map) WatchRepository.boardTerminals.getValue();
                        String key = iata.toUpperCase(Locale.ROOT);
                        name = (String) names.get(key);
                    }
                    return StateFactories.mutableOf(name);
                }
            case 5:
                {
                    // Kind 5 clears the text through the callback with an empty string, then
                    // touches the tab state.
                    Function1 callback = (Function1) first;
                    FocusManager tabState = (FocusManager) second;
                    callback.invoke("");
                    TabStateOps.touch(tabState);
                    return done;
                }
            // Kind 6 calls first with second as its only argument.
            case 6:
                {
                    ((Function1) first).invoke(second);
                    return done;
                }
            case 7:
                {
                    // Kind 7 starts tracking only when the watch is non-null, but calls onDone in
                    // either case.
                    FlightWatch watch = (FlightWatch) first;
                    Function0 onDone = (Function0) second;
                    WatchRepository tabs = WatchRepository.INSTANCE;
                    if (watch != null) {
                        WatchRepository.startTracking(watch);
                    }
                    onDone.invoke();
                    return done;
                }
            case 8:
                {
                    // Kind 8 opens the airport directly while info is visible. Otherwise a code
                    // with at least two terminals is written to the settings state, and any other
                    // code goes to the picker action with no terminal.
                    String code = ((Airport) first).iata;
                    SettingsHolder settings = (SettingsHolder) second;
                    WatchRepository tabs = WatchRepository.INSTANCE;
                    if ((Boolean) WatchRepository.infoVisible.getValue()) {
                        WatchRepository.openAirport(code, null);
                    } else {
                        Function2 fallback = new PickerActions(7);
                        AirportCatalog catalog = AirportCatalog.INSTANCE;
                        // A code shared by several airports needs a choice first.
                        if (AirportCatalog.getTerminals(code).size() >= 2) {
                            settings.state.setValue(code);
                        } else {
                            fallback.invoke(code, null);
                        }
                    }
                    return done;
                }
            case 9:
                {
                    // Kind 9 hides the dialog by writing false, then starts tracking. Unlike kind
                    // 7, it does not check the watch for null.
                    FlightWatch watch = (FlightWatch) first;
                    ((androidx.compose.runtime.MutableState) second).setValue(Boolean.FALSE);
                    WatchRepository tabs = WatchRepository.INSTANCE;
                    WatchRepository.startTracking(watch);
                    return done;
                }
            case 10:
                {
                    // Kind 10 starts a FlightWatchSync for the watch through Launchers.launch in
                    // the given scope and returns without using the launch result.
                    CoroutineScope scope = (CoroutineScope) first;
                    FlightWatch watch = (FlightWatch) second;
                    Launchers.launch(scope, null, new FlightWatchSync(watch, null, 1), 3);
                    return done;
                }
            case 11:
                {
                    Function0 onDone = (Function0) first;
                    Context context = (Context) second;
                    // onDone runs first; the VPN app opens only while no VPN is active.
                    onDone.invoke();
                    VpnDetector prompt = VpnDetector.INSTANCE;
                    if (!VpnDetector.isVpnActive()) {
                        prompt.openVpnApp(context);
                    }
                    return done;
                }
            case 12:
                {
                    // Kind 12 touches the tab state, then adds the airline to the current list,
                    // keyed by its IATA code.
                    FocusManager tabState = (FocusManager) first;
                    WatchRepository tabs = WatchRepository.INSTANCE;
                    FoundAirline airline = (FoundAirline) second;
                    TabStateOps.touch(tabState);
                    String iata = airline.getIata();
                    WatchRepository.addToCurrentList(new Airline2(iata));
                    return done;
                }
            case 13:
                {
                    // Kind 13 closes the dialog by writing false, removes the code from the recent
                    // airports, and saves the list under "recentAirports". The save reads
                    // getRecentAirports after the setValue.
                    WatchRepository tabs = WatchRepository.INSTANCE;
                    String code = (String) first;
                    ((androidx.compose.runtime.MutableState) second).setValue(Boolean.FALSE);
                    // The entry ("CODE[/terminal]") is removed from the recent list.
                    ArrayList list = ListOps.minus(WatchRepository.getRecentAirports(), code);
                    WatchRepository.recentAirports.setValue(list);
                    WatchRepository.saveList("recentAirports", WatchRepository.getRecentAirports());
                    return done;
                }
            case 14:
                {
                    // Kind 14 selects the flight with its departure airport. The origin IATA code
                    // is looked up in the catalog for its ICAO code, name and timezone; it is
                    // empty when the flight has no origin or no code.
                    Flight flight = (Flight) first;
                    FocusManager tabState = (FocusManager) second;
                    WatchRepository tabs = WatchRepository.INSTANCE;
                    TabStateOps.touch(tabState);
                    FlightCity from = flight.getFrom();
                    if (from != null) {
                        String iata = from.getIata();
                        if (iata != null) {
                            fromIata = iata;
                        }
                    }
                    AirportCatalog catalog = AirportCatalog.INSTANCE;
                    CatalogAirport airport = AirportCatalog.getAirport(fromIata);
                    String icao = airport != null ? airport.getIcao() : null;
                    String airportName = AirportCatalog.getAirportName(fromIata);
                    String timezone = airport != null ? airport.getTimezone() : null;
                    BoardAirport boardAirport = new BoardAirport(fromIata, icao, airportName, timezone);
                    // An empty code gives a null airport instead of a blank one. For example, a
                    // flight with no origin city yields FlightRef(flight, null, DEP, null).
                    BoardAirport selectedAirport = fromIata.length() == 0 ? null : boardAirport;
                    BoardDirection direction = BoardDirection.DEP;
                    FlightRef ref = new FlightRef(flight, selectedAirport, direction, null);
                    WatchRepository.addToCurrentList(new FlightSelected(ref));
                    return done;
                }
            case 15:
                {
                    // Kind 15 marks the request as shown and records locationAsked = true in
                    // board_prefs. Only then does it request coarse location.
                    PermissionLauncher launcher = (PermissionLauncher) first;
                    ((androidx.compose.runtime.MutableState) second).setValue(Boolean.TRUE);
                    // Mode 0 is Context.MODE_PRIVATE. apply() writes the preference asynchronously
                    // and does not report failure.
                    AppContext.get().getSharedPreferences("board_prefs", 0).edit().putBoolean("locationAsked", true).apply();
                    launcher.requestPermission("android.permission.ACCESS_COARSE_LOCATION");
                    return done;
                }
            case 16:
                {
                    // Kind 16 stores the chosen plan's period in the state, not the plan itself.
                    PaywallPlan choice = (PaywallPlan) first;
                    ((androidx.compose.runtime.MutableState) second).setValue(choice.period);
                    return done;
                }
            // Kind 17 passes the pay method to the callback.
            case 17:
                {
                    ((Function1) first).invoke((PayMethod) second);
                    return done;
                }
            default:
                {
                    // Any other kind validates the descriptor with NamingChecks, then maps each
                    // JsonNames alternative name to its element's index. A map left empty is
                    // returned as EmptyMapping.
                    SerialDescriptor descriptor = (SerialDescriptor) first;
                    JsonFormat format = (JsonFormat) second;
                    Map map = new LinkedHashMap<>();
                    JsonConfiguration settings = format.settings;
                    NamingChecks.validate(descriptor, format);
                    int elementCount = descriptor.getElementsCount();
                    // Maps every alternative name to its element index, rejecting duplicates.
                    for (int element = 0; element < elementCount; element++) {
                        Iterable annotations = descriptor.getElementAnnotations(element);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                list.add(annotation);
                            }
                        }
                        // Only an element with exactly one JsonNames annotation contributes names;
                        // none or several are ignored.
                        JsonNames altNames = (JsonNames) (list.size() == 1 ? list.get(0) : null);
                        if (altNames != null) {
                            String[] names = altNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String entryKind;
                                    // The descriptor's kind changes only the wording of the error
                                    // message: enum descriptors say "enum value" and all others
                                    // say "property".
                                    if (Nullness.areEqual(descriptor.getKind(), EntryKinds.ENUM)) {
                                        entryKind = "enum value";
                                    } else {
                                        entryKind = "property";
                                    }
                                    // A repeated name throws FormatException naming both elements.
                                    // For example, if elements 0 and 1 both list "x", the error
                                    // occurs at element 1 and cites element 0; a name listed twice
                                    // on one element also throws.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + entryKind + " " + descriptor.getElementName(element)
                                                + " is already one of the names for " + entryKind + " "
                                                + descriptor.getElementName(((Number) MapOps.getValue(name, map)).intValue()) + " in "
                                                + descriptor;
                                        throw new FormatException(message);
                                    }
                                    // The map keeps insertion order, so names appear in element
                                    // order and, within an element, in annotation order.
                                    map.put(name, element);
                                }
                            }
                        }
                    }
                    return map.isEmpty() ? EmptyMapping.INSTANCE : map;
                }
        }
    }

    /**
     * Typed constructor for kind 14: the flight to select, and the tab state to touch first.
     */
    public BoardAction(Flight flight, FocusManager tabState) {
        kind = 14;
        WatchRepository tabs = WatchRepository.INSTANCE;
        first = flight;
        second = tabState;
    }

    /**
     * Typed constructor for kind 7: a watch that may be null, and the callback to run afterwards.
     */
    public BoardAction(FlightWatch watch, Function0 onDone) {
        kind = 7;
        WatchRepository tabs = WatchRepository.INSTANCE;
        first = watch;
        second = onDone;
    }

    /**
     * Typed constructor for kind 13: the recent-airport entry to remove, and the dialog state to
     * clear.
     */
    public BoardAction(String code, androidx.compose.runtime.MutableState dialogShown) {
        kind = 13;
        WatchRepository tabs = WatchRepository.INSTANCE;
        first = code;
        second = dialogShown;
    }

    /**
     * Typed constructor for kind 4: a name that may be null, and the code used for the fallback
     * lookup.
     */
    public BoardAction(String name, String iata) {
        kind = 4;
        WatchRepository tabs = WatchRepository.INSTANCE;
        first = name;
        second = iata;
    }

    /**
     * Typed constructor for kind 12: the tab state, and the airline found by search.
     */
    public BoardAction(FocusManager tabState, FoundAirline airline) {
        kind = 12;
        WatchRepository tabs = WatchRepository.INSTANCE;
        first = tabState;
        second = airline;
    }
}
