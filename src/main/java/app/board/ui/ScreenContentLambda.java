/*
 * Fills a lazy list for one of two screens, picked by caseIndex: a list page of city groups and
 * single entries, or a trip detail with its watches, connections, an add entry and any error. Each
 * constructor fixes caseIndex and loads the five generic fields, which invoke casts back to the
 * types its branch expects before adding keyed items wrapped in ComposableBlock.
 */
package app.board.ui;


import app.account.DetailRow;
import app.account.FlightBoardUtils;
import app.account.WatchRepository;
import androidx.compose.runtime.MutableState;
import app.ui.board.BoardContentLambda;


import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.TripConnection;

import composable.ComposableBlock;
import concat.StringConcatHelper;
import coroutines.AddWatchContent;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import lazy.HashUtil;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One Function1 that serves two unrelated callbacks (R8 merged four; kinds 0 and 1 are
 * MergeScreenLambda's now). The constructor that ran fixes caseIndex,
 * which picks the branch in invoke. The five generic fields hold a different set of values for
 * each branch.
 */
public final class ScreenContentLambda implements Function1 {

    /**
     * 2 is the list page and 3 the trip detail: any value other than 2 falls to the trip-detail
     * branch. (Kinds 0 and 1, code entry and the scanner view, are MergeScreenLambda's.)
     */
    public final int caseIndex;

    /**
     * Trip detail: first is the trip, second the watches, third the colors, fourth the change
     * callback, fifth the coroutine scope; list page: first is the search state, second the map,
     * third the city groups, fourth the singles, fifth the settings holder.
     */
    public final Object first;

    public final Object fifth;

    public final Object second;

    public final Object third;

    public final Object fourth;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2: {
                Map map = (Map) this.second;
                List cityGroups = (List) this.third;
                List singles = (List) this.fourth;
                MutableState searchState = (MutableState) this.first;
                SettingsHolder settingsHolder = (SettingsHolder) this.fifth;
                LazyListScope lazyScope = (LazyListScope) obj;
                // Throws if the receiver scope is null.
                Intrinsics.checkNotNullParameter(lazyScope, "$this$ListPage");
                SettingsContent header = new SettingsContent(searchState, 1);
                // The search header always comes first and, with mask 3, gets no key; the other
                // items here use mask 2 and pass their own key.
                HashUtil.item$default(lazyScope, null, new ComposableBlock(401104633, header, true), 3);
                // An empty map shows the empty state; a non-empty map whose city groups and
                // singles are both empty shows the title slot instead; otherwise groups are
                // listed, then singles.
                if (map.isEmpty()) {
                    HashUtil.item$default(lazyScope, null, BoardComposablesKt.getEmptyState(), 3);
                } else if (cityGroups.isEmpty() && singles.isEmpty()) {
                    HashUtil.item$default(lazyScope, null, BoardComposablesKt.getTitleSlot(), 3);
                } else {
                    for (Pair pair : (List<Pair>) cityGroups) {
                        String city = (String) pair.getFirst();
                        List entries = (List) pair.getSecond();
                        // Keys are city- plus the city name, e.g. city-Oslo, so city names must be
                        // distinct for keys to stay unique.
                        String key = StringConcatHelper.concat("city-", city);
                        app.board.ui.BoardContentLambda block = new app.board.ui.BoardContentLambda(city, entries, settingsHolder, 5);
                        HashUtil.item$default(lazyScope, key, new ComposableBlock(1865397377, block, true), 2);
                    }
                    // All single entries share one item keyed single, added only when there are
                    // any; it also receives the city groups.
                    if (!singles.isEmpty()) {
                        app.board.ui.BoardContentLambda block = new app.board.ui.BoardContentLambda(cityGroups, singles, settingsHolder, 6);
                        HashUtil.item$default(lazyScope, "single", new ComposableBlock(-1918668323, block, true), 2);
                    }
                }
                return unit;
            }
            default: {
                BoardTrip boardTrip = (BoardTrip) this.first;
                List watches = (List) this.second;
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                BoardColors boardColors = (BoardColors) this.third;
                CoroutineScope coroutineScope = (CoroutineScope) this.fifth;
                Function0 onChanged = (Function0) this.fourth;
                LazyListScope lazyScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                app.board.ui.BoardContentLambda head = new app.board.ui.BoardContentLambda(boardTrip, boardColors, watches, 12);
                // The head item always comes first, keyed head.
                HashUtil.item$default(lazyScope, "head", new ComposableBlock(-931993215, head, true), 2);
                // getPast is compared with TRUE, so a null value counts as not past and keeps the
                // highlight and add items.
                if (!Intrinsics.areEqual(boardTrip.getPast(), Boolean.TRUE)) {
                    Set<DetailRow> rows = Collections.singleton(DetailRow.TRIP);
                    Intrinsics.checkNotNullExpressionValue(rows, "singleton(...)");
                    // Looks for a watch to highlight in the TRIP row only; when none is found the
                    // vpn item is left out.
                    Pair highlighted = FlightBoardUtils.pickHighlightedWatch(watches, null, rows);
                    if (highlighted != null) {
                        DetailRow row = (DetailRow) highlighted.getFirst();
                        FlightWatch watch = (FlightWatch) highlighted.getSecond();
                        // This BoardContentLambda is the imported app.ui.board class, not the
                        // app.board.ui one used for the other items.
                        BoardContentLambda content = new BoardContentLambda(8, row, watch);
                        HashUtil.item$default(lazyScope, "vpn", new ComposableBlock(1743420541, content, true), 2);
                    }
                }
                // Each watch adds an item keyed by its id, followed by a conn: item when the trip
                // reports a connection for it, so ids must be unique; e.g. watches A and B where
                // only A connects give A, conn:A, B.
                for (FlightWatch flightWatch : (List<FlightWatch>) watches) {
                    String id = flightWatch.getId();
                    TripBoardContent content = new TripBoardContent(boardTrip, flightWatch, boardColors, coroutineScope, onChanged);
                    HashUtil.item$default(lazyScope, id, new ComposableBlock(-703316839, content, true), 2);
                    TripConnection connection = boardTrip.connection(flightWatch);
                    if (connection != null) {
                        String key = StringConcatHelper.concat("conn:", flightWatch.getId());
                        TripConnectionItem item = new TripConnectionItem(connection, 1);
                        HashUtil.item$default(lazyScope, key, new ComposableBlock(-1955489497, item, true), 2);
                    }
                }
                // The add entry comes after all watches and only for trips not marked past.
                if (!Intrinsics.areEqual(boardTrip.getPast(), Boolean.TRUE)) {
                    AddWatchContent addContent = new AddWatchContent(boardTrip);
                    HashUtil.item$default(lazyScope, "add", new ComposableBlock(1475172719, addContent, true), 2);
                }
                // The error item reads the repository's shared message on each invocation and
                // comes last, keyed err; a null message adds nothing.
                String error = (String) WatchRepository.errorMessage.getValue();
                if (error != null) {
                    ScreenContent message = new ScreenContent(boardColors, error, 7, false);
                    HashUtil.item$default(lazyScope, "err", new ComposableBlock(-1770435935, message, true), 2);
                }
                return unit;
            }
        }
    }

    /**
     * Builds the trip-detail variant with caseIndex 3, though any value but 2 takes the same
     * branch.
     */
    public ScreenContentLambda(BoardTrip trip, List watches, BoardColors colors, CoroutineScope scope, Function0 onChanged) {
        this.caseIndex = 3;
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.first = trip;
        this.second = watches;
        this.third = colors;
        this.fifth = scope;
        this.fourth = onChanged;
    }

    /**
     * Builds the list-page variant with caseIndex 2.
     */
    public ScreenContentLambda(Map map, List cityGroups, List singles, MutableState searchState, SettingsHolder settingsHolder) {
        this.caseIndex = 2;
        this.second = map;
        this.third = cityGroups;
        this.fourth = singles;
        this.first = searchState;
        this.fifth = settingsHolder;
    }

}
