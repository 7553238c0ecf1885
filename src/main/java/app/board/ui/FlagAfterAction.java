/*
 * Wraps a callback so that after it runs a WatchRepository flag is raised: loading for caseIndex
 * 0, hint shown for any other value.
 */
package app.board.ui;

import app.account.WatchRepository;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlagAfterAction implements wb.a_2 {
    // Java casts it to wb.a_2 (Function0 under R8's name a).
    @Override
    public final Object a() {
        return invoke();
    }


    public final int caseIndex;

    public final Function0 action;

    public FlagAfterAction(Function0 function0, int index) {
        this.caseIndex = index;
        // Both branches store the same action, so caseIndex alone decides the behaviour in invoke.
        switch (index) {
            case 0:
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                this.action = function0;
                break;
            default:
                WatchRepository watchRepository2 = WatchRepository.INSTANCE;
                this.action = function0;
                break;
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.action;
        // The wrapped action runs before the flag is set, so if it throws the flag is left
        // unchanged; on success the result is always Unit.
        switch (kind) {
            case 0:
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                function0.invoke();
                WatchRepository.setLoading(true);
                return unit;
            default:
                WatchRepository watchRepository2 = WatchRepository.INSTANCE;
                function0.invoke();
                WatchRepository.setHintShown(true);
                return unit;
        }
    }
}
