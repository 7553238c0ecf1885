/*
 * Fills a lazy list for the board when invoked with a LazyListScope. It adds a title row, then
 * either an empty-state row when WatchRepository has no watches or one block per date from the
 * groups map, then an optional past row and favourite airport and airline sections. Each row is
 * added with its own string key built from fixed prefixes and ids, so keys differ between rows.
 * Items inside a date block are either single watches or trips, and a trip is followed by one row
 * per watch and an optional connection row for each.
 */
package app.board.ui;

import app.account.WatchRepository;
import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.TripConnection;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoardListContent implements wb.c_2 {
    // Java casts it to wb.c_2 (Function1 under R8's name g).
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }


    /**
     * Maps each LocalDate to its list of TimeSource items. Iteration follows this TreeMap's key
     * order, and that order fixes the order of the day blocks in the list.
     */
    public final TreeMap groups;
    /**
     * Count shown in the past row. That row is added only when the count is above zero.
     */
    public final int pastCount;
    public final BoardColors palette;
    public final String query;
    public final String airportCode;
    public final String airportName;

    public BoardListContent(int pastCount, String query, String airportCode, String airportName, TreeMap groups, BoardColors palette) {
        WatchRepository repository = WatchRepository.INSTANCE;
        this.groups = groups;
        this.pastCount = pastCount;
        this.palette = palette;
        this.query = query;
        this.airportCode = airportCode;
        this.airportName = airportName;
    }

    @Override
    public Object invoke(Object p) {
        WatchRepository repository = WatchRepository.INSTANCE;
        androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) p;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        BoardColors boardColors;
        ScreenContent title = new ScreenContent(boardColors = this.palette, this.query, 6);
        i1.v_2.z($this$LazyColumn, "title", new k2.d_2(969028321, title, true), 2);
        // Emptiness is judged from the repository's watches, not from groups. When there are no
        // watches, the groups map is not read at all and only the empty-state row follows the
        // title.
        if (WatchRepository.getWatches().isEmpty()) {
            i1.v_2.z($this$LazyColumn, "empty", BoardComponents.getEmptyStateContent(), 2);
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) this.groups.entrySet()) {
                LocalDate key = (LocalDate) entry.getKey();
                Iterable items = (List) entry.getValue();
                Intrinsics.checkNotNull(items);
                int index = 0;
                for (Object element : items) {
                    int nextIndex = index + 1;
                    // index starts at 0 and only grows, so this branch is reached only after the
                    // counter overflows past Integer.MAX_VALUE and turns negative.
                    if (index < 0) {
                        zb.a_2.W();
                        throw null;
                    }
                    TimeSource item = (TimeSource) element;
                    // The day header goes above the first entry of each day, a watch or a trip.
                    if (index == 0) {
                        String dayKey = "day:" + key;
                        ic.g_2 header = new ic.g_2(3, key);
                        i1.v_2.z($this$LazyColumn, dayKey, new k2.d_2(-22193724, header, true), 2);
                    }
                    // Items must be SingleWatchSource or TripSchedule. Any other TimeSource throws
                    // f7.e_2.
                    if (item instanceof SingleWatchSource) {
                        SingleWatchSource single = (SingleWatchSource) item;
                        // A single watch uses its bare id as the key. Watches nested in a trip use
                        // trip:<tripId>:<watchId>, so a watch shown both alone and inside a trip
                        // gets two different keys.
                        String id = single.watch.getId();
                        BoardContentLambda content = new BoardContentLambda(single, this.airportCode, this.airportName, 11);
                        i1.v_2.z($this$LazyColumn, id, new k2.d_2(2053844521, content, true), 2);
                    } else {
                        if (!(item instanceof TripSchedule)) {
                            throw new f7.e_2(0);
                        }
                        TripSchedule schedule = (TripSchedule) item;
                        BoardTrip boardTrip = schedule.trip;
                        Iterable watches = schedule.watches;
                        // For a trip T with watches w1 and w2, the rows come out as trip:T,
                        // trip:T:w1, conn:T:w1 if present, trip:T:w2, and conn:T:w2 if present.
                        String tripKey = v.r_2.d("trip:", boardTrip.getId());
                        app.ui.board.BoardContentLambda tripContent = new app.ui.board.BoardContentLambda(6, boardTrip, watches);
                        i1.v_2.z($this$LazyColumn, tripKey, new k2.d_2(-1970637385, tripContent, true), 2);
                        for (FlightWatch watch : (Iterable<FlightWatch>) watches) {
                            String watchKey = "trip:" + boardTrip.getId() + ":" + watch.getId();
                            ic.g_2 headerLambda = new ic.g_2(2, watch);
                            i1.v_2.z($this$LazyColumn, watchKey, new k2.d_2(39926991, headerLambda, true), 2);
                            // A connection row follows a watch only when the trip returns a
                            // connection for it. A null return adds nothing.
                            TripConnection connection = boardTrip.connection(watch);
                            if (connection != null) {
                                String connectionKey = "conn:" + boardTrip.getId() + ":" + watch.getId();
                                TripConnectionItem connectionItem = new TripConnectionItem(connection, 0);
                                i1.v_2.z($this$LazyColumn, connectionKey, new k2.d_2(-2106256803, connectionItem, true), 2);
                            }
                        }
                    }
                    index = nextIndex;
                }
            }
        }
        // The past and favourites sections come after the date blocks in both the empty and the
        // non-empty case.
        int pastCount = this.pastCount;
        if (pastCount > 0) {
            // boardColors is the palette captured when the title row was built above.
            PastTripItem content4 = new PastTripItem(boardColors, pastCount);
            i1.v_2.z($this$LazyColumn, "past", new k2.d_2(-1037695565, content4, true), 2);
        }
        // Each favourites section is a header row plus a content row, keyed favA and favAT for
        // airports and favL and favLT for airlines. A section appears only when the matching
        // repository list is non-empty.
        if (!WatchRepository.getFavAirports().isEmpty()) {
            i1.v_2.z($this$LazyColumn, "favA", BoardComponents.getLabelStyle(), 2);
            BoardContentLambda3 content5 = new BoardContentLambda3(12);
            i1.v_2.z($this$LazyColumn, "favAT", new k2.d_2(-1285352853, content5, true), 2);
        }
        if (!WatchRepository.getFavAirlines().isEmpty()) {
            i1.v_2.z($this$LazyColumn, "favL", BoardComponents.getBodyStyle3(), 2);
            BoardContentLambda3 content6 = new BoardContentLambda3(13);
            i1.v_2.z($this$LazyColumn, "favLT", new k2.d_2(-637125396, content6, true), 2);
        }
        return Unit.INSTANCE;
    }
}
