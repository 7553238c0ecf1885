/*
 * Continuation for the suspending AccountMergeKt.loadMergeState. It keeps the step label, the
 * resumed result and two state references between suspensions, and on resumption calls that
 * function again with itself.
 */
package app.board.ui;

import app.state.MutableValue;
import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class MergeScreenContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public MutableValue accountState;
	public MutableValue linkState;

	public MergeScreenContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		int i = this.label;
		// The top bit is set on label before control re-enters loadMergeState with this object.
		this.label = i | Integer.MIN_VALUE;
		return AccountMergeKt.loadMergeState(null, null, this);
	}
}
