/*
 * Suspension state for AirportBoardApi.resolve. Besides result and label, it keeps the json
 * instance and serializer across the suspension point.
 */
package app.account;

import kotlinx.serialization.KSerializer;
import nb.Continuation;
import pb.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public wc.c_2 json;
    public KSerializer serializer;
    public int label;
    public Object result;
    public final AirportBoardApi api;

    public ResolveContinuation(AirportBoardApi airportBoardApi, Continuation continuation) {
        super(continuation);
        this.api = airportBoardApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume before resolve is re-entered with null arguments and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.api.resolve(null, null, this);
    }
}
