/*
 * Content for a SwipeToDismissBox row. It creates a node with a g1.t0_2 measure policy and a
 * modifier built from color, a rounded shape of cornerRadius and the value 20. Inside that node it
 * places the AirlineLogo for iconText at 18, a g1.c_2.b element with 6, and the label at size 15.
 * The logo and the label both get the value v2.t_2.c.
 */
package app.board.ui;

import androidx.compose.ui.Modifier;

public final class SwipeDismissItemContent implements wb.f_2 {
   public final long color;
   public final float cornerRadius;
   public final String iconText;
   public final String label;

   public SwipeDismissItemContent(long color, float cornerRadius, String iconText, String label) {
      this.color = color;
      this.cornerRadius = cornerRadius;
      this.iconText = iconText;
      this.label = label;
   }

   @Override
   public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
      c2.s_2 composer = (c2.s_2) composerArg;
      int changed = (Integer) changedArg;
      xb.k_2.e(scope, "$this$SwipeToDismissBox");
      // When composer.S returns false, only composer.V() runs and nothing is built.
      if (composer.S(changed & 1, (changed & 0x11) != 16)) {
         Modifier fill = androidx.compose.foundation.layout.d_2.c;
         n1.d_2 shape = n1.e_2.a(this.cornerRadius);
         androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.a_2.a(fill, this.color, shape), 20, 0.0F, 2);
         g1.v0_2 measurePolicy = g1.t0_2.a(g1.i_2.b, o2.c_2.V, composer, 54);
         int keyHash = c2.c0_2.q(composer);
         c2.y1_2 locals = composer.l();
         androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, modifier);
         m3.j.K.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = m3.i_2.b;
         // Keep this order: composer.f0(); then composer.k(nodeFactory) when composer.S is true,
         // or composer.p0() otherwise; then the c2.c0_2.A calls and the conditional u1.a_2.s call;
         // then the children; and composer.p(true) last.
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.p0();
         }

         c2.c0_2.A(composer, measurePolicy, m3.i_2.e);
         c2.c0_2.A(composer, locals, m3.i_2.d);
         kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
         // keyHash goes through u1.a_2.s only when composer.S is true or composer.P() returns
         // something other than keyHash.
         if (composer.S || !xb.k_2.a(composer.P(), keyHash)) {
            u1.a_2.s(keyHash, composer, keyHash, setKeyHash);
         }

         c2.c0_2.A(composer, materialized, m3.i_2.c);
         long contentColor = v2.t_2.c;
         // The logo and the label share contentColor, so changing v2.t_2.c recolours both; color
         // itself only reaches the modifier.
         BoardComponents.AirlineLogo(this.iconText, contentColor, 18, null, 0.0F, composer, 432, 24);
         g1.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(o2.o_2.L, 6));
         long fontSize = c0.d_2.z(15);
         androidx.compose.ui.text.font.FontWeight weight = b4.l_2.P;
         y1.z5_2.b(this.label, null, contentColor, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
         composer.p(true);
      } else {
         composer.V();
      }

      return kotlin.Unit.INSTANCE;
   }
}
