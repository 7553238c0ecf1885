package app.board.ui;

import app.account.AccountManager;
import app.account.WatchRepository;

/**
 * click action that launches one coroutine in scope; kinds 0 and 1 both start PollingJob with the
 * arguments in different orders, and any other kind starts an account-bound task
 */
public final class LaunchCoroutineAction implements wb.a_2 {
    public final int kind;
    public final ic.u_2 scope;
    public final c2.j1_2 loading;
    public final String query;
    public final c2.j1_2 onError;
    public final c2.j1_2 onResult;

    public LaunchCoroutineAction(final ic.u_2 scope, final c2.j1_2 loading, final String query, final c2.j1_2 onError, final c2.j1_2 onResult) {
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
        final jb.z_2 unit = jb.z_2.a;
        final ic.u_2 scope = this.scope;
        switch (kind) {
            case 0: {
                ic.x_2.r(scope, null, new PollingJob(this.query, this.loading, this.onError, this.onResult, null, 2), 3);
                return unit;
            }
            case 1: {
                final WatchRepository repository = WatchRepository.INSTANCE;
                ic.x_2.r(scope, null, new PollingJob(this.loading, this.query, this.onError, this.onResult, null), 3);
                return unit;
            }
            default: {
                final AccountManager accounts = AccountManager.INSTANCE;
                // the id is read once, so the null check and the launched task see the same value
                final String accountId = AccountManager.getAccountId();
                // only launch while an account is signed in
                if (accountId != null) {
                    final c2.j1_2 loading = this.loading;
                    final String query = this.query;
                    // loading gets the query before the launch, so it is already set when r
                    // returns even if the task has not begun
                    loading.setValue(query);
                    ic.x_2.r(scope, null, new c1.n2_2(query, accountId, this.onError, this.onResult, loading, null, 4), 3);
                }
                return unit;
            }
        }
    }

    /**
     * sets kind 0; the overloads differ only in parameter order, which decides the kind
     */
    public LaunchCoroutineAction(final ic.u_2 scope, final String query, final c2.j1_2 loading, final c2.j1_2 onError, final c2.j1_2 onResult) {
        this.kind = 0;
        this.scope = scope;
        this.query = query;
        this.loading = loading;
        this.onError = onError;
        this.onResult = onResult;
    }

    /**
     * sets kind 2, the account-bound branch
     */
    public LaunchCoroutineAction(final String query, final ic.u_2 scope, final c2.j1_2 loading, final c2.j1_2 onError, final c2.j1_2 onResult) {
        this.kind = 2;
        this.query = query;
        this.scope = scope;
        this.loading = loading;
        this.onError = onError;
        this.onResult = onResult;
    }
}
