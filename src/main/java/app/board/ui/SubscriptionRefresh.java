/*
 * Coroutine body that, when run, moves the repository tab from SUBSCRIPTION to NEARBY unless the
 * refresh was requested by the user. e creates a fresh copy through m with the given continuation
 * and runs its p with Unit; p finishes without suspending and returns Unit.
 */
package app.board.ui;

import app.account.BoardTab;
import app.account.WatchRepository;

public final class SubscriptionRefresh extends pb.i_2 implements wb.e_2<Object, Object, Object> {
    public final boolean fromUser;

    public SubscriptionRefresh(final boolean fromUser, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        final WatchRepository repository = WatchRepository.INSTANCE;
        this.fromUser = fromUser;
    }

    @Override
    public final Object e(final Object o, final Object o2) {
        final SubscriptionRefresh refresh = (SubscriptionRefresh) this.m((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refresh.p(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation m(final Object o, final kotlin.coroutines.Continuation continuation) {
        final WatchRepository repository = WatchRepository.INSTANCE;
        return new SubscriptionRefresh(this.fromUser, continuation);
    }

    @Override
    public final Object p(final Object o) {
        final WatchRepository repository = WatchRepository.INSTANCE;
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // g0.g_2.U is applied to the incoming result before any tab state is read or changed.
        g0.g_2.U(o);
        // leave the subscription tab once the subscription has ended
        if (!this.fromUser && WatchRepository.getTab() == BoardTab.SUBSCRIPTION) {
            WatchRepository.setTab(BoardTab.NEARBY);
        }
        return kotlin.Unit.INSTANCE;
    }
}
