/*
 * Resume state for WatchRepository.lookupTrip, tied to one repository. p saves the delivered
 * value, sets the sign bit of label, and calls lookupTrip with two null arguments and itself.
 */
package app.account;

// Continuation state for WatchRepository.lookupTrip.
public final class BoardRepoHContinuation extends pb.c_2 {

    public Object result;
    public int label;
    public final WatchRepository repo;

    public BoardRepoHContinuation(WatchRepository repo, pb.c_2 completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repo.lookupTrip(null, null, this);
    }
}
