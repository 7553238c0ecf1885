/*
 * Starts background work for a query when invoked, with kind set by the constructor's argument
 * order. Kinds 0 and 1 create a new PollingJob over the query and the loading, onError and
 * onResult states and launch it in scope, passing 2 or 1 as the second argument. Kind 2 needs a
 * signed-in account: it records the query in loading and hands a task carrying the query and
 * account id to ic.x_2.r. a always returns Unit.
 */
package app.board.ui;

import app.account.AccountManager;
import app.account.WatchRepository;

public final class LaunchCoroutineAction implements wb.a_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loading;
    public final String query;
    public final androidx.compose.runtime.MutableState onError;
    public final androidx.compose.runtime.MutableState onResult;

    /**
     * The order scope, loading, query selects kind 1, the order scope, query, loading selects kind
     * 0, and query first selects kind 2.
     */
    public LaunchCoroutineAction(final kotlinx.coroutines.CoroutineScope scope, final androidx.compose.runtime.MutableState loading, final String query, final androidx.compose.runtime.MutableState onError, final androidx.compose.runtime.MutableState onResult) {
        this.kind = 1;
        final WatchRepository repository = WatchRepository.INSTANCE;
        this.scope = scope;
        this.loading = loading;
        this.query = query;
        this.onError = onError;
        this.onResult = onResult;
    }

    @Override
    public final Object a() {
        final int kind = this.kind;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final kotlinx.coroutines.CoroutineScope scope = this.scope;
        switch (kind) {
            case 0: {
                // A fresh PollingJob is built on each call, so repeated invocations each launch a
                // separate job.
                new PollingJob(this.query, this.loading, this.onError, this.onResult).launchIn(scope, 2);
                return unit;
            }
            case 1: {
                final WatchRepository repository = WatchRepository.INSTANCE;
                new PollingJob(this.query, this.loading, this.onError, this.onResult).launchIn(scope, 1);
                return unit;
            }
            default: {
                final AccountManager accounts = AccountManager.INSTANCE;
                // The id is read once and that same value goes to the task, so the null check and
                // the task always agree on one id.
                final String accountId = AccountManager.getAccountId();
                // only launch while an account is signed in
                if (accountId != null) {
                    final androidx.compose.runtime.MutableState loading = this.loading;
                    final String query = this.query;
                    // In this kind, loading is set to the query string itself before the task is
                    // handed over.
                    loading.setValue(query);
                    ic.x_2.r(scope, null, new c1.n2_2(query, accountId, this.onError, this.onResult, loading, null, 4), 3);
                }
                return unit;
            }
        }
    }

    public LaunchCoroutineAction(final kotlinx.coroutines.CoroutineScope scope, final String query, final androidx.compose.runtime.MutableState loading, final androidx.compose.runtime.MutableState onError, final androidx.compose.runtime.MutableState onResult) {
        this.kind = 0;
        this.scope = scope;
        this.query = query;
        this.loading = loading;
        this.onError = onError;
        this.onResult = onResult;
    }

    public LaunchCoroutineAction(final String query, final kotlinx.coroutines.CoroutineScope scope, final androidx.compose.runtime.MutableState loading, final androidx.compose.runtime.MutableState onError, final androidx.compose.runtime.MutableState onResult) {
        this.kind = 2;
        this.query = query;
        this.scope = scope;
        this.loading = loading;
        this.onError = onError;
        this.onResult = onResult;
    }
}
