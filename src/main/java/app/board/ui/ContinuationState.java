/*
 * Resume frame for AccountMergeKt.generateQrCode: p stores the resumed value in result, sets the
 * top bit of label, and calls generateQrCode again with null arguments and this frame.
 */
package app.board.ui;

public final class ContinuationState extends pb.c_2 {
   public c2.j1_2 first;
   public c2.j1_2 second;
   public c2.j1_2 third;
   public c2.j1_2 fourth;
   public c2.j1_2 fifth;
   public c2.j1_2 sixth;
   public Object result;
   public int label;

   @Override
   public final Object p(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return AccountMergeKt.generateQrCode(null, null, null, null, null, null, this);
   }

   public ContinuationState(nb.c_2 completion) {
      super(completion);
   }
}
