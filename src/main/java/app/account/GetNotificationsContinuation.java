/*
 * Suspension state for AirportBoardApi.getNotifications: it holds the value delivered on resume
 * and a step label, and invokeSuspend stores that value, sets the label's top bit and calls
 * getNotifications again with itself.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetNotificationsContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AirportBoardApi owner;

    public GetNotificationsContinuation(AirportBoardApi airportBoardApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = airportBoardApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getNotifications(this);
    }
}
