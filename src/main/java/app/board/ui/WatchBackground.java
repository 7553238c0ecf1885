/*
 * Draws an outline in theme.outline with a corner radius, a width of 2 and a two-value path
 * effect. Kind 0 uses radius 14 and the pattern 6, 4, while every other kind uses radius 22 and
 * the pattern 7, 6.
 */
package app.board.ui;

public final class WatchBackground implements wb.c_2 {
    public final int kind;
    public final BoardColors colors;

    /**
     * The arguments come in the order colors then kind, the reverse of the field declarations.
     */
    public WatchBackground(BoardColors boardcolors, int i) {
        this.kind = i;
        this.colors = boardcolors;
    }

    @Override
    public final Object g(Object receiver) {
        int mode = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BoardColors theme = this.colors;
        switch(mode) {
            case 0: {
                x2.d_2 drawScope = (x2.d_2)receiver;
                xb.k_2.e(drawScope, "$this$drawBehind");
                long color = theme.outline;
                // All sizes go through drawScope.y, and the converted values are the ones packed
                // and drawn.
                float radius = drawScope.y(14);
                // Packs the radius into both halves of a CornerRadius value
                long cornerRadius = (long)Float.floatToRawIntBits(radius) << 32 | 0xffffffffL & Float.floatToRawIntBits(radius);
                float width = drawScope.y(2);
                androidx.compose.ui.graphics.PathEffect pathEffect = v2.h0_2.a(new float[]{drawScope.y(6), drawScope.y(4)});
                u1.a_2.l(drawScope, color, 0L, 0L, cornerRadius, new x2.h_2(width, 0.0F, 0, 0, pathEffect, 14), 230);
                return unit;
            }
            default: {
                x2.d_2 drawScope = (x2.d_2)receiver;
                xb.k_2.e(drawScope, "$this$drawBehind");
                long color = theme.outline;
                float radius = drawScope.y(22);
                // The mask keeps a negative int from sign-extending into the upper 32 bits; as in
                // kind 0, the radius's raw float bits fill both halves.
                long cornerRadius = (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                float width = drawScope.y(2);
                androidx.compose.ui.graphics.PathEffect pathEffect = v2.h0_2.a(new float[]{drawScope.y(7), drawScope.y(6)});
                u1.a_2.l(drawScope, color, 0L, 0L, cornerRadius, new x2.h_2(width, 0.0F, 0, 0, pathEffect, 14), 230);
                return unit;
            }
        }
    }
}
