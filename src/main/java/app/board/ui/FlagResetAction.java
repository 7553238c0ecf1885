package app.board.ui;

/**
 * kind picks the block launched on scope: kinds 0 and 1 and the default clear flag first, while
 * kind 2 hands flag to ResetBlock.
 */
public final class FlagResetAction implements wb.a_2 {
   public final int kind;
   public final ic.u_2 scope;
   public final c2.j1_2 flag;
   public final c2.j1_2 loading;
   public final c2.j1_2 result;

   public FlagResetAction(ic.u_2 scope, c2.j1_2 flag, c2.j1_2 loading, c2.j1_2 result, int kind) {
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
            // Runs synchronously, before the launched block, so loading is true and result is null
            // at launch; result and loading are passed in the opposite order to cases 0 and 1.
            this.flag.setValue(Boolean.FALSE);
            this.loading.setValue(Boolean.TRUE);
            this.result.setValue(null);
            ic.x_2.r(this.scope, null, new CoroutineBlock(this.result, this.loading, null, 5), 3);
      }

      return jb.z_2.a;
   }
}
