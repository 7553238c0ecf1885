/*
 * Two-argument composable wrapper that redraws one detail row by passing its stored values on to
 * BoardComponents.drawDetailRow.
 */
package app.board.ui;

import app.state.ComposeHelpers;
import app.state.Composer;
import functions.ContentFunction;
import functions.Function2;
import lang.Unit;

public final class RepeatableContent implements Function2 {
    public final String code;
    public final ContentFunction content;
    public final String label;
    public final long startTime;
    public final long endTime;
    public final String subtitle;
    public final int changed;
    public final int defaultBits;

    /**
     * The gate and durationDisplay arguments are stored as startTime and endTime, and they are
     * later passed in the same positions.
     */
    public RepeatableContent(String str, long gate, long durationDisplay, String str2, String str3, ContentFunction contentFunction, int i, int i2) {
        this.label = str;
        this.startTime = gate;
        this.endTime = durationDisplay;
        this.code = str2;
        this.subtitle = str3;
        this.content = contentFunction;
        this.changed = i;
        this.defaultBits = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // The incoming flags are ignored. The stored changed value has bit 0 set before
        // updateChangedFlags, while defaultBits is passed unchanged.
        BoardComponents.drawDetailRow(this.label, this.startTime, this.endTime, this.code, this.subtitle, this.content, composer, ComposeHelpers.updateChangedFlags(this.changed | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
