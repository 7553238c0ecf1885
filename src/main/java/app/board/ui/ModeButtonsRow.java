/*
 * Emits one button for a captured mode. Its click handler is an l2.a_2 built from the mode and
 * five mutable states, and it is passed to y1.v4_2.f together with content from ContentLambda
 * variant 2.
 */
package app.board.ui;

public final class ModeButtonsRow implements wb.e_2 {
    public final FieldError mode;
    public final androidx.compose.runtime.MutableState selectedMode;
    public final androidx.compose.runtime.MutableState onModeChange;
    public final androidx.compose.runtime.MutableState modeLabel;
    public final androidx.compose.runtime.MutableState modeIcon;
    public final androidx.compose.runtime.MutableState modeTint;
    public final BoardColors palette;

    public ModeButtonsRow(final FieldError mode, final androidx.compose.runtime.MutableState selectedMode, final androidx.compose.runtime.MutableState onModeChange, final androidx.compose.runtime.MutableState modeLabel, final androidx.compose.runtime.MutableState modeIcon, final androidx.compose.runtime.MutableState modeTint, final BoardColors palette) {
        this.mode = mode;
        this.selectedMode = selectedMode;
        this.onModeChange = onModeChange;
        this.modeLabel = modeLabel;
        this.modeIcon = modeIcon;
        this.modeTint = modeTint;
        this.palette = palette;
    }

    @Override
    public final Object e(final Object p0, final Object p1) {
        final c2.s_2 composer = (c2.s_2) p0;
        final int intValue = (Integer) p1;
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            final FieldError mode = this.mode;
            // Only mode.ordinal() decides whether the handler is rebuilt. The five states and the
            // palette are not checked, so a change to them alone keeps the stored handler built
            // with the earlier ones.
            final boolean d = composer.d(mode.ordinal());
            Object onClick = composer.P();
            if (d || onClick == c2.l_2.a) {
                final l2.a_2 modeClick = new l2.a_2(mode, this.selectedMode, this.onModeChange, this.modeLabel, this.modeIcon, this.modeTint, 1);
                composer.m0(modeClick);
                onClick = modeClick;
            }
            // The handler either came from the stored slot or was just built and stored through
            // m0, so repeated calls with an unchanged mode pass the same object.
            y1.v4_2.f((wb.a_2) onClick, null, false, null, null, null, k2.i_2.d(-1847866268, new ContentLambda(this.palette, 2), composer), composer, 805306368, 510);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
