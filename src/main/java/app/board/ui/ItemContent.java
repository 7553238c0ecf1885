/*
 * Adapts a two-argument composable call into BoardComponents.showInfoRow, passing on the stored
 * title, value, subtitle, detail and click callback.
 */
package app.board.ui;

import app.state.ComposeHelpers;
import app.state.Composer;
import base.Unit;
import function.Function0;
import function.Function2;

public final class ItemContent implements Function2 {
    public final String title;
    public final long value;
    public final String subtitle;
    public final String detail;
    public final Function0 onClick;

    public ItemContent(String title, long value, String subtitle, String detail, Function0 onClick, int changed) {
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The changed flags handed on come from ComposeHelpers.updateChangedFlags applied to the
        // constant 7.
        int changedFlags = ComposeHelpers.updateChangedFlags(7);
        BoardComponents.showInfoRow(this.title, this.value, this.subtitle, this.detail, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
