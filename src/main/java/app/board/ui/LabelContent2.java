/*
 * Renders a single line of text in colors.textPrimary at 17sp SemiBold with the default font
 * family. variant selects one of four branches, and only branch 1 changes the text, by prefixing
 * it.
 */
package app.board.ui;

import app.state.Composer;
import kotlin.Unit;
import font.FontFamily;
import font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.Text;
import style.TextStyle;
import util.ColorUtils;

public final class LabelContent2 implements wb.e_2 {
    // Java casts it to wb.e_2 (Function2 under R8's name e).
    @Override
    public final Object e(Object p1, Object p2) {
        // Forwards both arguments unchanged to invoke, so a caller holding this object as a wb.e_2
        // gets the same text.
        return invoke(p1, p2);
    }

    /**
     * Chooses the invoke branch. The two-argument constructor fixes it at 1, while the
     * three-argument one takes it from the caller.
     */
    public final int variant;
    public final String text;
    public final BoardColors colors;

    /**
     * Sets variant to 1, so instances built here always render the prefixed form.
     */
    public LabelContent2(String text, BoardColors colors) {
        this.variant = 1;
        this.text = text;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Branches 0, 2 and the default render identically, and any variant outside 0 to 2 lands
        // in the default branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Renders only when shouldSkip returns true, given the low bit and whether flags &
                // 3 differs from 2. Otherwise skipToGroupEnd keeps the earlier output.
                if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
                    BoardColors boardColors = this.colors;
                    long color = boardColors.textPrimary;
                    long fontSize = ColorUtils.sp(17);
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.SemiBold;
                    Intrinsics.checkNotNullParameter(fontWeight, "weight");
                    // The color is passed directly, while size, weight and family travel in the
                    // TextStyle. The direct font size argument stays 0L.
                    Text.text(this.text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(0L, fontSize, fontWeight, FontFamily.Default, 0L, 0, 0L, 16777113), composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) flagsArg).intValue();
                if (composer2.shouldSkip(flags2 & 1, (flags2 & 3) != 2)) {
                    // Prefixes the stored text with "T" before rendering, so "Board" becomes
                    // "TBoard".
                    String str = "T".concat(this.text);
                    BoardColors boardColors2 = this.colors;
                    long color2 = boardColors2.textPrimary;
                    long fontSize2 = ColorUtils.sp(17);
                    androidx.compose.ui.text.font.FontWeight fontWeight2 = FontWeight.SemiBold;
                    Intrinsics.checkNotNullParameter(fontWeight2, "weight");
                    Text.text(str, null, color2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(0L, fontSize2, fontWeight2, FontFamily.Default, 0L, 0, 0L, 16777113), composer2, 0, 0, 65530);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Integer) flagsArg).intValue();
                if (composer3.shouldSkip(flags3 & 1, (flags3 & 3) != 2)) {
                    BoardColors boardColors3 = this.colors;
                    long color3 = boardColors3.textPrimary;
                    long fontSize3 = ColorUtils.sp(17);
                    androidx.compose.ui.text.font.FontWeight fontWeight3 = FontWeight.SemiBold;
                    Intrinsics.checkNotNullParameter(fontWeight3, "weight");
                    Text.text(this.text, null, color3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(0L, fontSize3, fontWeight3, FontFamily.Default, 0L, 0, 0L, 16777113), composer3, 0, 0, 65530);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                int flags4 = ((Integer) flagsArg).intValue();
                if (composer4.shouldSkip(flags4 & 1, (flags4 & 3) != 2)) {
                    BoardColors boardColors4 = this.colors;
                    long color4 = boardColors4.textPrimary;
                    long fontSize4 = ColorUtils.sp(17);
                    androidx.compose.ui.text.font.FontWeight fontWeight4 = FontWeight.SemiBold;
                    Intrinsics.checkNotNullParameter(fontWeight4, "weight");
                    Text.text(this.text, null, color4, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(0L, fontSize4, fontWeight4, FontFamily.Default, 0L, 0, 0L, 16777113), composer4, 0, 0, 65530);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the variant from the caller, so the same class can serve every branch of invoke.
     */
    public LabelContent2(BoardColors colors, String text, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.text = text;
    }
}
