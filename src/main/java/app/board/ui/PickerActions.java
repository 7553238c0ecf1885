package app.board.ui;

import app.account.WatchRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The terminal picker's answer, by kind; kind 7: (code, terminal) opens that airport's board, on
 * the terminal picked or, for null, on all of them.
 */
public final class PickerActions implements Function2 {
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
