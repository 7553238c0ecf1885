/*
 * Wraps a no-argument action so that calling it either runs the action at once or, when enabled is
 * false, passes that same action to AccountManager.INSTANCE.requirePremium. Both a() and invoke()
 * end in Unit.
 */
package app.board.ui;

import kotlin.jvm.functions.Function0;
import app.account.AccountManager;
import kotlin.Unit;

// Runs the action directly when enabled, otherwise hands it to AccountManager.requirePremium.
public final class ConditionalAction implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        // Forwards to invoke, so both entry points run the same enabled check.
        return invoke();
    }

    public final int kind;
    public final boolean enabled;
    public final Function0 action;

    public ConditionalAction(boolean enabled, Function0 action, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind take identical steps, so the value of kind does not change
        // the outcome.
        switch (kind) {
            case 0:
                if (enabled) {
                    action.invoke();
                } else {
                    AccountManager.INSTANCE.requirePremium(action);
                }
                break;
            default:
                if (enabled) {
                    action.invoke();
                } else {
                    AccountManager.INSTANCE.requirePremium(action);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
