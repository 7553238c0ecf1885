/*
 * Implements a two-argument suspend lambda in two variants chosen by kind. Kind 0 reports whether
 * a ServiceState is ShutDown; any other kind reports whether a ComposeState differs from START.
 * invoke creates a fresh step carrying the argument as state and runs invokeSuspend at once with
 * an empty result. The boolean comes back directly, never the suspension marker.
 */
package app.state;

import base.VoidResult;
import context.Continuation;
import flowstate.ComposeState;
import functions.Func2;
import results.ResultOps;
import steps.SuspendStep;
import suspension.SuspendMarker;

public final class ContinuationStep extends SuspendStep implements Func2 {
    public Object state;
    public final int kind;

    public ContinuationStep(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.kind) {
            case 0:
                {
                    ContinuationStep continuationStep = new ContinuationStep(2, completion, 0);
                    continuationStep.state = obj;
                    return continuationStep;
                }
            default:
                {
                    ContinuationStep continuationStep2 = new ContinuationStep(2, completion, 1);
                    continuationStep2.state = obj;
                    return continuationStep2;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean matched = false;
        switch (this.kind) {
            case 0:
                {
                    SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
                    // A failed result is rethrown before any comparison is made.
                    ResultOps.throwOnFailure(result);
                    // The enum constant is compared by identity. For example, ShutDown gives true
                    // and any other state gives false.
                    return (ServiceState) this.state == ServiceState.ShutDown ? true : matched;
                }
            default:
                {
                    SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
                    ResultOps.throwOnFailure(result);
                    // START gives false, and every other ComposeState gives true.
                    return (ComposeState) this.state != ComposeState.START ? true : matched;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        switch (this.kind) {
            case 0:
                return ((ContinuationStep) create((ServiceState) obj, (Continuation) completion)).invokeSuspend(VoidResult.INSTANCE);
            default:
                return ((ContinuationStep) create((ComposeState) obj, (Continuation) completion)).invokeSuspend(VoidResult.INSTANCE);
        }
    }
}
