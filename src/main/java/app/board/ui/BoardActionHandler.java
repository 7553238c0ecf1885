/*
 * Carries out one of many board and account actions chosen by an integer kind, mostly by changing
 * shared static state in WatchRepository, AccountManager and BoardLimitsRepository. a() returns
 * kotlin.Unit for side-effect actions and a newly created object for kinds 0, 6, 7, 8, 9 and 16.
 * Several kinds share one body, such as 12 to 14 opening the dialog, 18, 20 and 21 resetting the
 * search, and 23 and 26 turning loading off.
 */
package app.board.ui;

import app.account.AccountManager;
import app.account.BoardLimitsRepository;
import app.account.BoardTab;
import app.account.LoadingState;
import app.account.RefreshSignal;
import app.account.SettingKey;
import app.account.WatchRepository;
import com.dalrinia.airportboard.core.model.FlightWatch;

import java.util.List;

// Zero-argument action whose behaviour is selected by kind.
public final class BoardActionHandler implements wb.a_2 {
    /**
     * Fixed at construction; any value outside 0 to 28, including negatives, takes the default
     * branch that clears flightsState.
     */
    public final int kind;

    public BoardActionHandler(int n) {
        this.kind = n;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return c2.c0_2.v("");
            case 1:
                // Subscribers go straight to openSubscription; others get the hint hidden,
                // subscriptionList reduced to a single IDLE entry and loading turned on.
                if (AccountManager.isSubscribed()) {
                    AccountManager.openSubscription();
                } else {
                    WatchRepository.setHintShown(false);
                    androidx.compose.runtime.snapshots.SnapshotStateList subscriptionList = WatchRepository.subscriptionList;
                    subscriptionList.clear();
                    subscriptionList.add(LoadingState.IDLE);
                    WatchRepository.setLoading(true);
                }
                return unit;
            case 2:
                BoardLimitsRepository.publishFlights(RefreshSignal.INSTANCE);
                return unit;
            case 3:
                AccountManager.loading.setValue(Boolean.FALSE);
                return unit;
            case 4:
                AccountManager.openSubscription();
                return unit;
            case 5:
                fc.k_2 config = AddFlightSheetKt.FLIGHT_NUMBER_PATTERN;
                return unit;
            case 6:
                return c2.c0_2.v("");
            case 7:
                return c2.c0_2.v("");
            case 8:
                return c2.c0_2.v("");
            case 9:
                return new zc.q_2();
            case 10:
                AccountManager.openSubscription();
                return unit;
            case 11:
                WatchRepository.addWatchToTab(SettingKey.DEFAULT);
                return unit;
            case 12:
                WatchRepository.setDialogOpen(true);
                return unit;
            case 13:
                WatchRepository.setDialogOpen(true);
                return unit;
            case 14:
                WatchRepository.setDialogOpen(true);
                return unit;
            case 15:
                // Any running refresh job is cancelled before the selected watch is moved into the
                // watch list.
                kotlinx.coroutines.Job activeJob = WatchRepository.refreshJob;
                if (activeJob != null) {
                    activeJob.cancel(null);
                }
                FlightWatch watch = WatchRepository.getSelectedWatch();
                if (watch != null) {
                    // The selection is cleared before the duplicate check, so it ends up null even
                    // when a watch with the same id is already listed and the list is left as it
                    // was.
                    WatchRepository.setSelectedWatch(null);
                    List list = WatchRepository.getWatches();
                    // Keep the list unchanged when a watch with the same id is already present.
                    if (list == null || !list.isEmpty()) {
                        for (Object item : list) {
                            if (xb.k_2.a(((FlightWatch) item).getId(), watch.getId())) {
                                return unit;
                            }
                        }
                    }
                    // The new list is the current watches plus this one, ordered with
                    // watchComparator, and it becomes the new value of watches.
                    List sortedList = kb.m_2.u0(kb.m_2.s0(WatchRepository.getWatches(), watch), WatchRepository.watchComparator);
                    WatchRepository.watches.setValue(sortedList);
                }
                return unit;
            case 16:
                return c2.c0_2.v("");
            case 17:
                WatchRepository.setTab(BoardTab.MINE);
                return unit;
            case 18:
                WatchRepository.resetSearch();
                return unit;
            case 19:
                WatchRepository.setHintShown(true);
                return unit;
            case 20:
                WatchRepository.resetSearch();
                return unit;
            case 21:
                WatchRepository.resetSearch();
                return unit;
            case 22:
                WatchRepository.setTab(BoardTab.NEARBY);
                return unit;
            case 23:
                WatchRepository.setLoading(false);
                return unit;
            case 24:
                WatchRepository.setDialogOpen(false);
                return unit;
            case 25:
                WatchRepository.setHintShown(false);
                return unit;
            case 26:
                WatchRepository.setLoading(false);
                return unit;
            case 27:
                AccountManager.setSubscriptionState(null);
                return unit;
            case 28:
                // Clears flightsState before calling openSubscription; the default branch does
                // only the clearing.
                BoardLimitsRepository.flightsState.setValue(null);
                AccountManager.openSubscription();
                return unit;
            default:
                BoardLimitsRepository.flightsState.setValue(null);
                return unit;
        }
    }
}
