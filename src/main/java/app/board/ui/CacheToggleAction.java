/*
 * A click action for one BoardTab that works on WatchRepository's static tab state through its
 * static getTab, setTab and listForTab calls. invoke returns Unit; e forwards to it.
 */
package app.board.ui;

import app.account.BoardTab;
import app.account.WatchRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheToggleAction implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }

    public final int kind;
    public final BoardTab key;

    /**
     * Every kind reaches the default branch, so every instance stores its key.
     */
    public CacheToggleAction(BoardTab key, int i) {
        this.kind = i;
        WatchRepository repo;
        switch (i) {
            default:
                repo = WatchRepository.INSTANCE;
                this.key = key;
                return;
        }
    }

    @Override
    public final Object invoke() {
        WatchRepository repo;
        // Case 0 and the default take identical steps, so the stored kind does not change the
        // outcome.
        int selector = this.kind;
        Unit result = Unit.INSTANCE;
        BoardTab key = this.key;
        // Selecting the current tab again clears its list; any other tab becomes the current one.
        switch (selector) {
            case 0:
                repo = WatchRepository.INSTANCE;
                // The tabs are compared by reference with ==, not with equals.
                if (WatchRepository.getTab() == key) {
                    WatchRepository.listForTab(key).clear();
                } else {
                    WatchRepository.setTab(key);
                }
                return result;
            default:
                repo = WatchRepository.INSTANCE;
                if (WatchRepository.getTab() == key) {
                    WatchRepository.listForTab(key).clear();
                } else {
                    WatchRepository.setTab(key);
                }
                return result;
        }
    }
}
