/*
 * Carries the saved state of a suspended BoardComponents.loadAirlineFlights call: four stored
 * values, the resumed result and a label. On resume it stores the result, sets the sign bit of
 * label, then re-enters loadAirlineFlights with null arguments and itself.
 */
package app.board.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public c2.j1_2 firstState;
    public c2.j1_2 secondState;
    public c2.j1_2 thirdState;
    public c2.j1_2 fourthState;
    public Object result;
    public int label;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return BoardComponents.loadAirlineFlights(null, null, null, null, this);
    }
}
