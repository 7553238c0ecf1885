package app.board.ui;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda of BoardScreens.SectionHeader (kind 1, the only one the code constructs): calls it
 * again with the captured title, modifier and default mask.
 */
public final class ComposeArgsLambda implements wb.e_2 {
    public final String title;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ComposeArgsLambda(String title, Modifier modifier, int changed, int defaults, int kind) {
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object flags) {
        BoardScreens.SectionHeader(title, modifier, (c2.s_2) composer, c2.c0_2.D(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
