/*
 * Suspension state for AirportBoardApi.fetchFlights, holding the resume result and a state label.
 */
package app.account;

import pb.ContinuationImpl;

public final class FlightsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AirportBoardApi api;

    public FlightsContinuation(AirportBoardApi airportBoardApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = airportBoardApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; fetchFlights is then re-entered with null
        // arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchFlights(null, null, this);
    }
}
