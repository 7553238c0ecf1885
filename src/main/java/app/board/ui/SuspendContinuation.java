/*
 * Holds the suspended state of authorizeQrLogin. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls authorizeQrLogin again with null arguments and this continuation.
 */
package app.board.ui;

import app.state.MutableValue;
import nb.Continuation;

public final class SuspendContinuation extends pb.ContinuationImpl {
    public Object result;
    public int label;
    public wc.z_2 scope;
    public MutableValue viewState;

    public SuspendContinuation(Continuation<? super SuspendContinuation> continuation) {
        super(continuation);
    }

    @Override // pb.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountMergeKt.authorizeQrLogin(null, null, this);
    }
}
