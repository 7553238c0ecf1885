/*
 * Resume state for NearbyAirportCache.fetchNearest. p stores the delivered value, sets the sign
 * bit of label, and calls fetchNearest again with null arguments and itself.
 */
package app.account;

// Continuation state for NearbyAirportCache.fetchNearest.
public final class AuthDContinuation extends pb.c_2 {

    public Object result;
    public int label;

    public AuthDContinuation(nb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object $result) {
        this.result = $result;
        // OR-ing leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        lc.i0_2 nearestState = NearbyAirportCache.nearestState;
        return NearbyAirportCache.fetchNearest(null, null, this);
    }
}
