/*
 * Draw-behind callback that, when visible, passes u1.a_2.l the same inset rounded rectangle twice.
 * The first call uses fillColor taken through v2.t_2.b with 0.6. The second uses borderColor taken
 * with 0.7, plus an x2.h_2 built from scope.y(2). When visible is false it returns without
 * drawing.
 */
package app.board.ui;

public final class ShadowDrawBehind implements wb.c_2 {
   public final boolean visible;
   public final long fillColor;
   public final long borderColor;

   public ShadowDrawBehind(long fillColor, long borderColor, boolean visible) {
      this.visible = visible;
      this.fillColor = fillColor;
      this.borderColor = borderColor;
   }

   @Override
   public final Object g(Object target) {
      x2.d_2 scope = (x2.d_2) target;
      xb.k_2.e(scope, "$this$drawBehind");
      if (this.visible) {
         float inset = scope.y(4);
         float radius = scope.y(16);
         // Two floats packed into one long: high bits x, low bits y
         long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
         long fill = v2.t_2.b(0.6F, this.fillColor);
         long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
         // The receiver's size from scope.e() is packed the same way, so width is read from the
         // high 32 bits and height from the low 32.
         float width = Float.intBitsToFloat((int) (scope.e() >> 32));
         float strokeDp = 2;
         // The inset comes off both sides: with an inset of 4 and an area of 100 by 50, the
         // rectangle starts at (4, 4) and measures 92 by 42. An area smaller than twice the inset
         // gives a negative width or height.
         float doubleInset = strokeDp * inset;
         float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) - doubleInset;
         long widthBits = Float.floatToRawIntBits(width - doubleInset);
         u1.a_2.l(scope, fill, topLeft, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32, cornerRadius, null, 240);
         long border = v2.t_2.b(0.7F, this.borderColor);
         // The border geometry is recomputed the same way, so the outline lies exactly over the
         // fill.
         long borderTopLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
         float borderWidth = Float.intBitsToFloat((int) (scope.e() >> 32)) - doubleInset;
         float borderHeight = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) - doubleInset;
         long borderWidthBits = Float.floatToRawIntBits(borderWidth);
         u1.a_2.l(scope, border, borderTopLeft, Float.floatToRawIntBits(borderHeight) & 0xffffffffL | borderWidthBits << 32, cornerRadius,
               new x2.h_2(scope.y(strokeDp), 0.0F, 0, 0, null, 30), 224);
      }

      return kotlin.Unit.INSTANCE;
   }
}
