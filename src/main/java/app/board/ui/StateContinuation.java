/*
 * Holds the suspended state of BoardComponents.loadBoard: five MutableValue slots, a String, the
 * step label and the last result. Resuming it stores the result, sets the top bit of label, and
 * calls loadBoard again with this object.
 */
package app.board.ui;

import app.state.MutableValue;
import continuation.ContinuationImpl;
import coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public MutableValue L$0;
    public MutableValue L$1;
    public MutableValue L$2;
    public MutableValue L$3;
    public MutableValue L$4;
    public String L$5;
    public int label;
    public Object result;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // continuation.ContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Integer.MIN_VALUE sets only the sign bit, so the other bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for all five value arguments and this continuation as the last one.
        return BoardComponents.loadBoard(null, null, null, null, null, this);
    }
}
