package app.board.ui;

import android.content.Context;
import android.net.Uri;

import app.account.DetailRow;
import app.account.FlightBoardUtils;
import app.account.WatchRepository;
import app.state.MutableValue;
import app.ui.board.BoardContentLambda;

import arrays.ArrayUtils;
import collections.CollectionsDefaults;
import collections.CollectionsKt2;

import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.TripConnection;

import compat.ContextCompat;
import composable.ComposableBlock;
import concat.StringConcatHelper;
import coroutines.AddWatchContent;
import coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import executors.DirectExecutor;
import functions.Function0;
import functions.Function1;
import futures.Builder;
import internal.Intrinsics;
import lang.Failure;
import lang.Pair;
import lang.Unit;
import lazy.HashUtil;
import lazy.LazyScope;
import providers.LogSink;
import scan.ScanFuture;
import strings.Strings;
import text.StringSplitKt;
import text.TextPattern;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Function1 that serves four unrelated callbacks. The constructor that ran fixes caseIndex,
 * which picks the branch in invoke. The five generic fields hold a different set of values for
 * each branch.
 */
public final class ScreenContentLambda implements Function1 {

    /**
     * 0 is code entry, 1 the scanner view, 2 the list page and 3 the trip detail. Any value other
     * than 0 to 2 falls to the trip-detail branch.
     */
    public final int caseIndex;

    public final Object first;

