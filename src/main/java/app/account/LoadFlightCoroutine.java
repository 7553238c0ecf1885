/*
 * Coroutine body that calls FlightApiClient.execute with a flight code, airline, wc.z_2 time and
 * gate, all captured at construction. e turns the scope and completion into a fresh instance
 * through m, then runs that instance's p with jb.z_2.a. p returns whatever execute returns. kind
 * is copied onto every new instance, and each value of kind leads to the same call.
 */
package app.account;

public final class LoadFlightCoroutine extends pb.i_2 implements wb.e_2 {
   public final int kind;
   public final String $code;
   public final String $airline;
   public final wc.z_2 $time;
   public final String $gate;

   public LoadFlightCoroutine(String code, String airline, wc.z_2 time, String gate, nb.c_2 completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.$code = code;
      this.$airline = airline;
      this.$time = time;
      this.$gate = gate;
   }

   @Override
   public final Object e(Object obj, Object obj2) {
      Object created;

      int kind = this.kind;
      ic.u_2 coroutineScope = (ic.u_2) obj;
      nb.c_2 continuation = (nb.c_2) obj2;
      switch(kind) {
         case 0:
         {
            created = this.m(coroutineScope, continuation);
            return ((LoadFlightCoroutine) created).p(jb.z_2.a);
         }
         default:
         {
            created = this.m(coroutineScope, continuation);
            return ((LoadFlightCoroutine) created).p(jb.z_2.a);
         }
      }
   }

   @Override
   public final nb.c_2 m(Object value, nb.c_2 completion) {
      // m never reuses this instance. Each call builds a new one with the same captured values and
      // the given completion, so every start gets its own object.
      String gate = this.$gate;
      switch(this.kind) {
         case 0:
            return new LoadFlightCoroutine(this.$code, this.$airline, this.$time, gate, completion, 0);
         default:
            return new LoadFlightCoroutine(this.$code, this.$airline, this.$time, gate, completion, 1);
      }
   }

   @Override
   public final Object p(Object result) {
      int kind = this.kind;
      String gate = this.$gate;
      wc.z_2 time = this.$time;
      String airline = this.$airline;
      String code = this.$code;
      switch(kind) {
         case 0:
         {
            ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
            // p uses its argument only as input to g0.g_2.U. The request itself depends only on
            // the fields captured at construction.
            g0.g_2.U(result);
            FlightApiClient client = FlightApiClient.INSTANCE;
            return FlightApiClient.execute(code, airline, time, gate);
         }
         default:
         {
            ob.a_2 suspended = ob.a_2.COROUTINE_SUSPENDED;
            g0.g_2.U(result);
            FlightApiClient client = FlightApiClient.INSTANCE;
            return FlightApiClient.execute(code, airline, time, gate);
         }
      }
   }
}
