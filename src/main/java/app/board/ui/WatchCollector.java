package app.board.ui;

import app.account.TripBoardEntry;
import kotlin.Unit;
import m2.FieldState;
import kotlin.jvm.functions.Function1;

/**
 * Every variant takes the same path: the entry is added to entries and Unit is returned.
 */
public final class WatchCollector implements Function1 {
    public final int variant;
    public final FieldState entries;

    public WatchCollector(FieldState entries, int variant) {
        this.variant = variant;
        this.entries = entries;
    }

    @Override
    public final Object g(Object o) {
        int variant = this.variant;
        TripBoardEntry it = (TripBoardEntry) o;
        switch (variant) {
            case 0:
                {
                    entries.add(it);
                    break;
                }
            default:
                {
                    entries.add(it);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
