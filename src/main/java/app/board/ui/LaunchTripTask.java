/*
 * Starts a background sync of a trip's query, loading, trip, error and refresh states by launching
 * a SyncStateJob in the given coroutine scope.
 */
package app.board.ui;

import app.state.MutableValue;

import coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import functions.Function0;
import lang.Unit;

public final class LaunchTripTask implements Function0 {
    public final int caseIndex;
    public final CoroutineScope scope;
    public final MutableValue loadingState;
    public final MutableValue errorState;
    public final MutableValue refreshState;
    public final MutableValue queryState;
    public final MutableValue tripState;

    public LaunchTripTask(
            CoroutineScope coroutineScope,
            MutableValue query,
            MutableValue loading,
            MutableValue trip,
            MutableValue error,
            MutableValue refresh,
            int index) {
        this.caseIndex = index;
        this.scope = coroutineScope;
        this.queryState = query;
        this.loadingState = loading;
        this.tripState = trip;
        this.errorState = error;
        this.refreshState = refresh;
    }

    @Override
    public final Object run() {
        // Both branches hand the same five states to SyncStateJob and differ only in its last
        // argument: caseIndex 0 passes 1, any other value passes 2.
        switch (caseIndex) {
            case 0:
                // The trailing 3 is the default-argument mask, so launch uses its own defaults for
                // the two leading optional parameters and the null passed here is not taken as a
                // value.
                CoroutineUtils.launch$default(this.scope, null, new SyncStateJob(this.queryState, this.loadingState, this.tripState, this.errorState, this.refreshState, null, 1), 3);
                break;
            default:
                CoroutineUtils.launch$default(this.scope, null, new SyncStateJob(this.queryState, this.loadingState, this.tripState, this.errorState, this.refreshState, null, 2), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
