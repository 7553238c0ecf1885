/*
 * Resume state for WatchRepository.loadRoute, tied to one repository. p saves the delivered value,
 * sets the sign bit of label, and calls loadRoute with two null arguments and itself.
 */
package app.account;

// Continuation state for WatchRepository.loadRoute.
public final class BoardRepoRContinuation extends pb.c_2 {

    /**
     * Two String slots, L$0 and L$1; p itself never touches either.
     */
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final WatchRepository repo;

    public BoardRepoRContinuation(WatchRepository repo, pb.c_2 completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repo.loadRoute(null, null, this);
    }
}
