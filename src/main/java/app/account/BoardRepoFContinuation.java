/*
 * Resume state for WatchRepository.unsubscribeWatch, tied to one repository. p saves the delivered
 * value, sets the sign bit of label, and calls unsubscribeWatch with a null first argument and
 * itself.
 */
package app.account;

// Continuation state for WatchRepository.unsubscribeWatch.
public final class BoardRepoFContinuation extends pb.c_2 {

    public Object result;
    public int label;
    public final WatchRepository repo;

    public BoardRepoFContinuation(WatchRepository repo, pb.c_2 completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repo.unsubscribeWatch(null, this);
    }
}
