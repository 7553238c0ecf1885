/*
 * Stores the arguments of a BoardComponents.drawSymbolIcon call and replays them when invoked as a
 * two-argument composable. Symbol, both colors, size and defaults are passed through unchanged.
 */
package app.board.ui;

import app.state.ComposeHelpers;
import app.state.Composer;
import base.Unit;
import function.Function2;
import graphics.Color;

public final class TitleContent implements Function2 {
    public final String symbol;
    public final Color primaryColor;
    public final Color secondaryColor;
    public final float size;
    public final int changed;
    /**
     * Forwarded as is, without going through updateChangedFlags as changed does.
     */
    public final int defaults;

    public TitleContent(String symbol, Color primaryColor, Color secondaryColor, float size, int changed, int defaults) {
        this.symbol = symbol;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Sets the lowest bit of the stored changed value before
        // ComposeHelpers.updateChangedFlags, so a stored 6 becomes 7.
        int changedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        BoardComponents.drawSymbolIcon(this.symbol, this.primaryColor, this.secondaryColor, this.size, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
