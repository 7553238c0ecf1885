package app.board.ui;

import app.account.BoardTab;
import app.account.WatchRepository;

/**
 * two-argument coroutine block that does all its work in p and never suspends
 */
public final class SubscriptionRefresh extends pb.i_2 implements wb.e_2 {
    public final boolean fromUser;

    public SubscriptionRefresh(final boolean fromUser, final nb.c_2 continuation) {
        super(2, continuation);
        final WatchRepository repository = WatchRepository.INSTANCE;
        this.fromUser = fromUser;
    }

    @Override
    public final Object e(final Object o, final Object o2) {
        // each call builds a fresh instance through m and runs it straight away with Unit
        final SubscriptionRefresh refresh = (SubscriptionRefresh) this.m((ic.u_2) o, (nb.c_2) o2);
        final jb.z_2 unit = jb.z_2.a;
        refresh.p(unit);
        return unit;
    }

    @Override
    public final nb.c_2 m(final Object o, final nb.c_2 continuation) {
        final WatchRepository repository = WatchRepository.INSTANCE;
        return new SubscriptionRefresh(this.fromUser, continuation);
    }

    @Override
    public final Object p(final Object o) {
        final WatchRepository repository = WatchRepository.INSTANCE;
        final ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
        g0.g_2.U(o);
        // leave the subscription tab unless the user opened it
        if (!this.fromUser && WatchRepository.getTab() == BoardTab.SUBSCRIPTION) {
            WatchRepository.setTab(BoardTab.NEARBY);
        }
        return jb.z_2.a;
    }
}
