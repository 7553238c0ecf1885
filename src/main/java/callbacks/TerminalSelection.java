package callbacks;

import app.board.ui.SettingsHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The terminal chooser sheet's choice (BoardLambda kind 4, missing): written from its call so that
 * BoardLambda compiles; nothing builds that kind yet, so it fails when run.
 */
public final class TerminalSelection implements Function0 {
    public TerminalSelection(SettingsHolder settings, String code, Function2 onSelect, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("TerminalSelection: BoardLambda kind 4 is built by nothing");
    }
}
