/*
 * Holds three arguments, a changed value, a defaults mask and a kind, and on invoke replays one of
 * three screen calls with them: kind 0 goes to StatusSection, kind 1 to showScreen, and every
 * other kind to SubscriptionScreen. The stored objects are cast to that call's parameter types, so
 * a kind paired with arguments of other types throws ClassCastException.
 */
package app.board.ui;

import app.account.LegalItem;
import app.account.PaywallPlan;
import app.state.ComposerImpl;
import jb.Unit;
import o2.Modifier;
import wb.Function0;
import wb.Function1;
import wb.Function2;

public final class ContentLambdaPair implements Function2 {
   public final Object third;
   public final int defaults;
   public final Object first;
   public final Object second;
   public final int kind;
   public final int changed;

   public ContentLambdaPair(Object first, Object second, Object third, int changed, int defaults, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerImpl composer = (ComposerImpl)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 of the stored changed value is forced on before D is applied, so a stored 0 becomes
      // 1 and a stored 6 becomes 7.
      int updatedChanged = c2.c0_2.D(this.changed | 1);
      int defaultsMask = this.defaults;
      switch(this.kind) {
      case 0:
         CommonUiKt.StatusSection((String)this.first, (Modifier)this.second, (StatusKind)this.third, composer, updatedChanged, defaultsMask);
         break;
      case 1:
         CommonUiKt.showScreen((LegalItem)this.first, (Function0)this.second, (Function1)this.third, composer, updatedChanged, defaultsMask);
         break;
      default:
         AuthScreensKt.SubscriptionScreen((Function0)this.first, (PaywallPlan)this.second, (Function0)this.third, composer, updatedChanged, defaultsMask);
      }

      return Unit.a;
   }
}
