/*
 * Draws two vertical side lines and, when a start or end edge is flagged, a rounded outline, all
 * in palette.secondary, using the stroke width and flags captured at construction.
 */
package app.board.ui;

public final class DrawEdgesBehind implements wb.c_2 {
    public final float strokeWidth;
    public final boolean hasStartEdge;
    public final boolean hasEndEdge;
    public final BoardColors palette;

    public DrawEdgesBehind(float strokeWidth, boolean hasStartEdge, boolean hasEndEdge, BoardColors palette) {
        this.strokeWidth = strokeWidth;
        this.hasStartEdge = hasStartEdge;
        this.hasEndEdge = hasEndEdge;
        this.palette = palette;
    }

    @Override
    public final Object g(Object obj) {
        x2.d_2 drawBehind = (x2.d_2) obj;
        xb.k_2.e(drawBehind, "$this$drawBehind");
        float arcRadius = drawBehind.y(1);
        float edgeOffset = drawBehind.y(this.strokeWidth);
        boolean hasStart = this.hasStartEdge;
        float startOffset = hasStart ? edgeOffset : 0.0F;
        boolean hasEnd = this.hasEndEdge;
        // Points are packed with x in the upper 32 bits and y in the lower 32 bits; masking y with
        // 0xffffffffL keeps its sign bits out of x. e() is unpacked the same way, its upper half
        // used as the horizontal extent and its lower half as the vertical.
        float endOffset = Float.intBitsToFloat((int) (drawBehind.e() & 0xffffffffL)) - (hasEnd ? edgeOffset : 0.0F);
        // vertical lines along the left and right sides
        u1.a_2.h(drawBehind, this.palette.secondary, (long) Float.floatToRawIntBits(arcRadius / 2) << 32 | Float.floatToRawIntBits(startOffset) & 0xffffffffL, (long) Float.floatToRawIntBits(arcRadius / 2) << 32 | Float.floatToRawIntBits(endOffset) & 0xffffffffL, arcRadius, null, 496);
        u1.a_2.h(drawBehind, this.palette.secondary, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawBehind.e() >> 32)) - arcRadius / 2) << 32 | Float.floatToRawIntBits(startOffset) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawBehind.e() >> 32)) - arcRadius / 2) << 32 | Float.floatToRawIntBits(endOffset) & 0xffffffffL, arcRadius, null, 496);
        // rounded outline that closes the start and/or end edge
        if (hasStart || hasEnd) {
            // Example with width 100, height 40, arcRadius 2, edgeOffset 8 and only the start edge
            // set: the side lines run at x 1 and 99 from y 8 to 40. The outline starts at (1, 1)
            // with size 98 by 46, so its far end lies past the bottom and only the start end shows
            // rounded.
            u1.a_2.l(drawBehind, this.palette.secondary, (long) Float.floatToRawIntBits(arcRadius / 2) << 32 | Float.floatToRawIntBits(hasStart ? arcRadius / 2 : -edgeOffset) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawBehind.e() >> 32)) - arcRadius) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawBehind.e() & 0xffffffffL)) - arcRadius + (hasStart ? 0.0F : edgeOffset) + (hasEnd ? 0.0F : edgeOffset)) & 0xffffffffL, (long) Float.floatToRawIntBits(edgeOffset) << 32 | Float.floatToRawIntBits(edgeOffset) & 0xffffffffL, new x2.h_2(arcRadius, 0.0F, 0, 0, null, 30), 224);
        }
        return jb.z_2.a;
    }
}
