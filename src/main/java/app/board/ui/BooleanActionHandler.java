package app.board.ui;

import app.state.Composer;
import app.state.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders showMainTabs with the stored flag. The flags passed on always come from
 * updateChangedFlags(1).
 */
public final class BooleanActionHandler implements Function2 {
    public final boolean enabled;

    public BooleanActionHandler(int i, boolean value) {
        this.enabled = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flag = ComposeHelpers.updateChangedFlags(1);
        BoardComponents.showMainTabs(enabled, composer, flag);
        return Unit.INSTANCE;
    }
}
