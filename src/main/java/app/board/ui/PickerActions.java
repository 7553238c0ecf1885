package app.board.ui;

import app.account.WatchRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The terminal picker's answer, by kind; kind 7: (code, terminal) opens that airport's board, on
 * the terminal picked or, for null, on all of them.
 */
public final class PickerActions implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final int kind;

    public PickerActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object code, Object terminal) {
        WatchRepository.openAirport((String) code, (String) terminal);
        return Unit.INSTANCE;
    }
}
