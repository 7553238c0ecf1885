/*
 * Holds the suspended state of AccountMergeKt.linkAccount: the five MutableState fields,
 * inProgress, result and continuationLabel keep values across a suspension. On resume,
 * invokeSuspend stores the result and calls linkAccount again with null arguments and itself, so
 * the call picks up from this object's fields.
 */
package app.board.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkAccountContinuation extends ContinuationImpl {
    public MutableState emailState;
    public MutableState codeState;
    public MutableState sentState;
    public MutableState tokenState;
    public MutableState accountState;
    public boolean inProgress;
    public Object result;
    public int continuationLabel;

    public LinkAccountContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets the sign bit, so label 2 becomes 0x80000002 while the
        // low bits keep the label.
        this.continuationLabel |= Integer.MIN_VALUE;
        return AccountMergeKt.linkAccount(null, null, null, null, null, null, null, false, this);
    }
}
