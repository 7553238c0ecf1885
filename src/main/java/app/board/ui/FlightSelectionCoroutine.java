/*
 * Handles the choice of a paywall plan as a coroutine body that finishes without suspending. e
 * builds a fresh copy through m and runs p on it with jb.z_2.a. p records the plan's period and
 * calls onPlanChosen. If AccountManager has a token it launches a PlanTask in scope; otherwise it
 * stores the plan in AccountManager.authCallback and calls onAuthRequired. A null plan makes p do
 * nothing.
 */
package app.board.ui;

import android.content.Context;
import app.account.AccountManager;
import app.account.PaywallPlan;
import app.tasks.PlanTask;

public final class FlightSelectionCoroutine extends pb.i_2 implements wb.e_2 {
   public final PaywallPlan plan;
   public final wb.a_2 onPlanChosen;
   public final c2.j1_2 selectedPeriod;
   public final wb.a_2 onAuthRequired;
   public final ic.u_2 scope;
   public final Context context;
   public final c2.j1_2 state;

   public FlightSelectionCoroutine(PaywallPlan plan, wb.a_2 onPlanChosen, c2.j1_2 selectedPeriod, wb.a_2 onAuthRequired, ic.u_2 scope, Context context, c2.j1_2 state, nb.c_2 completion) {
      super(2, completion);
      this.plan = plan;
      this.onPlanChosen = onPlanChosen;
      this.selectedPeriod = selectedPeriod;
      this.onAuthRequired = onAuthRequired;
      this.scope = scope;
      this.context = context;
      this.state = state;
   }

   @Override
   public final Object e(Object scopeArg, Object completion) {
      FlightSelectionCoroutine coroutine = (FlightSelectionCoroutine)this.m((ic.u_2)scopeArg, (nb.c_2)completion);
      jb.z_2 unit = jb.z_2.a;
      coroutine.p(unit);
      return unit;
   }

   /**
    * value is ignored and every field is copied with the new completion, so each call to e works
    * on its own instance.
    */
   @Override
   public final nb.c_2 m(Object value, nb.c_2 completion) {
      Context context = this.context;
      c2.j1_2 state = this.state;
      return new FlightSelectionCoroutine(this.plan, this.onPlanChosen, this.selectedPeriod, this.onAuthRequired, this.scope, context, state, completion);
   }

   @Override
   public final Object p(Object result) {
      ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
      g0.g_2.U(result);
      PaywallPlan plan = this.plan;
      if(plan != null) {
         String period = plan.period;
         this.selectedPeriod.setValue(period);
         this.onPlanChosen.a();
         // selectedPeriod and onPlanChosen are updated before the token check, so both happen on
         // the signed-in and the signed-out paths.
         if(AccountManager.getToken() != null) {
            PlanTask task = new PlanTask(this.context, plan, this.state, null, 20);
            ic.x_2.r(this.scope, null, task, 3);
         } else {
            // The plan goes into the static field AccountManager.authCallback, so it outlives this
            // coroutine instance.
            AccountManager.authCallback = plan;
            this.onAuthRequired.a();
         }
      }

      return jb.z_2.a;
   }
}
