/*
 * Suspension state for FlightBoardUtils.signInWithGoogle: it holds the value delivered on resume
 * and a step label, and invokeSuspend stores that value, sets the label's top bit and calls
 * signInWithGoogle again with a null argument.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInWithGoogleContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlightBoardUtils owner;

    public SignInWithGoogleContinuation(FlightBoardUtils flightBoardUtils, ContinuationImpl continuation) {
        super(continuation);
        this.owner = flightBoardUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signInWithGoogle(null, this);
    }
}
