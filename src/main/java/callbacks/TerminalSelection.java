package callbacks;

import app.board.ui.SettingsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The terminal chooser's answer (BoardLambda kind 4 builds it with kind 2, the one kind the code
 * names): closes the chooser that settings holds the airport code for, then hands the airport and
 * the terminal picked (null: all terminals) to onSelect.
 */
public final class TerminalSelection implements wb.c_2 {
    public final SettingsHolder settings;
    public final String code;
    public final Function2 onSelect;
    public final int kind;

    public TerminalSelection(SettingsHolder settings, String code, Function2 onSelect, int kind) {
        this.settings = settings;
        this.code = code;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object g(Object terminal) {
        this.settings.state.setValue(null);
        this.onSelect.invoke(this.code, terminal);
        return Unit.INSTANCE;
    }
}