    public final Object fifth;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Code-entry constructor (caseIndex 0). Note that fifth holds the scope, not the fourth
     * argument.
     */
    public ScreenContentLambda(MutableValue dialogState, MutableValue codeState, MutableValue pendingState, MutableValue resultState, CoroutineScope scope) {
        this.caseIndex = 0;
        this.first = dialogState;
        this.fifth = scope;
        this.second = codeState;
        this.third = pendingState;
        this.fourth = resultState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                MutableValue dialogState = (MutableValue) this.first;
                CoroutineScope scope = (CoroutineScope) this.fifth;
                MutableValue codeState = (MutableValue) this.second;
                MutableValue pendingState = (MutableValue) this.third;
                MutableValue resultState = (MutableValue) this.fourth;
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "it");
                // The dialog closes before the input is inspected, so it closes even when the
                // input turns out empty.
                dialogState.setValue(Boolean.FALSE);
                String trimmed = StringSplitKt.trim(code).toString();
                Object tokenResult;
                // A token query parameter wins over everything else. A parse failure becomes a
                // Failure value and is treated like a missing parameter rather than thrown.
                try {
                    tokenResult = Uri.parse(trimmed).getQueryParameter("token");
                } catch (Throwable th) {
                    tokenResult = Strings.fromThrowable(th);
                }
                String token = (String) (tokenResult instanceof Failure ? null : tokenResult);
                String found = token;
                if (token == null) {
                    // Without a slash the text is taken as a bare code and the path scan is
                    // skipped.
                    boolean hasSlash = StringSplitKt.contains(trimmed, "/");
                    found = token;
                    if (hasSlash) {
                        Object uriResult;
                        try {
                            uriResult = Uri.parse(trimmed);
                        } catch (Throwable th2) {
                            uriResult = Strings.fromThrowable(th2);
                        }
                        if (uriResult instanceof Failure) {
                            uriResult = null;
                        }
                        Uri uri = (Uri) uriResult;
                        found = token;
                        if (uri != null) {
                            String host = uri.getHost();
                            // Host and path segments are searched as one list. A null host adds
                            // nothing, and empty segments are dropped so an index into parts
                            // always lands on real text.
                            List hostParts = host != null ? ArrayUtils.listOf(host) : CollectionsDefaults.EMPTY;
                            List<String> pathSegments = uri.getPathSegments();
                            Intrinsics.checkNotNullExpressionValue(pathSegments, "getPathSegments(...)");
                            ArrayList joined = CollectionsKt2.plus(hostParts, pathSegments);
                            ArrayList parts = new ArrayList();
                            Iterator it = joined.iterator();
                            while (it.hasNext()) {
                                String part = (String) it.next();
                                Intrinsics.checkNotNull(part);
                                if (part.length() > 0) {
                                    parts.add(part);
                                }
                            }
                            // The code follows a "ref" or "gift" path segment
                            Iterator markers = ArrayUtils.asList(new String[]{"ref", "gift"}).iterator();
                            // "ref" is tried before "gift", and indexOf finds only the first
                            // occurrence of each. The marker must match exactly in lower case;
                            // only the segment after it is upper-cased. Example: parts [host, ref,
                            // ab12] give "AB12" when that matches codePattern.
                            while (true) {
                                if (markers.hasNext()) {
                                    String marker = (String) markers.next();
                                    int markerIndex = parts.indexOf(marker);
                                    if (markerIndex >= 0 && markerIndex + 1 < parts.size()) {
                                        Object candidate = parts.get(markerIndex + 1);
                                        Intrinsics.checkNotNullExpressionValue(candidate, "get(...)");
                                        String candidateUpper = ((String) candidate).toUpperCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(candidateUpper, "toUpperCase(...)");
                                        if (AccountMergeKt.codePattern.matches(candidateUpper)) {
                                            Object match = parts.get(markerIndex + 1);
                                            Intrinsics.checkNotNullExpressionValue(match, "get(...)");
                                            String matchUpper = ((String) match).toUpperCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(matchUpper, "toUpperCase(...)");
                                            found = matchUpper;
                                            break;
                                        }
                                    }
                                } else {
                                    // Neither marker led to a valid code, so the whole trimmed
                                    // text is used.
                                    found = null;
                                    break;
                                }
                            }
                        }
                    }
                }
                // A token from the query is used as given; any other miss falls back to the
                // trimmed input.
                String result = found != null ? found : trimmed;
                // Only values of at most 19 characters are upper-cased. Longer ones, such as a
                // whole link, keep their case.
                if (result.length() <= 19) {
                    result = result.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(result, "toUpperCase(...)");
                }
                // Empty input stores nothing and starts no lookup.
                if (result.length() != 0) {
                    codeState.setValue(result);
                    TextPattern pattern = AccountMergeKt.codePattern;
                    String upperCase = result.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // A value that already matches codePattern needs no lookup. Anything else goes
                    // to CodeLookupJob together with the code, pending and result states.
                    if (!pattern.matches(upperCase)) {
                        CoroutineUtils.launch$default(scope, null, new CodeLookupJob(codeState, pendingState, resultState, null, 1), 3);
                    }
                }
                return unit;
            }
            case 1: {
                // Scanner branch (caseIndex 1). Unlike the others it returns the ScanFuture
                // itself, not Unit.
                ExecutorService executorService = (ExecutorService) this.first;
                androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) this.second;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.third;
                Function1 onResult = (Function1) this.fourth;
                Function0 onClose = (Function0) this.fifth;
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "vctx");
                ScanFuture scanFuture = new ScanFuture(context);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                Builder builderForContext = LogSink.forContext(context);
                // The scan task is registered on the main executor of the context and receives the
                // executor service, flag and both callbacks.
                builderForContext.register(new BarcodeScanTask(builderForContext, executorService, lifecycleOwner, scanFuture, atomicBoolean, context, onResult, onClose), ContextCompat.getMainExecutor(context));
                return scanFuture;
            }
            case 2: {
                Map map = (Map) this.second;
                List cityGroups = (List) this.third;
                List singles = (List) this.fourth;
                // List-page branch (caseIndex 2).
                MutableValue searchState = (MutableValue) this.first;
                SettingsHolder settingsHolder = (SettingsHolder) this.fifth;
                LazyScope lazyScope = (LazyScope) obj;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$ListPage");
                SearchHeaderContent header = new SearchHeaderContent(searchState, 1);
                // The search header is always emitted first, whatever the data.
                HashUtil.item$default(lazyScope, null, new ComposableBlock(401104633, header, true), 3);
                // An empty map shows the empty state. Data that yields no city groups and no
                // singles shows only the title slot.
                if (map.isEmpty()) {
                    HashUtil.item$default(lazyScope, null, BoardComposablesKt.EmptyState, 3);
                } else if (cityGroups.isEmpty() && singles.isEmpty()) {
                    HashUtil.item$default(lazyScope, null, BoardComposablesKt.TitleSlot, 3);
                } else {
                    for (Pair pair : (List<Pair>) cityGroups) {
                        String city = (String) pair.first;
                        List entries = (List) pair.second;
                        // Keys come from the city name, so two groups with the same city share a
                        // key.
                        String key = StringConcatHelper.concat("city-", city);
                        ListBlockContent block = new ListBlockContent(city, entries, settingsHolder, 5);
                        HashUtil.item$default(lazyScope, key, new ComposableBlock(1865397377, block, true), 2);
                    }
                    // All singles go into one item with the fixed key "single", after every city
                    // group.
                    if (!singles.isEmpty()) {
                        ListBlockContent block = new ListBlockContent(cityGroups, singles, settingsHolder, 6);
                        HashUtil.item$default(lazyScope, "single", new ComposableBlock(-1918668323, block, true), 2);
                    }
                }
                return unit;
            }
            default: {
                // Trip-detail branch (caseIndex 3 and any other value).
                BoardTrip boardTrip = (BoardTrip) this.first;
                List watches = (List) this.second;
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                BoardColors boardColors = (BoardColors) this.third;
                CoroutineScope coroutineScope = (CoroutineScope) this.fifth;
                Function0 onChanged = (Function0) this.fourth;
                LazyScope lazyScope = (LazyScope) obj;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                ListBlockContent head = new ListBlockContent(boardTrip, boardColors, watches, 12);
                HashUtil.item$default(lazyScope, "head", new ComposableBlock(-931993215, head, true), 2);
                // A null past flag counts as not past. The highlighted watch and the add item
                // therefore appear unless past is exactly TRUE.
                if (!Intrinsics.areEqual(boardTrip.getPast(), Boolean.TRUE)) {
                    Set<DetailRow> rows = Collections.singleton(DetailRow.TRIP);
                    Intrinsics.checkNotNullExpressionValue(rows, "singleton(...)");
                    // Only the TRIP detail row is offered for highlighting, and no item is added
                    // when nothing is picked.
                    Pair highlighted = FlightBoardUtils.pickHighlightedWatch(watches, null, rows, 8);
                    if (highlighted != null) {
                        DetailRow row = (DetailRow) highlighted.first;
                        FlightWatch watch = (FlightWatch) highlighted.second;
                        BoardContentLambda content = new BoardContentLambda(8, row, watch);
                        HashUtil.item$default(lazyScope, "vpn", new ComposableBlock(1743420541, content, true), 2);
                    }
                }
                // Each watch is keyed by its id. Its connection, if any, follows it with key
                // "conn:" plus the same id, so duplicate watch ids give duplicate keys.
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
                if (!Intrinsics.areEqual(boardTrip.getPast(), Boolean.TRUE)) {
                    AddWatchContent addContent = new AddWatchContent(boardTrip);
                    HashUtil.item$default(lazyScope, "add", new ComposableBlock(1475172719, addContent, true), 2);
                }
                // The error message is read at composition time and, when set, always comes last.
                String error = (String) WatchRepository.errorMessage.getValue();
                if (error != null) {
                    MessageContent message = new MessageContent(boardColors, error, 7, false);
                    HashUtil.item$default(lazyScope, "err", new ComposableBlock(-1770435935, message, true), 2);
                }
                return unit;
            }
        }
    }

    /**
     * Trip-detail constructor. The callback goes in fourth and the scope in fifth.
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
     * List-page constructor. The search state is stored in first although it is passed fourth.
     */
    public ScreenContentLambda(Map map, List cityGroups, List singles, MutableValue searchState, SettingsHolder settingsHolder) {
        this.caseIndex = 2;
        this.second = map;
        this.third = cityGroups;
        this.fourth = singles;
        this.first = searchState;
        this.fifth = settingsHolder;
    }

    /**
     * Scanner constructor. Fields follow argument order.
     */
    public ScreenContentLambda(ExecutorService service, androidx.lifecycle.w_2 lifecycleOwner, AtomicBoolean atomicBoolean, Function1 onResult, Function0 onClose) {
        this.caseIndex = 1;
        this.first = service;
        this.second = lifecycleOwner;
        this.third = atomicBoolean;
        this.fourth = onResult;
        this.fifth = onClose;
    }
}
