/*
 * Gives a semantics receiver one text label describing a move between two labels together with its
 * progress percentage.
 */
package app.board.ui;

public final class TransitionSemantics implements wb.c_2 {
    public final double progress;
    public final String fromLabel;
    public final String toLabel;

    /**
     * progress is a fraction, not a percent: 0.42 reads as 42%, while 42 would read as 4200%.
     */
    public TransitionSemantics(double progress, String label, String str) {
        this.fromLabel = label;
        this.toLabel = str;
        this.progress = progress;
    }

    @Override
    public final Object g(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        xb.k_2.e(semantics, "$this$semantics");
        // Rounds to the nearest whole percent: 0.999 gives 100 and 0.5 gives 50. The result
        // reads like "A → B, 42%".
        int iRoundToInt = (int) Math.round(this.progress * 100);
        // Labels are appended as given, so a null label appears as "null" in the text.
        String string = new StringBuilder().append(this.fromLabel).append(" \u2192 ").append(this.toLabel).append(", ").append(iRoundToInt).append("%").toString();
        u3.y_2.c(semantics, string);
        return kotlin.Unit.INSTANCE;
    }
}
