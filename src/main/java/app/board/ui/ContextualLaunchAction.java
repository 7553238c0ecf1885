/*
 * Runs one of three click handlers chosen by kind, each passing a task built from the captured
 * scope, loading state and context to ic.x_2.r. Kind 0 starts a task from the context, plan and
 * loading when an account id exists; otherwise it saves the plan and calls onDone at once. Kind 1
 * clears loading and starts a task that also receives scope, state and onDone. Kind 2 sets the
 * loading flag, clears state and starts a task built around a string. Every branch returns
 * jb.z_2.a.
 */
package app.board.ui;

import android.content.Context;

import app.account.AccountManager;
import app.account.PaywallPlan;

public final class ContextualLaunchAction implements wb.a_2 {
    public final int kind;
    public final ic.u_2 scope;
    public final c2.j1_2 loading;
    /**
     * Holds a Context for kinds 0 and 1 but a String for kind 2. Likewise, state holds a
     * PaywallPlan only in kind 0 and a c2.j1_2 otherwise.
     */
    public final Object context;
    public final Object state;
    public final wb.a_2 onDone;

    public ContextualLaunchAction(final ic.u_2 scope, final c2.j1_2 loading, final Context context, final c2.j1_2 state, final wb.a_2 onDone) {
        this.kind = 1;
        this.scope = scope;
        this.loading = loading;
        this.context = context;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                final PaywallPlan plan = (PaywallPlan) this.state;
                final Context context = (Context) this.context;
                // In the signed-in path onDone is not passed to the task, so it is not called from
                // here; only the signed-out path calls it directly.
                if (AccountManager.getAccountId() != null) {
                    final c2.j1_2 loading = this.loading;
                    final a1.o0_2 task = new a1.o0_2(context, plan, loading, null, 20);
                    ic.x_2.r(this.scope, null, task, 3);
                } else {
                    // remember the plan until an account is available
                    AccountManager.pendingPlan = plan;
                    this.onDone.a();
                }
                return jb.z_2.a;
            }
            case 1: {
                final Context context = (Context) this.context;
                final c2.j1_2 state = (c2.j1_2) this.state;
                final c2.j1_2 loading = this.loading;
                // Loading is reset before the task is handed over, so the task starts from a null
                // value.
                loading.setValue(null);
                final ic.u_2 scope = this.scope;
                final wb.a_2 onDone = this.onDone;
                ic.x_2.r(scope, null, new androidx.lifecycle.o0_2(context, scope, state, loading, onDone, null), 3);
                break;
            }
            default: {
                final c2.j1_2 state = (c2.j1_2) this.state;
                final String s = (String) this.context;
                final c2.j1_2 loading = this.loading;
                // The flag is set and state cleared before the task is handed over, so anything
                // reading them while it runs sees the flag and no earlier value.
                StateFlags.updateFlag(loading, true);
                state.setValue(null);
                final wb.a_2 onDone = this.onDone;
                final androidx.lifecycle.m0_2 task = new androidx.lifecycle.m0_2(s, onDone, loading, state, null, 8);
                ic.x_2.r(this.scope, null, task, 3);
                break;
            }
        }
        return jb.z_2.a;
    }

    public ContextualLaunchAction(final ic.u_2 scope, final c2.j1_2 loading, final c2.j1_2 state, final String context, final wb.a_2 onDone) {
        this.kind = 2;
        this.scope = scope;
        this.loading = loading;
        this.state = state;
        this.context = context;
        this.onDone = onDone;
    }

    public ContextualLaunchAction(final PaywallPlan state, final wb.a_2 onDone, final ic.u_2 scope, final Context context, final c2.j1_2 loading) {
        this.kind = 0;
        this.state = state;
        this.onDone = onDone;
        this.scope = scope;
        this.context = context;
        this.loading = loading;
    }
}
