/*
 * Builds the past-trips row inside a lazy list item. After the changed-bit check, c layers the
 * modifier from o2.o_2.L through colors.background, width-1 colors.border and the cached click
 * action. It then emits one row node with three children: the clock icon, the count label and the
 * chevron.
 */
package app.board.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.account.PastTripsKey;
import app.account.WatchRepository;

/**
 * A list row showing the past-trip count between a clock icon and a trailing chevron. Tapping it
 * pushes PastTripsKey onto the current tab's list (My flights'), which shows the past flights.
 */
public final class PastTripItem implements wb.f_2 {
   public final BoardColors colors;
   public final int pastCount;

   public PastTripItem(BoardColors colors, int pastCount) {
      PastTripsKey key = PastTripsKey.INSTANCE;
      this.colors = colors;
      this.pastCount = pastCount;
   }

   @Override
   public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
      PastTripsKey key = PastTripsKey.INSTANCE;
      androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope)scopeArg;
      c2.s_2 composer = (c2.s_2)composerArg;
      int changed = (Integer)changedArg;
      xb.k_2.e(scope, "$this$item");
      // changed 16 gives S(0, false) and changed 17 gives S(1, true). When S returns false,
      // composer.V() runs instead of drawing.
      if(composer.S(changed & 1, (changed & 0x11) != 16)) {
         androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.c_2.l(o2.o_2.L, 0.0F, 8, 0.0F, 0.0F, 13).then(androidx.compose.foundation.layout.d_2.a), 56, 0.0F, 2);
         BoardColors colors = this.colors;
         long background = colors.background;
         // 18 is passed to n1.e_2.a for both the background and the border, and is also used as
         // the clock icon size.
         float size = 18;
         androidx.compose.ui.Modifier bordered = a.a_2.W(androidx.compose.foundation.a_2.a(sized, background, n1.e_2.a(size)), 1, colors.border, n1.e_2.a(size));
         // Only the constant PastTripsKey.INSTANCE is checked, so every rebuilt lambda captures
         // the same key.
         boolean keyChanged = composer.h(key);
         Object action = composer.P();
         // The push action is rebuilt and stored only when keyChanged is true or the value read
         // back equals c2.l_2.a. Otherwise the earlier instance is reused.
         if(keyChanged || action == c2.l_2.a) {
            action = (wb.a_2) () -> { WatchRepository.addToCurrentList(key); return kotlin.Unit.INSTANCE; };
            composer.m0(action);
         }

         // 16 goes to c_2.j on the clickable modifier. The row then uses a spacing of 10 from
         // g1.i_2.g and alignment o2.c_2.V.
         androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(BoardComponents.clickableDimmed(1, composer, bordered, (wb.a_2)action, false), 16, 0.0F, 2);
         o2.i_2 verticalAlignment = o2.c_2.V;
         g1.v0_2 rowPolicy = g1.t0_2.a(g1.i_2.g(10), verticalAlignment, composer, 54);
         int keyHash = c2.c0_2.q(composer);
         c2.y1_2 localMap = composer.l();
         androidx.compose.ui.Modifier materialized = o2.a_2.c(composer, rowModifier);
         m3.j.K.getClass();
         kotlin.jvm.functions.Function0 nodeConstructor = m3.i_2.b;
         composer.f0();
         if(composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.p0();
         }

         c2.c0_2.A(composer, rowPolicy, m3.i_2.e);
         c2.c0_2.A(composer, localMap, m3.i_2.d);
         kotlin.jvm.functions.Function2 setKeyHash = m3.i_2.f;
         if(composer.S || !xb.k_2.a(composer.P(), keyHash)) {
            u1.a_2.s(keyHash, composer, keyHash, setKeyHash);
         }

         c2.c0_2.A(composer, materialized, m3.i_2.c);
         BoardComponents.AirlineLogo("clock", colors.textSecondary, size, null, 0.0F, composer, 390, 24);
         // pastCount is the only argument given to g0.g_2.c along with "mine.past %d", and the
         // label shows what that call returns.
         String label = g0.g_2.c("mine.past %d", this.pastCount);
         if(!(1.0F > 0.0)) {
            h1.a_2.a("invalid weight; must be greater than zero");
         }

         // A weight of 1 with fill true lets the label take the width left after the clock (size
         // 18) and the chevron (size 14), which keeps the chevron last.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         long fontSize = c0.d_2.z(17);
         androidx.compose.ui.text.font.FontWeight fontWeight = b4.l_2.P;
         y1.z5_2.b(label, weight, colors.textSecondary, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
         BoardComponents.AirlineLogo("chevron.right", colors.iconTint, 14, null, 0.0F, composer, 390, 24);
         composer.p(true);
      } else {
         composer.V();
      }

      return kotlin.Unit.INSTANCE;
   }
}
