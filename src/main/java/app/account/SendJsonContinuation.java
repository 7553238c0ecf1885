/*
 * Suspension state for AirportBoardApi.sendJson: it holds the value delivered on resume and a step
 * label, and invokeSuspend stores that value, sets the label's top bit and calls sendJson again.
 * Its public key and serializer fields are not assigned by this class itself.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;

public final class SendJsonContinuation extends ContinuationImpl {

    public wc.c_2 key;
    public Object result;
    public KSerializer serializer;
    public int label;
    public final AirportBoardApi owner;

    public SendJsonContinuation(AirportBoardApi airportBoardApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = airportBoardApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendJson(null, null, null, null, this);
    }
}
