/*
 * One coroutine class serves three tasks chosen by kind. Kind 0 passes a string to
 * WatchRepository.registerPush, kind 1 calls show on an n4.s_2 argument, and kind 2 works on a
 * z6.d_2 object while holding its lock. e builds a fresh instance via m, which casts arg to the
 * type its kind needs, then runs p with jb.z_2.a. For kinds 0 and 1, e discards p's return value
 * and returns jb.z_2.a. For kind 2 it returns p's result directly.
 */
package app.account;

import java.io.IOException;

public final class TaskCoroutine extends pb.i_2 implements wb.e_2 {

   public final int kind;
   public final Object arg;


   public TaskCoroutine(Object arg, nb.c_2 completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object e(Object obj, Object obj2) {
      int kind = this.kind;

      ic.u_2 coroutineScope = (ic.u_2) obj;
      nb.c_2 continuation = (nb.c_2) obj2;
      switch(kind) {
         case 0:
         {
            TaskCoroutine taskCoroutine = (TaskCoroutine) this.m(coroutineScope, continuation);
            jb.z_2 unit = jb.z_2.a;
            taskCoroutine.p(unit);
            return unit;
         }
         case 1:
         {
            TaskCoroutine taskCoroutine = (TaskCoroutine) this.m(coroutineScope, continuation);
            jb.z_2 unit = jb.z_2.a;
            taskCoroutine.p(unit);
            return unit;
         }
         default:
            return ((TaskCoroutine)this.m(coroutineScope, continuation)).p(jb.z_2.a);
      }
   }

   @Override
   public final nb.c_2 m(Object value, nb.c_2 completion) {
      switch(this.kind) {
         case 0:
            // The cast fails at once with ClassCastException if arg does not match kind, before
            // any task work runs.
            return new TaskCoroutine((String)this.arg, completion, 0);
         case 1:
            return new TaskCoroutine((n4.s_2)this.arg, completion, 1);
         default:
            return new TaskCoroutine((z6.d_2)this.arg, completion, 2);
      }
   }

   @Override
   public final Object p(Object result) {
      switch(this.kind) {
         case 0:
         {
            ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
            g0.g_2.U(result);
            WatchRepository instance = WatchRepository.INSTANCE;
            WatchRepository.registerPush((String) this.arg);
            return jb.z_2.a;
         }
         case 1:
         {
            ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
            g0.g_2.U(result);
            ((n4.s_2)this.arg).show();
            return jb.z_2.a;
         }
         default:
         {

            ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
            g0.g_2.U(result);
            z6.d_2 cache = (z6.d_2)this.arg;
            // Holding this object's monitor keeps the two calls below from interleaving with other
            // code that synchronizes on the same object.
            synchronized (cache) {
               // The work runs only when W is true and X is false. Otherwise nothing is touched
               // and unit is returned.
               if (!(!cache.W) && !cache.X) {
                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     cache.z();
                  } catch (IOException e) {
                     cache.Y = true;
                  }

                  try {
                     if (false) {
                        throw (IOException) null;
                     }
                     // rewrite once enough operations have piled up
                     if (cache.T >= 2000) {
                        cache.C();
                     }

                     return jb.z_2.a;
                  } catch (IOException e) {
                     cache.Z = true;
                     cache.U = a.a_2.X(new md.g_2());
                  }
               }

               return jb.z_2.a;
            }
         }
      }
   }
}
