/*
 * Splits the line at an x position taken from progress and leaves an empty span around that point.
 * Before the span the line uses palette.link, and after it the outline colour at half alpha. When
 * reversed is set, the two colours are swapped and the position is measured from the other side.
 */
package app.board.ui;

// Canvas draw block: a dashed horizontal line split at the progress point into two colours.
public final class ProgressArcDrawer implements wb.c_2 {

	public final float strokeWidthDp;
	public final double progress;
	public final boolean reversed;
	public final BoardColors palette;


	@Override
	public final Object g(Object p1) {
		x2.d_2 scope = (x2.d_2)p1;
		xb.k_2.e(scope, "$this$Canvas");
		float strokePx = scope.y(strokeWidthDp);
		float fraction = (float)c0.d_2.n(progress, 0.0, 1.0);
		// The high 32 bits of the packed size, read as a float, give the width. For example, a
		// width of 300px, strokePx 20 and fraction 0.25 give (300 − 20) × 0.25 = 70, or 210 when
		// reversed.
		float radius = (Float.intBitsToFloat((int)(scope.e() >> 32)) - strokePx) * (reversed ? (1f - fraction) : fraction);
		// The low 32 bits give the height, and half of it is the vertical centre shared by both
		// segments.
		float cy = Float.intBitsToFloat((int)(scope.e() & 0xFFFFFFFFL)) / 2f;
		float gap = scope.y(4);
		androidx.compose.ui.graphics.PathEffect dash = v2.h0_2.a(new float[]{scope.y(5), scope.y(5)});

		float lineWidth = scope.y(2f);
		BoardColors palette = this.palette;
		long greenDone = palette.link;
		long fadedOutline = v2.t_2.b(0.5f, palette.outline);
		long doneColor = reversed ? fadedOutline : greenDone;
		long todoColor = reversed ? greenDone : fadedOutline;

		// offsets are packed as (x bits << 32) | y bits
		u1.a_2.h(scope, doneColor, ((long)Float.floatToRawIntBits(0f) << 32) | (Float.floatToRawIntBits(cy) & 0xFFFFFFFFL), ((long)Float.floatToRawIntBits(Math.max(0f, radius - gap)) << 32) | (Float.floatToRawIntBits(cy) & 0xFFFFFFFFL), lineWidth, dash, 448);
		// The second segment starts at radius + strokePx + gap, capped at the width, and ends at
		// the width. With 70, 20 and 8 it starts at 98, so the empty span is 62 to 98.
		u1.a_2.h(scope, todoColor, ((long)Float.floatToRawIntBits(Math.min(Float.intBitsToFloat((int)(scope.e() >> 32)), radius + strokePx + gap)) << 32) | (Float.floatToRawIntBits(cy) & 0xFFFFFFFFL), ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.e() >> 32))) << 32) | (Float.floatToRawIntBits(cy) & 0xFFFFFFFFL), lineWidth, dash, 448);
		return kotlin.Unit.INSTANCE;
	}

	public ProgressArcDrawer(float strokeWidthDp, double progress, boolean reversed, BoardColors palette) {
		this.strokeWidthDp = strokeWidthDp;
		this.progress = progress;
		this.reversed = reversed;
		this.palette = palette;
	}
}
