/*
 * Zero-argument action over a coroutine scope and a Boolean MutableState, with kind selecting what
 * runs. Kinds 0 and 3 both call launchRefresh, and kinds 2 and 4 both call launchLoadWatches. Kind
 * 1 calls launchLoadSubscriptions only while the flag is false. Any other kind clears the flag and
 * launches a WatchPoller in the scope.
 */
package app.board.ui;

import app.account.WatchRepository;
import androidx.compose.runtime.MutableState;
import app.watch2.WatchPoller;
import kotlinx.coroutines.CoroutineScope;
import async.CoroutineUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LaunchActions implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        // Delegates to invoke so both entry points share the switch.
        return invoke();
    }

    public final int kind;
    public final CoroutineScope scope;
    public final MutableState visibleState;

    public LaunchActions(CoroutineScope coroutineScope, MutableState mutableValue, int i) {
        this.kind = i;
        // The switch has only a default arm, so every kind stores both fields in the same way.
        switch (i) {
            default:
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                this.scope = coroutineScope;
                this.visibleState = mutableValue;
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0-4 launch one of BoardRefreshLoop.kt's loads with visibleState as the busy flag.
        switch (this.kind) {
            case 0:
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                BoardRefreshLoopKt.launchRefresh(this.scope, this.visibleState);
                return Unit.INSTANCE;
            case 1:
                WatchRepository watchRepository2 = WatchRepository.INSTANCE;
                // While the flag is true this kind does nothing, so repeated calls cannot start a
                // second subscription load.
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    BoardRefreshLoopKt.launchLoadSubscriptions(this.scope, this.visibleState);
                }
                return Unit.INSTANCE;
            case 2:
                WatchRepository watchRepository3 = WatchRepository.INSTANCE;
                BoardRefreshLoopKt.launchLoadWatches(this.scope, this.visibleState);
                return Unit.INSTANCE;
            case 3:
                WatchRepository watchRepository4 = WatchRepository.INSTANCE;
                BoardRefreshLoopKt.launchRefresh(this.scope, this.visibleState);
                return Unit.INSTANCE;
            case 4:
                WatchRepository watchRepository5 = WatchRepository.INSTANCE;
                BoardRefreshLoopKt.launchLoadWatches(this.scope, this.visibleState);
                return Unit.INSTANCE;
            default:
                WatchRepository watchRepository6 = WatchRepository.INSTANCE;
                // The flag is set to false before the launch, so it is already false when this
                // call returns, whatever the coroutine goes on to do.
                this.visibleState.setValue(Boolean.FALSE);
                CoroutineUtils.launch(this.scope, null, new WatchPoller(9, null), 3);
                return Unit.INSTANCE;
        }
    }
}
