package app.state;

import app.account.LegalItem;
import app.board.ui.BoardComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The composable content that shows a navigation item's screen (showScreen); kind 11 is the only one the code makes. */
public final class LegalLambda implements Function2<Object, Object, Unit> {
    public final LegalItem item;

    public LegalLambda(int kind, LegalItem item) {
        this.item = item;
    }

    @Override
    public Unit invoke(Object composerArg, Object changedArg) {
        c2.s_2 composer = (c2.s_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            BoardComposablesKt.showScreen(this.item, null, null, composer, 0, 6);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
