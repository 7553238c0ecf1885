/*
 * Builds a no-argument action that hides a shown element and then starts a RunAndNotifyCoroutine
 * in the given scope, carrying the message and the confirm callback. The kind field only picks
 * which of two coroutine variants, 0 or 1, is built.
 */
package app.board.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import ic.CoroutineUtils;
import kotlin.Unit;
import app.account.WatchRepository;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }

    /**
     * Only the value 0 is special when invoke runs: every other value, not just 1, launches the
     * variant-1 coroutine. The constructor stores the same fields on both of its branches.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final String message;
    public final MutableState visibleState;
    public final Function0 onConfirm;

    public DismissAction(CoroutineScope coroutineScope, MutableState mutableValue, String str, Function0 function0, int i) {
        this.kind = i;
        if (i != 1) {
            WatchRepository watchRepository = WatchRepository.INSTANCE;
            this.scope = coroutineScope;
            this.visibleState = mutableValue;
            this.message = str;
            this.onConfirm = function0;
            return;
        }
        WatchRepository watchRepository2 = WatchRepository.INSTANCE;
        this.scope = coroutineScope;
        this.visibleState = mutableValue;
        this.message = str;
        this.onConfirm = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        return switch (i) {
            case 0 -> {
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                // The state is cleared before the launch, so the element hides at once rather than
                // waiting for the coroutine to start or finish.
                this.visibleState.setValue(false);
                CoroutineUtils.launch(this.scope, null, new RunAndNotifyCoroutine(this.message, this.onConfirm, null, 0), 3);
                yield unit;
            }
            default -> {
                WatchRepository watchRepository2 = WatchRepository.INSTANCE;
                this.visibleState.setValue(false);
                CoroutineUtils.launch(this.scope, null, new RunAndNotifyCoroutine(this.message, this.onConfirm, null, 1), 3);
                yield unit;
            }
        };
    }
}
