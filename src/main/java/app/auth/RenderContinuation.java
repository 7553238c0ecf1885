/*
 * Keeps the resume state of a SummaryBlock.render call, tied to the block that started it. On
 * resume it calls render again on that same block, with itself as the continuation.
 */
package app.auth;

public final class RenderContinuation extends pb.c_2 {
    public SummaryBlock layoutFlow;
    public xb.u_2 state;
    public Object result;
    public int label;
    public final SummaryBlock this$0;

    public RenderContinuation(SummaryBlock summaryBlock, pb.c_2 continuation) {
        super(continuation);
        this.this$0 = summaryBlock;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.render(0L, this);
    }
}
