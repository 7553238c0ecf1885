/*
 * Draws one full screen picked by kind, handing it the captured onDone callback. 0 is
 * AddFlightSheet, 1 GetCodeScreen, 2 EnterCodeScreen, 3 SettingsScreen, and any other value
 * SignInScreen. The caller's Integer is only type-checked; each branch builds its own flags.
 */
package app.board.ui;

import app.state.Composer;
import app.state.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenActionHandler implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final int kind;
    public final Function0 onDone;

    /**
     * The second argument becomes kind; the first is not kept.
     */
    public ScreenActionHandler(int i, int selector, Function0 handler) {
        this.kind = selector;
        this.onDone = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer p0 = (Composer) obj;
        Unit usedUnit = Unit.INSTANCE;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int countParam0 = 1;
                int signature0 = ComposeHelpers.updateChangedFlags(countParam0);
                AddFlightSheetKt.AddFlightSheet(onDone, p0, signature0);
                break;
            case 1:
                // GetCodeScreen is the only branch that builds its flags from 7 instead of 1. Keep
                // each value with its branch when editing.
                int countParam1 = 7;
                int signature1 = ComposeHelpers.updateChangedFlags(countParam1);
                AccountMergeKt.GetCodeScreen(onDone, p0, signature1);
                break;
            case 2:
                int countParam2 = 1;
                int signature2 = ComposeHelpers.updateChangedFlags(countParam2);
                AccountMergeKt.EnterCodeScreen(onDone, p0, signature2);
                break;
            case 3:
                int countParam3 = 1;
                int signature3 = ComposeHelpers.updateChangedFlags(countParam3);
                BoardScreens.SettingsScreen(onDone, p0, signature3);
                break;
            default:
                int countParam4 = 1;
                int signature4 = ComposeHelpers.updateChangedFlags(countParam4);
                AccountScreensKt.SignInScreen(onDone, p0, signature4);
                break;
        }
        return usedUnit;
    }
}
