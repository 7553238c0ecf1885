/*
 * Draws a horizontal progress track with an airplane icon at the end of the filled part, inside a
 * BoxWithConstraintsScope receiver. c scales the scope's max width by fraction, emits a full-width
 * track in colors.secondary and then a narrower bar in tint, both with the same 4-unit height and
 * the same shape, and then places the tinted icon along the bar. The four constructor values, the
 * scope and the composer are the only inputs.
 */
package app.board.ui;

import androidx.compose.ui.Modifier;

public final class AirplaneIconLambda implements wb.f_2 {
   /**
    * Multiplied by the scope's max width, so a fraction of 0.25 in a 400-wide box gives a 100-wide
    * bar.
    */
   public final double fraction;
   public final BoardColors colors;
   public final long tint;
   public final boolean isReversed;

   public AirplaneIconLambda(double fraction, BoardColors colors, long tint, boolean isReversed) {
      this.fraction = fraction;
      this.colors = colors;
      this.tint = tint;
      this.isReversed = isReversed;
   }

   @Override
   public final Object c(Object receiver, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope)receiver;
      c2.s_2 composer = (c2.s_2)composerArg;
      int changed = (Integer)changedArg;
      // When neither bit 2 nor bit 4 of changed is set, composer.f on the scope picks which one is
      // added: 4 if it returns true, otherwise 2.
      if ((changed & 6) == 0) {
         changed |= composer.f(scope) ? 4 : 2;
      }

      // (changed & 0x13) != 18 is false only when bits 2 and 16 are set and bit 1 is clear; for
      // example, changed = 18 gives false, while 19 or 2 gives true.
      if (composer.S(changed & 1, (changed & 0x13) != 18)) {
         float progressWidth = layout.BoxConstraints.maxWidth(scope) * (float)this.fraction;
         Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
         // The same height is used for the track and for the bar, so the bar lies exactly over the
         // track.
         float trackHeight = 4;
         androidx.compose.ui.Modifier track = androidx.compose.foundation.layout.d_2.f(fillMaxWidth, trackHeight);
         long trackColor = this.colors.secondary;
         n1.d_2 shape = n1.e_2.a;
         g1.m_2.a(androidx.compose.foundation.a_2.a(track, trackColor, shape), composer, 0);
         j4.f_2 progressDp = new j4.f_2(progressWidth);
         float zero = 0;
         float clampedWidth = ((j4.f_2)c0.d_2.m(progressDp, new j4.f_2(zero))).L;
         androidx.compose.ui.Modifier progress = androidx.compose.foundation.layout.d_2.f(
            androidx.compose.foundation.layout.d_2.q(o2.o_2.L, clampedWidth), trackHeight
         );
         long tint = this.tint;
         g1.m_2.a(androidx.compose.foundation.a_2.a(progress, tint, shape), composer, 0);
         // Keep the icon within the track: offset between 0 and (width - icon size).
         j4.f_2 iconStart = new j4.f_2(progressWidth - 9);
         j4.f_2 minOffset = new j4.f_2(zero);
         float maxWidth = layout.BoxConstraints.maxWidth(scope);
         float iconSize = 18;
         float iconOffset = ((j4.f_2)c0.d_2.r(iconStart, minOffset, c0.d_2.m(new j4.f_2(maxWidth - iconSize), new j4.f_2(zero)))).L;
         y1.r2_2.b(
            BoardComponents.iconForSymbol("airplane"),
            null,
            hd.l_2.D(
               androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.c_2.f(iconOffset), iconSize),
               this.isReversed ? 270.0F : 90.0F
            ),
            tint,
            composer,
            48,
            0
         );
      } else {
         composer.V();
      }

      return kotlin.Unit.INSTANCE;
   }
}
