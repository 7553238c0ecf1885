/*
 * Click action that passes scope and a block picked by kind to ic.x_2.r. Kinds 0 and 1 set flag to
 * false and use CoroutineBlock kinds 2 and 3 over loading and result. Kind 2 passes all three
 * states to a ResetBlock without writing them. Any other kind also clears result and sets loading
 * before handing over CoroutineBlock kind 5.
 */
package app.board.ui;

public final class FlagResetAction implements wb.a_2 {
   public final int kind;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.runtime.MutableState flag;
   public final androidx.compose.runtime.MutableState loading;
   public final androidx.compose.runtime.MutableState result;

   public FlagResetAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState flag, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState result, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.flag = flag;
      this.loading = loading;
      this.result = result;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0:
            this.flag.setValue(Boolean.FALSE);
            ic.x_2.r(this.scope, null, new CoroutineBlock(this.loading, this.result, null, 2), 3);
            break;
         case 1:
            this.flag.setValue(Boolean.FALSE);
            ic.x_2.r(this.scope, null, new CoroutineBlock(this.loading, this.result, null, 3), 3);
            break;
         case 2:
            ic.x_2.r(this.scope, null, new ResetBlock(this.flag, this.loading, this.result, null, 0), 3);
            break;
         default:
            // All three writes happen before the block is handed over. The block then gets result
            // and loading in the reverse order from kinds 0 and 1.
            this.flag.setValue(Boolean.FALSE);
            this.loading.setValue(Boolean.TRUE);
            this.result.setValue(null);
            ic.x_2.r(this.scope, null, new CoroutineBlock(this.result, this.loading, null, 5), 3);
      }

      return kotlin.Unit.INSTANCE;
   }
}
