/*
 * Suspend lambda that runs the stored wb.a_2 callback. Kind 0 calls it every time; any other kind
 * calls it only when AccountManager.isAccessGranted() returns true. e gets a fresh instance from m
 * for the given completion and runs its p with Unit. m copies the action and keeps kind 0, but
 * gives every other kind 1. p has no suspension point, so it finishes in one pass and returns
 * Unit.
 */
package app.board.ui;

import app.account.AccountManager;

public final class SuspendAction extends pb.i_2 implements wb.e_2<Object, Object, Object> {
   public final int kind;
   public final wb.a_2 action;

   public SuspendAction(wb.a_2 action, kotlin.coroutines.Continuation completion, int kind) {
      // The 2 passed to pb.i_2 matches e taking two arguments, a scope and a completion.
      super(2, completion);
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object e(Object scopeArg, Object completionArg) {
      int kind = this.kind;
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
      switch (kind) {
         case 0: {
            SuspendAction lambda = (SuspendAction) m(scope, completion);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            lambda.p(unit);
            return unit;
         }
         default: {
            SuspendAction lambda = (SuspendAction) m(scope, completion);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            lambda.p(unit);
            return unit;
         }
      }
   }

   @Override
   public final kotlin.coroutines.Continuation m(Object value, kotlin.coroutines.Continuation completion) {
      switch (this.kind) {
         case 0:
            return new SuspendAction(this.action, completion, 0);
         default:
            return new SuspendAction(this.action, completion, 1);
      }
   }

   @Override
   public final Object p(Object value) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      wb.a_2 callback = this.action;
      switch (kind) {
         case 0: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // In both branches, g0.g_2.U is called on the resumed value before the callback.
            g0.g_2.U(value);
            callback.a();
            return unit;
         }
         default: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            g0.g_2.U(value);
            AccountManager manager = AccountManager.INSTANCE;
            // Access is checked each time p runs, not when the action is built, so the same action
            // can run once and be skipped later.
            if (AccountManager.isAccessGranted()) {
               callback.a();
            }

            return unit;
         }
      }
   }
}
